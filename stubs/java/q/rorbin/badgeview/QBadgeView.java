// Stand-in for QBadgeView of q.rorbin BadgeView (q.rorbin.badgeview.QBadgeView): a red number
// badge drawn over the target view (in the target's overlay), at the chosen gravity and offset.
package q.rorbin.badgeview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.Gravity;
import android.view.View;

public class QBadgeView extends View implements Badge {

    private final Paint backgroundPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final BadgeDrawable badgeDrawable = new BadgeDrawable();
    private View target;
    private int badgeNumber;
    private int badgeGravity = Gravity.END | Gravity.TOP;
    private float offsetX;
    private float offsetY;

    public QBadgeView(Context context) {
        super(context);
        backgroundPaint.setColor(0xFFE84E40);
        textPaint.setColor(Color.WHITE);
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setTextSize(DisplayUtil.dp2px(context, 11));
        offsetX = DisplayUtil.dp2px(context, 1);
        offsetY = DisplayUtil.dp2px(context, 1);
    }

    /**
     * Draws the badge over target from now on (a target bound before is released).
     */
    public Badge bindTarget(View target) {
        // Draws through the target's ViewOverlay and never puts this view into a layout, whereas
        // the library wraps the target in a container inside the target's parent.
        if (this.target != null) {
            this.target.getOverlay().remove(badgeDrawable);
        }
        this.target = target;
        if (target != null) {
            badgeDrawable.setBounds(0, 0, target.getWidth(), target.getHeight());
            target.getOverlay().add(badgeDrawable);
            target.addOnLayoutChangeListener((v, left, top, right, bottom, oldLeft, oldTop, oldRight, oldBottom) ->
                    badgeDrawable.setBounds(0, 0, right - left, bottom - top));
        }
        return this;
    }

    @Override
    public Badge setBadgeNumber(int badgeNum) {
        badgeNumber = badgeNum;
        refresh();
        return this;
    }

    @Override
    public int getBadgeNumber() {
        return badgeNumber;
    }

    @Override
    public Badge setBadgeGravity(int gravity) {
        badgeGravity = gravity;
        refresh();
        return this;
    }

    @Override
    public Badge setBadgeTextSize(float size, boolean isDpValue) {
        textPaint.setTextSize(isDpValue ? DisplayUtil.dp2px(getContext(), size) : size);
        refresh();
        return this;
    }

    @Override
    public Badge setGravityOffset(float offsetX, float offsetY, boolean isDpValue) {
        this.offsetX = isDpValue ? DisplayUtil.dp2px(getContext(), offsetX) : offsetX;
        this.offsetY = isDpValue ? DisplayUtil.dp2px(getContext(), offsetY) : offsetY;
        refresh();
        return this;
    }

    private void refresh() {
        badgeDrawable.invalidateSelf();
        if (target != null) {
            target.invalidate();
        }
    }

    /** The text drawn in the badge: "" for a dot, null when hidden. */
    private String badgeText() {
        if (badgeNumber == 0) {
            return null;
        }
        if (badgeNumber < 0) {
            return "";
        }
        // Any number above 99 shows as 99+ here, whereas the library can show it in full in its
        // exact mode.
        return badgeNumber > 99 ? "99+" : String.valueOf(badgeNumber);
    }

    /** The badge itself, living in the target's overlay with the target's size as bounds. */
    private class BadgeDrawable extends Drawable {
        @Override
        public void draw(Canvas canvas) {
            String text = badgeText();
            if (text == null) {
                return;
            }
            Rect bounds = getBounds();
            Paint.FontMetrics metrics = textPaint.getFontMetrics();
            float textHeight = metrics.descent - metrics.ascent;
            float height = text.isEmpty() ? textHeight / 2 : textHeight * 1.2f;
            float width = text.isEmpty() ? height : Math.max(height, textPaint.measureText(text) + textHeight * 0.8f);
            int horizontal = Gravity.getAbsoluteGravity(badgeGravity, target == null ? LAYOUT_DIRECTION_LTR : target.getLayoutDirection()) & Gravity.HORIZONTAL_GRAVITY_MASK;
            int vertical = badgeGravity & Gravity.VERTICAL_GRAVITY_MASK;
            float left = horizontal == Gravity.LEFT ? bounds.left + offsetX
                    : horizontal == Gravity.RIGHT ? bounds.right - offsetX - width
                    : bounds.centerX() - width / 2;
            float top = vertical == Gravity.TOP ? bounds.top + offsetY
                    : vertical == Gravity.BOTTOM ? bounds.bottom - offsetY - height
                    : bounds.centerY() - height / 2;
            canvas.drawRoundRect(left, top, left + width, top + height, height / 2, height / 2, backgroundPaint);
            if (!text.isEmpty()) {
                float baseline = top + height / 2 - (metrics.ascent + metrics.descent) / 2;
                canvas.drawText(text, left + width / 2, baseline, textPaint);
            }
        }

        @Override
        public void setAlpha(int alpha) {
            backgroundPaint.setAlpha(alpha);
            textPaint.setAlpha(alpha);
        }

        @Override
        public void setColorFilter(ColorFilter colorFilter) {
            backgroundPaint.setColorFilter(colorFilter);
            textPaint.setColorFilter(colorFilter);
        }

        @Override
        public int getOpacity() {
            return PixelFormat.TRANSLUCENT;
        }
    }
}
