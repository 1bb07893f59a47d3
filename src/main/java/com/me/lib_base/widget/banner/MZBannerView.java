package com.me.lib_base.widget.banner;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.me.lib_base.widget.banner.holder.MZHolderCreator;
import com.me.lib_base.widget.banner.holder.MZViewHolder;
import com.me.lib_base.widget.banner.transformer.ScaleYTransformer;

import java.util.ArrayList;
import java.util.List;

/**
 * Auto-playing, endlessly looping banner: a CustomViewPager whose pages are built by holders from
 * an MZHolderCreator, with a row of dots at the bottom. Page listeners added here see the real
 * page index (0 to size - 1), not the pager's internal one.
 *
 * @param <T> type of one page's data
 */
public class MZBannerView<T> extends RelativeLayout {
    /**
     * With more than one page the pager gets this many rounds of the pages, and starts in the
     * middle of them, so it can be swiped or played either way for a long time.
     */
    private static final int LOOP_ROUNDS = 500;

    /**
     * Pager positions run across all rounds; toRealPosition turns them into an index into mDatas
     * before any use.
     */
    private final CustomViewPager mViewPager;
    private final LinearLayout mIndicatorContainer;
    private final List<View> mIndicators = new ArrayList<>();
    private final List<ViewPager.OnPageChangeListener> mPageChangeListeners = new ArrayList<>();
    /**
     * Bound to the main looper, so the loop always moves the pager on the UI thread.
     */
    private final Handler mHandler = new Handler(Looper.getMainLooper());

    /**
     * This is a private copy, so later changes to the caller's list cannot change the count the
     * adapter has reported.
     */
    private List<T> mDatas = new ArrayList<>();
    private BannerPagerAdapter mAdapter;
    /**
     * In milliseconds; a new value takes effect at the next post, not the one already queued.
     */
    private int mDelayedTime = 3000;
    /**
     * Set by start and cleared by pause; touches and detaching only hold the playing back for a
     * while and leave this flag alone.
     */
    private boolean mPlaying;

    private final Runnable mLoopRunnable = new Runnable() {
        @Override
        public void run() {
            // This is checked on every run, since a post queued earlier may still fire after
            // setPages leaves one page or none.
            if (!mPlaying || mAdapter == null || mDatas.size() <= 1) {
                return;
            }
            int next = mViewPager.getCurrentItem() + 1;
            // Example with 3 pages: the count is 1500; from 1499 the next position is 1500, which
            // is page 0, so the pager jumps to 750.
            if (next >= mAdapter.getCount()) {
                // End of the rounds: jump back to the same page in the middle without animation.
                mViewPager.setCurrentItem(middleStart() + toRealPosition(next), false);
            } else {
                mViewPager.setCurrentItem(next, true);
            }
            // The runnable posts itself again; only pause, a touch, detaching or start removes it.
            mHandler.postDelayed(this, mDelayedTime);
        }
    };

    public MZBannerView(@NonNull Context context) {
        this(context, null);
    }

    public MZBannerView(@NonNull Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MZBannerView(@NonNull Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mViewPager = new CustomViewPager(context);
        // The vendored transformer; setting one also lets CustomViewPager order the drawing of its
        // pages.
        mViewPager.setPageTransformer(false, new ScaleYTransformer());
        // One listener on the pager maps positions once and passes them on to every listener added
        // here.
        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                int real = toRealPosition(position);
                // This walks a copy, so a listener may add listeners during the callback without a
                // ConcurrentModificationException.
                for (ViewPager.OnPageChangeListener listener : new ArrayList<>(mPageChangeListeners)) {
                    listener.onPageScrolled(real, positionOffset, positionOffsetPixels);
                }
            }

            @Override
            public void onPageSelected(int position) {
                int real = toRealPosition(position);
                // The dots move first, so listeners already see the new page marked.
                updateIndicators(real);
                for (ViewPager.OnPageChangeListener listener : new ArrayList<>(mPageChangeListeners)) {
                    listener.onPageSelected(real);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                for (ViewPager.OnPageChangeListener listener : new ArrayList<>(mPageChangeListeners)) {
                    listener.onPageScrollStateChanged(state);
                }
            }
        });
        addView(mViewPager, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

        mIndicatorContainer = new LinearLayout(context);
        mIndicatorContainer.setOrientation(LinearLayout.HORIZONTAL);
        mIndicatorContainer.setGravity(Gravity.CENTER);
        LayoutParams indicatorParams = new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        indicatorParams.addRule(ALIGN_PARENT_BOTTOM);
        indicatorParams.addRule(CENTER_HORIZONTAL);
        indicatorParams.bottomMargin = dp(10);
        addView(mIndicatorContainer, indicatorParams);
    }

    /**
     * Replaces the pages: one page per element of datas, each built by a new holder from
     * holderCreator. Shows the first page; playing does not start until start is called.
     */
    public void setPages(List<T> datas, MZHolderCreator<? extends MZViewHolder<T>> holderCreator) {
        if (datas == null || holderCreator == null) {
            return;
        }
        mDatas = new ArrayList<>(datas);
        // A new adapter on every call makes the pager drop all old pages and their holders.
        mAdapter = new BannerPagerAdapter(holderCreator);
        mViewPager.setAdapter(mAdapter);
        // With one page or none there is nothing to loop over, and the pager stays at position 0.
        if (mDatas.size() > 1) {
            // Example with 4 pages: 4 * 250 = 1000, which is page 0, with about 1000 positions
            // free in each direction.
            mViewPager.setCurrentItem(middleStart(), false);
        }
        // The dots are built after the position is set, so the marked dot matches the shown page.
        buildIndicators();
    }

