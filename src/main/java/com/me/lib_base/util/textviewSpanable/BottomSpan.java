/*
 * Draws a run of text at its own pixel size and color in place of the characters it covers, on the
 * same baseline as the rest of the line. Both getSize and draw build the altered paint from the
 * line's paint, so the width that is reserved and the text that is drawn use the same size.
 */
package com.me.lib_base.util.textviewSpanable;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.TextPaint;
import android.text.style.ReplacementSpan;

/**
 * [简要描述]:自定义底部对齐
 */

public class BottomSpan extends ReplacementSpan {
    private float fontSizePx;
    private int color;

    public BottomSpan(float fontSizePx, int color) {
        this.fontSizePx = fontSizePx;
        this.color = color;
    }

    @Override
    public int getSize(Paint paint, CharSequence text, int start, int end, Paint.FontMetricsInt fm) {
        CharSequence showText = text.subSequence(start, end);
        Paint tp = getCustomTextPaint(paint);
        // The width is measured with the resized paint and truncated to an int, so the line
        // reserves room for the new size rather than the original one.
        int width = (int) tp.measureText(showText.toString());
        return width;
    }

    @Override
    public void draw(Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom, Paint paint) {
        CharSequence showText = text.subSequence(start, end);
        Paint tp = getCustomTextPaint(paint);
        tp.getFontMetricsInt();
        canvas.drawText(showText.toString(), x, y, tp);
    }

    private TextPaint getCustomTextPaint(Paint srcPaint) {
        TextPaint textPaint = new TextPaint(srcPaint);
        textPaint.setTextSize(fontSizePx);
        textPaint.setColor(color);
        return textPaint;
    }


}
