package com.me.lib_base.util;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.StringRes;

import com.me.lib_base.R;

/**
 * Builds the loading dialog shown while a request runs: a spinner with a short text on a dark
 * rounded card in the middle of the screen. The dialog is returned unshown; callers decide about
 * touch-outside cancelling and call show and dismiss themselves.
 */
public class LoadingUtil {

    /**
     * The string is resolved with this context, so it follows that context's locale.
     */
    public static Dialog loadingDialog(Context context, @StringRes int msgRes) {
        return loadingDialog(context, context.getString(msgRes));
    }

    /**
     * The back key cancels the dialog; touches outside it do too unless the caller turns that off.
     */
    public static Dialog loadingDialog(Context context, String msg) {
        // The sizes below are in dp, turned into pixels by density; at density 3 the 16 dp padding
        // is 48 px.
        float density = context.getResources().getDisplayMetrics().density;

        LinearLayout content = new LinearLayout(context);
        content.setOrientation(LinearLayout.VERTICAL);
        content.setGravity(Gravity.CENTER);
        int padding = (int) (16 * density);
        // The sides get twice the vertical padding: 32 dp left and right, 16 dp top and bottom.
        content.setPadding(padding * 2, padding, padding * 2, padding);
        // The card is at least 110 dp wide, so a short message does not shrink it around the
        // spinner.
        content.setMinimumWidth((int) (110 * density));
        GradientDrawable background = new GradientDrawable();
        background.setColor(0xB3000000);
        background.setCornerRadius(8 * density);
        content.setBackground(background);

        ProgressBar progressBar = new ProgressBar(context);
        content.addView(progressBar, new LinearLayout.LayoutParams(
                (int) (36 * density), (int) (36 * density)));

        TextView textView = new TextView(context);
        textView.setTextColor(Color.WHITE);
        // The text is sized in sp, so it follows the user's font scale while the other sizes do
        // not.
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        textView.setText(msg);
        LinearLayout.LayoutParams textParams = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        textParams.topMargin = (int) (10 * density);
        content.addView(textView, textParams);

        Dialog dialog = new Dialog(context, R.style.dialog_center);
        dialog.setContentView(content);
        dialog.setCancelable(true);
        return dialog;
    }
}