    public void addPageChangeListener(ViewPager.OnPageChangeListener onPageChangeListener) {
        if (onPageChangeListener != null) {
            mPageChangeListeners.add(onPageChangeListener);
        }
    }

    /**
     * Time each page stays before the next one slides in, in milliseconds.
     */
    public void setDelayedTime(int delayedTime) {
        // A post that is already queued keeps the old delay.
        mDelayedTime = delayedTime;
    }

    public void setIndicatorVisible(boolean visible) {
        mIndicatorContainer.setVisibility(visible ? VISIBLE : GONE);
    }

    /**
     * Starts (or restarts) playing; a banner with fewer than two pages stays still.
     */
    public void start() {
        // Removing first means repeated calls never queue two loops, which would flip pages twice
        // as often.
        mHandler.removeCallbacks(mLoopRunnable);
        mPlaying = true;
        if (mAdapter != null && mDatas.size() > 1) {
            mHandler.postDelayed(mLoopRunnable, mDelayedTime);
        }
    }

    public void pause() {
        mPlaying = false;
        mHandler.removeCallbacks(mLoopRunnable);
    }

    /**
     * A finger on the banner holds the playing back; lifting it restarts the delay.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_MOVE:
                // DOWN and MOVE both drop the post, so no page flips under a dragging finger.
                mHandler.removeCallbacks(mLoopRunnable);
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // Playing resumes only while start is in effect; a paused banner stays paused
                // after a touch.
                if (mPlaying && mAdapter != null && mDatas.size() > 1) {
                    mHandler.removeCallbacks(mLoopRunnable);
                    mHandler.postDelayed(mLoopRunnable, mDelayedTime);
                }
                break;
            default:
                break;
        }
        // Events are always passed on; they are only watched here for timing.
        return super.dispatchTouchEvent(ev);
    }

    @Override
    protected void onDetachedFromWindow() {
        // No page flips while off screen; a later attach resumes if start is still in effect.
        mHandler.removeCallbacks(mLoopRunnable);
        super.onDetachedFromWindow();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (mPlaying && mAdapter != null && mDatas.size() > 1) {
            // Removing first means repeated attaches never leave two loops queued.
            mHandler.removeCallbacks(mLoopRunnable);
            mHandler.postDelayed(mLoopRunnable, mDelayedTime);
        }
    }

    private int toRealPosition(int position) {
        int size = mDatas.size();
        // Example: with 3 pages, position 7 is page 1. With no data 0 is returned, avoiding a
        // division by zero.
        return size == 0 ? 0 : position % size;
    }

    /**
     * First pager position of the middle round, which shows page 0.
     */
    private int middleStart() {
        int size = mDatas.size();
        // This is 250 rounds in, a multiple of size, so the position maps to page 0.
        return size * (LOOP_ROUNDS / 2);
    }

    private void buildIndicators() {
        mIndicatorContainer.removeAllViews();
        mIndicators.clear();
        // There are no dots for one page or none, since such a banner never moves.
        if (mDatas.size() <= 1) {
            return;
        }
        int size = dp(6);
        for (int i = 0; i < mDatas.size(); i++) {
            View dot = new View(getContext());
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(size, size);
            params.leftMargin = dp(3);
            params.rightMargin = dp(3);
            mIndicatorContainer.addView(dot, params);
            mIndicators.add(dot);
        }
        // After setPages the pager is at page 0, so that dot is the one marked.
        updateIndicators(toRealPosition(mViewPager.getCurrentItem()));
    }

    private void updateIndicators(int selected) {
        for (int i = 0; i < mIndicators.size(); i++) {
            // Each dot gets its own drawable, so recolouring one never affects another.
            GradientDrawable drawable = new GradientDrawable();
            drawable.setShape(GradientDrawable.OVAL);
            drawable.setColor(i == selected ? 0xFFFFFFFF : 0x80FFFFFF);
            mIndicators.get(i).setBackground(drawable);
        }
    }

    private int dp(float value) {
        // Adding 0.5 rounds to the nearest pixel: 3 dp at density 1.5 is 4.5, which gives 5.
        return (int) (value * getResources().getDisplayMetrics().density + 0.5f);
    }

    /**
     * Pages for LOOP_ROUNDS rounds of the data when there is more than one page, otherwise just
     * the pages themselves. Each shown page gets a fresh holder.
     */
    private class BannerPagerAdapter extends PagerAdapter {
        private final MZHolderCreator<? extends MZViewHolder<T>> mHolderCreator;

        BannerPagerAdapter(MZHolderCreator<? extends MZViewHolder<T>> holderCreator) {
            mHolderCreator = holderCreator;
        }

        @Override
        public int getCount() {
            int size = mDatas.size();
            // Example: 4 pages give 2000 positions; a single page gives 1, so it cannot be swiped.
            return size > 1 ? size * LOOP_ROUNDS : size;
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            // The page object is its view, because instantiateItem returns the view itself.
            return view == object;
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            int real = toRealPosition(position);
            // Holders are never reused; a page that was destroyed is rebuilt with a new holder
            // when it is swiped back to.
            MZViewHolder<T> holder = mHolderCreator.createViewHolder();
            View view = holder.createView(container.getContext());
            holder.onBind(container.getContext(), real, mDatas.get(real));
            container.addView(view);
            return view;
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            container.removeView((View) object);
        }
    }
}
