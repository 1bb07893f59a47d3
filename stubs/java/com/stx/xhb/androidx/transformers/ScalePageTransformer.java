// Stand-in for XBanner's scaling page transformer (com.stx.xhb.androidx.transformers.
// ScalePageTransformer): sorts each page by its position into off-screen, left or right and hands
// it to the matching method; by default side pages shrink towards minScale as they move away.
package com.stx.xhb.androidx.transformers;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.ViewPager;

public class ScalePageTransformer implements ViewPager.PageTransformer {
    private final float minScale = 0.85f;

    @Override
    public void transformPage(@NonNull View view, float position) {
        if (position < -1 || position > 1) {
            handleInvisiblePage(view, position);
        } else if (position <= 0) {
            handleLeftPage(view, position);
        } else {
            handleRightPage(view, position);
        }
    }

    public void handleInvisiblePage(View view, float position) {
        view.setScaleY(minScale);
    }

    public void handleLeftPage(View view, float position) {
        view.setScaleY(Math.max(minScale, 1 - Math.abs(position)));
    }

    public void handleRightPage(View view, float position) {
        view.setScaleY(Math.max(minScale, 1 - Math.abs(position)));
    }
}
