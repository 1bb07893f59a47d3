package com.tellarix.cloudwarehouse.common;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import com.me.lib_base.R;

/**
 * Second loading style of BaseActivity (showLoading1): a bare spinner on a small dark rounded card
 * in the middle of the screen, without text. The back key cancels it; touches outside do not.
 */
public class LoadingDialog1 extends Dialog {

    public LoadingDialog1(Context context) {
        super(context, R.style.dialog_center);
        // Sizes below are in dp scaled to pixels. At density 3 the padding is 54 px, the corner
        // radius 24 px and the spinner 108 px.
        float density = context.getResources().getDisplayMetrics().density;

        LinearLayout content = new LinearLayout(context);
        content.setGravity(Gravity.CENTER);
        // The cast truncates: at density 1.5 the padding is 27 px.
        int padding = (int) (18 * density);
        content.setPadding(padding, padding, padding, padding);
        GradientDrawable background = new GradientDrawable();
        // ARGB with alpha 0xB3 (179 of 255), about 70 % opaque black.
        background.setColor(0xB3000000);
        background.setCornerRadius(8 * density);
        content.setBackground(background);

        ProgressBar progressBar = new ProgressBar(context);
        content.addView(progressBar, new LinearLayout.LayoutParams((int) (36 * density), (int) (36 * density)));

        setContentView(content);
        // The back key cancels the dialog.
        setCancelable(true);
        // Touches outside the card do not close it, so a stray tap cannot hide the loading state.
        setCanceledOnTouchOutside(false);
    }
}
