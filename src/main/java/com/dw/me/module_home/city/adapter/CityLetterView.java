package com.dw.me.module_home.city.adapter;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * Letter index bar beside the city list: "热" for the hot cities at the top, then A to Z. Touching
 * or sliding over the bar reports the letter under the finger, once per change of letter; the
 * list scrolls to that letter's group and shows it in the overlay.
 */
public class CityLetterView extends View {

    /**
     * A touch index maps straight into this array, so the order here sets both where each letter
     * is drawn and which letter is reported.
     */
    private static final String[] LETTERS = {"热", "A", "B", "C", "D", "E", "F", "G", "H", "I",
            "J", "K", "L", "M", "N", "O", "P", "Q", "R", "S", "T", "U", "V", "W", "X", "Y", "Z"};

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final int normalColor = Color.parseColor("#888888");
    private final int chosenColor = Color.parseColor("#29D647");
    private OnTouchingLetterChangedListener onTouchingLetterChangedListener;
    /**
     * Index of the letter under the finger, -1 while the bar is not touched.
     */
    private int choose = -1;

    public CityLetterView(Context context) {
        this(context, null);
    }

    public CityLetterView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CityLetterView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        paint.setTextAlign(Paint.Align.CENTER);
        // This is 12 sp, because scaledDensity follows the user's font size setting.
        paint.setTextSize(12 * getResources().getDisplayMetrics().scaledDensity);
    }

    public void setOnTouchingLetterChangedListener(OnTouchingLetterChangedListener listener) {
        this.onTouchingLetterChangedListener = listener;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Cells share only the space inside the padding. onTouchEvent uses the same height so that
        // touches match what is drawn.
        int height = getHeight() - getPaddingTop() - getPaddingBottom();
        if (height <= 0) {
            return;
        }
        // For example, 540 px over 27 letters gives 20 px per cell.
        float singleHeight = height * 1f / LETTERS.length;
        Paint.FontMetrics metrics = paint.getFontMetrics();
        // Centre each letter vertically in its own cell.
        float baseline = singleHeight / 2 - (metrics.ascent + metrics.descent) / 2;
        float x = getWidth() / 2f;
        for (int i = 0; i < LETTERS.length; i++) {
            boolean chosen = i == choose;
            paint.setColor(chosen ? chosenColor : normalColor);
            paint.setTypeface(chosen ? Typeface.DEFAULT_BOLD : Typeface.DEFAULT);
            canvas.drawText(LETTERS[i], x, getPaddingTop() + singleHeight * i + baseline, paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        int height = getHeight() - getPaddingTop() - getPaddingBottom();
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_MOVE:
                if (height > 0) {
                    // For example, with a height of 540 and y 45 px below the top padding: 45 /
                    // 540 * 27 = 2.25, which is index 2, "B".
                    int index = (int) ((event.getY() - getPaddingTop()) / height * LETTERS.length);
                    // A finger above or below the bar keeps pointing at the first or last letter.
                    index = Math.max(0, Math.min(LETTERS.length - 1, index));
                    // A slide within one cell reports its letter only once.
                    if (index != choose) {
                        choose = index;
                        if (onTouchingLetterChangedListener != null) {
                            onTouchingLetterChangedListener.onTouchingLetterChanged(LETTERS[index]);
                        }
                        invalidate();
                    }
                }
                // DOWN is consumed even when the height is 0, so MOVE and UP keep arriving here.
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // Resetting to -1 lets the next touch report the same letter again.
                choose = -1;
                invalidate();
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    // A cancelled touch does not count as a click.
                    performClick();
                }
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    /**
     * This override pairs performClick with onTouchEvent for accessibility click handling.
     */
    @Override
    public boolean performClick() {
        return super.performClick();
    }

    public interface OnTouchingLetterChangedListener {
        void onTouchingLetterChanged(String s);
    }
}
