/*
 * Page transformer that sets each page's vertical scale from its offset to the center position.
 */
package com.me.lib_base.widget.banner.transformer;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

public class ScaleYTransformer implements ViewPager.PageTransformer {
    private static final float MIN_SCALE = 1.0f;

    @Override
    public void transformPage(View view, float position) {
        if (position < -1) { // [-Infinity,-1)
            // This page is way off-screen to the left.
            view.setScaleY(MIN_SCALE);
        } else if (position <= 1) { // [-1,1]
            // Because MIN_SCALE is 1.0 and 1 - |position| never exceeds 1, max always yields 1.0.
            // For example, position 0.5 gives max(1.0, 0.5) = 1.0.
            view.setScaleY(Math.max(MIN_SCALE, 1 - Math.abs(position))); // 设置Y轴缩放比例
        } else { // (1,+Infinity]
            //位于右侧的页面也置为最小尺寸
            view.setScaleY(MIN_SCALE);
        }
    }
}
