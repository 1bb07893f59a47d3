/*
 * Turns agreement text into a TextView with two clickable, colored, non-underlined spans. Tapping
 * "《用户协议》" opens BeginnerActivity with type "1", and tapping "《隐私政策》" opens it with type "2".
 */
package com.tellarix.cloudwarehouse.utils;

import android.content.Context;
import android.content.Intent;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.tellarix.cloudwarehouse.R;

import com.tellarix.cloudwarehouse.ui.login.BeginnerActivity;

/**
 *
 * 协议文字点击utils
 */
public class AgreeSpanClickUtil {
    /**
     *
     * @param clickValue    上下文
     * @param viewValue     文本内容
     * @param view          放置的View
     * @param type          类型
     */
    public static void setClickTextViews(Context clickValue, String viewValue, TextView view, int type){
        int mStartType1 = 0;
        int mEndType1  = 0;

        int mStartType2 = 0;
        int mEndType2  = 0;

        if(viewValue != null && !"".equals(viewValue)){
            // Each marker is 6 characters long including its brackets, so the end is start + 6.
            // For example, a marker at index 10 spans 10..16. Both markers must occur in
            // viewValue, because a missing one gives indexOf -1 and setSpan gets a negative start.
            mStartType1 = viewValue.indexOf("《用户协议》");
            mEndType1   = mStartType1+6;

            mStartType2  = viewValue.indexOf("《隐私政策》");
            mEndType2    = mStartType2+6;
        }

        SpannableStringBuilder str = new SpannableStringBuilder(viewValue);

        str.setSpan(new TextClick(clickValue, R.color.module_dialog_highlighted_color, 1), mStartType1, mEndType1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        str.setSpan(new TextClick(clickValue, R.color.module_dialog_highlighted_color, 2), mStartType2, mEndType2, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        // LinkMovementMethod is what routes taps on the TextView to the ClickableSpans.
        view.setMovementMethod(LinkMovementMethod.getInstance());

        view.setText(str);
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {


            }
        });


    }

    /**
     *
     * 继承ClickableSpan重写实现点击事件
     */
    private static class TextClick extends ClickableSpan {

        private Context mContext;
        /**
         * A color resource id, resolved to a color only in updateDrawState.
         */
        private int mColor;
        /**
         * Selects the document opened on click: 1 opens type "1", 2 opens type "2", and any other
         * value does nothing.
         */
        private int mIndex;


        /**
         *
         * @param context        Context
         * @param color          Color
         * @param index          Index
         *
         */
        public TextClick(Context context,int color,int index) {
            mContext = context;
            mColor = color;
            mIndex = index;
        }


        @Override
        public void updateDrawState(TextPaint ds) {
            super.updateDrawState(ds);

            //设置文字的颜色
            ds.setColor(ContextCompat.getColor(mContext, mColor));
            //去掉下划线
            ds.setUnderlineText(false);
        }

        @Override
        public void onClick(View widget) {
            if (mIndex == 1) {
                mContext.startActivity(new Intent(mContext, BeginnerActivity.class).putExtra("type","1"));
            } else if (mIndex == 2) {
                mContext.startActivity(new Intent(mContext, BeginnerActivity.class).putExtra("type","2"));
            }
        }
    }

}
