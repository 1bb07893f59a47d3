/*
 * Builds SpannableStrings that restyle a start-to-end range of a string: its size, weight, colors
 * or strike-through, an image over the range, or a click callback. Each static helper wraps the
 * string in a fresh SpannableString and sets its spans on it, so the styles from two helpers do
 * not combine. setSpanClick instead adds a span to a string the caller already holds, and it is
 * reached through the shared instance.
 */
package com.me.lib_base.util.textviewSpanable;

import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.style.BackgroundColorSpan;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.ImageSpan;
import android.text.style.RelativeSizeSpan;
import android.text.style.StrikethroughSpan;
import android.text.style.StyleSpan;
import android.view.View;

/**
 * [简要描述]:TextView设置改变颜色背景，大小
 */

public class TextViewSpannableUtils {
    private TextViewSpannableUtils() {
    }

    /**
     * Returns the one shared instance, which is created lazily when the holder class is first
     * loaded; only setSpanClick needs it, because the other helpers are static.
     */
    public static TextViewSpannableUtils getInstance() {

        return TextViewSpannableUtilsHolder.instance;
    }

    private static class TextViewSpannableUtilsHolder {
        private static final TextViewSpannableUtils instance = new TextViewSpannableUtils();
    }
    /**
     * Adds a click span from startIndex to endIndex to the given string in place. The listener may
     * be null, and then a tap does nothing. The TextView must handle link movement for taps to
     * reach onClick.
     */
    public void setSpanClick(SpannableString spannableString,
                             final TextViewSpannableListener textViewSpannableListener, int startIndex, int endIndex) {
        spannableString.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {

                if(textViewSpannableListener!=null){
                    textViewSpannableListener.spanClick(widget);
                }
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                // super is not called, so besides the underline being removed, the default link
                // color is never applied and the text keeps its normal color.
                ds.setUnderlineText(false);//去掉下划线
            }

        }, startIndex, endIndex, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
    }

    /**
     * size is an absolute text size in pixels handed to BottomSpan, not a multiplier. start and
     * end must lie within the string, or setSpan throws.
     */
    public static SpannableString setSizeColorSpan(String string, int start, int end, int color,float size) {
        SpannableString spannableString = new SpannableString(string);
        spannableString.setSpan(new BottomSpan(size,color), start, end, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        return spannableString;
    }

    /**
     * size multiplies the surrounding text size; for example, 1.5f draws the range half again as
     * large.
     */
    public static SpannableString setSizeSpan(String string, int start, int end, float size) {
        SpannableString spannableString = new SpannableString(string);
        spannableString.setSpan(new RelativeSizeSpan(size), start, end, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        return spannableString;
    }

    /**
     * Sets two spans over the same range, so the text is both scaled and bold.
     */
    public static SpannableString setSizeBoldSpan(String string, int start, int end, float size) {
        SpannableString spannableString = new SpannableString(string);
        spannableString.setSpan(new RelativeSizeSpan(size), start, end, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(new StyleSpan(Typeface.BOLD), start, end, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        return spannableString;
    }

    public static SpannableString setbgSpan(String string, int start, int end, int bgcolor) {
        SpannableString spannableString = new SpannableString(string);
        spannableString.setSpan(new BackgroundColorSpan(bgcolor), start, end, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        return spannableString;
    }

    public static SpannableString setColorSpan(String string, int start, int end, int color) {
        SpannableString spannableString = new SpannableString(string);
        spannableString.setSpan(new ForegroundColorSpan(color), start, end, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        return spannableString;
    }

    public static SpannableString setImgSpan(String string, Drawable drawable, int start, int end) {
        SpannableString spannableString = new SpannableString(string);
        // ImageSpan measures and draws the drawable by its bounds, so they are set to its
        // intrinsic size first. This changes the caller's drawable object.
        drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
        // The image sits on the text baseline and replaces the characters from start to end.
        ImageSpan span = new ImageSpan(drawable, ImageSpan.ALIGN_BASELINE);
        spannableString.setSpan(span, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return spannableString;
    }

    public static SpannableString setStrikethrough(String string, int start, int end) {
        SpannableString spannableString = new SpannableString(string);
        StrikethroughSpan strikethroughSpan = new StrikethroughSpan();
        spannableString.setSpan(strikethroughSpan, start, end, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        return spannableString;
    }
    public static SpannableString setStrikethrough(String string) {
        // Null or empty input returns an empty SpannableString instead of failing on
        // string.length().
        if(TextUtils.isEmpty(string)){
            return  new SpannableString("");
        }else{
            SpannableString spannableString = new SpannableString(string);
            StrikethroughSpan strikethroughSpan = new StrikethroughSpan();
            spannableString.setSpan(strikethroughSpan, 0, string.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            return spannableString;}

    }

    /**
     * Callback for setSpanClick; it receives the widget that was tapped.
     */
    public interface TextViewSpannableListener{
        void spanClick(View view);
    }
}
