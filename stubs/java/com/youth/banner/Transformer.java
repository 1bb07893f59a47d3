// Stand-in for com.youth.banner.Transformer of youth banner 1.x (not served): the page animations
// handed to the app's own carousel, com.tellarix.cloudwarehouse.widget.Banner.setBannerAnimation.
// Only Default is used: the pager's plain slide, so its transformer changes nothing.
package com.youth.banner;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

public class Transformer {
    public static Class<? extends ViewPager.PageTransformer> Default = DefaultTransformer.class;

    public static class DefaultTransformer implements ViewPager.PageTransformer {
        @Override
        public void transformPage(View page, float position) {
            // The plain slide: pages keep the positions ViewPager gives them.
        }
    }
}
