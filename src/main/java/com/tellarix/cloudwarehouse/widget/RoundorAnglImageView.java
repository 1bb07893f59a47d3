/*
 * Clips the drawn picture to a rounded rectangle the size of the view. The radius is turned from
 * dp into pixels once, and each draw rebuilds the path from the current width and height.
 */
package com.tellarix.cloudwarehouse.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * ImageView whose picture is clipped to rounded corners (goods pictures of the recommendation
 * lists).
 */
public class RoundorAnglImageView extends AppCompatImageView {
    // Corner radius in dp.
    private static final float RADIUS_DP = 5f;

    /**
     * Reused on every draw, so onDraw allocates nothing.
     */
    private final Path clipPath = new Path();
    private final RectF bounds = new RectF();
    private float radius;

    public RoundorAnglImageView(Context context) {
        this(context, null);
    }

    public RoundorAnglImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RoundorAnglImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // For example, at density 2.0 the 5 dp radius becomes 10 pixels.
        radius = RADIUS_DP * context.getResources().getDisplayMetrics().density;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Without the reset, each draw would add one more rectangle to the path.
        clipPath.reset();
        bounds.set(0, 0, getWidth(), getHeight());
        clipPath.addRoundRect(bounds, radius, radius, Path.Direction.CW);
        int save = canvas.save();
        canvas.clipPath(clipPath);
        super.onDraw(canvas);
        // Restoring removes the clip, so later drawing on this canvas is not cut.
        canvas.restoreToCount(save);
    }
}
