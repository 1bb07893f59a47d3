/*
 * Supplies the pull-to-refresh header for a SmartRefreshLayout: an image above a label that follow
 * the layout's drag and state. The layout reports drag progress through onMoving, which scales the
 * image. It reports state changes through onStateChanged, which swaps the image and label and
 * starts frame animations. Those animations are kept in fields so onFinish can stop them when the
 * refresh ends. The header moves along with the content and declares no horizontal drag support.
 */
package com.me.lib_base.widget;

import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.me.lib_base.R;
import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshKernel;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.constant.SpinnerStyle;

public class MyRefreshHeader extends LinearLayout implements RefreshHeader {

    private TextView tv;
    private ImageView iv;
    private AnimationDrawable mAnimPull;
    private AnimationDrawable mAnimRefresh;

    public MyRefreshHeader(Context context) {
        this(context, null);
    }

    public MyRefreshHeader(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * The shorter constructors chain here. Vertical orientation is set before inflating so the
     * image and the text stack.
     */
    public MyRefreshHeader(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        setOrientation(VERTICAL);

        View view = LayoutInflater.from(context).inflate(R.layout.my_refresh_header, this);
        iv = (ImageView) view.findViewById(R.id.iv);
        tv = (TextView) view.findViewById(R.id.tv);
    }

    @Override
    public View getView() {
        return this;
    }

    @Override
    public SpinnerStyle getSpinnerStyle() {
        return SpinnerStyle.Translate;
    }


    @Override
    public void onInitialized(RefreshKernel kernel, int height, int extendHeight) {
    }

    @Override
    public void onMoving(boolean canReleaseWithoutLoadingMore, float percent, int offset, int height, int extendHeight) {
        // Scales the image with the pull; for example, halfway gives a scale of 0.5. Past a full
        // pull, the image keeps the last scale that was set below 1.
        if (percent < 1f) {
            iv.setScaleX(percent);
            iv.setScaleY(percent);
        }


    }

    @Override
    public void onReleased(RefreshLayout refreshLayout, int height, int extendHeight) {
    }

    @Override
    public void onStartAnimator(RefreshLayout layout, int height, int extendHeight) {
    }

    @Override
    public int onFinish(RefreshLayout refreshLayout, boolean success) {

        // Stops both frame animations so they do not keep looping after the refresh ends. The null
        // checks cover a refresh that finishes before the matching state started either animation.
        if (mAnimRefresh != null && mAnimRefresh.isRunning()) {
            mAnimRefresh.stop();
        }

        if (mAnimPull != null && mAnimPull.isRunning()) {
            mAnimPull.stop();
        }
        return 0;
    }

    @Override
    public void onHorizontalDrag(float percentX, int offsetX, int offsetMax) {

    }

    @Override
    public boolean isSupportHorizontalDrag() {
        return false;
    }

    @Override
    public void onStateChanged(RefreshLayout refreshLayout, RefreshState oldState, RefreshState newState) {

        // States not listed here leave the last image and label in place.
        switch (newState) {
            // Shows a static frame while the pull is still short of the release point.
            case PullDownToRefresh:
                iv.setImageResource(R.drawable.shuaxin_00003);
                tv.setText("下拉刷新");
                break;
            case ReleaseToRefresh:
                iv.setImageResource(R.drawable.anim_pull_end);
                // The cast requires anim_pull_end to be an animation-list drawable. The reference
                // is kept so onFinish can stop it.
                mAnimPull = (AnimationDrawable) iv.getDrawable();
                mAnimPull.start();
                tv.setText("释放刷新");
                break;
            case Refreshing:
                iv.setImageResource(R.drawable.anim_pull_refreshing);
                // The same cast holds for anim_pull_refreshing. This animation runs until onFinish
                // stops it.
                mAnimRefresh = (AnimationDrawable) iv.getDrawable();
                mAnimRefresh.start();
                tv.setText("正在刷新");
                break;
        }
    }

    @Override
    public void setPrimaryColors(int... colors) {

    }

}
