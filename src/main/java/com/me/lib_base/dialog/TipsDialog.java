/*
 * Implements a centered confirmation dialog as a DialogFragment, with a hint line, a content text,
 * confirm and cancel buttons, and a close icon. A Builder collects texts, resource ids, colors,
 * clickable ranges and listeners, and copies them into a new instance through the setters. The
 * framework then runs onCreate, onCreateView, onViewCreated and onStart in that order: the style
 * is set and saved values are restored, views are looked up, initData binds the values, and the
 * window is sized. Every button click goes through onClick to the TipsListener and then dismisses,
 * after which onDismiss notifies the TipDismissListener. Resource ids, strings and the close flag
 * survive recreation through the saved bundle; listeners and clickable spans are not stored there.
 */
package com.me.lib_base.dialog;

import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.Html;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.util.DisplayMetrics;
import android.util.SparseIntArray;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.me.lib_base.R;

import java.util.HashMap;
import java.util.Map;

public class TipsDialog extends DialogFragment implements DialogInterface.OnKeyListener, View.OnClickListener {
    private TextView tvHint;
    private TextView tvContent, tvCancel, tvConfirm;
    private ImageView ivClose;
    private TipsListener tipsListener;
    private TipDismissListener tipDismissListener;
    /**
     * Color resource ids for the cancel and confirm button text, resolved in initData.
     */
    private int cancelColorRes, confirmColorRes;
    /**
     * String resource ids used when content or confirm is null or empty.
     */
    private int contentRes, confirmRes;
    /**
     * String resource ids used when hint or cancel is null or empty.
     */
    private int hintRes, cancelRes;
    /**
     * Texts that take priority over the matching resource ids; content is parsed as HTML.
     */
    private String content, confirm, cancel;
    private String hint;
    /**
     * Gravity flags applied to the content TextView.
     */
    private int contentGravity;
    /**
     * Maps each clickable span to a one-entry array whose key is the start offset and whose value
     * is the end offset in the content text.
     */
    private Map<ClickableSpan, SparseIntArray> spanSparseIntArrayMap;
    /**
     * When false, the back key, outside taps and cancel are all disabled, leaving the buttons and
     * close icon as the only ways to close.
     */
    private boolean closeDialog;
    /**
     * Resource ids passed to setBackgroundResource for the cancel button, the confirm button and
     * the content text.
     */
    private int cancelBgColorRes, confirmBgColorRes, contentBgColorRes;

    /**
     * Empty public constructor so the fragment manager can recreate the dialog; after recreation,
     * configuration comes only from the saved bundle.
     */
    public TipsDialog() {
    }

    public void setContentBgColorRes(int contentBgColorRes) {
        this.contentBgColorRes = contentBgColorRes;
    }

    /**
     * Private setters like this one are called from Builder.build.
     */
    private void setConfirmBgColorRes(int confirmBgColorRes) {
        this.confirmBgColorRes = confirmBgColorRes;
    }

    private void setCancelBgColorRes(int cancelBgColorRes) {
        this.cancelBgColorRes = cancelBgColorRes;
    }

    private void setContentGravity(int contentGravity) {
        this.contentGravity = contentGravity;
    }

    private void setCloseDialog(boolean closeDialog) {
        this.closeDialog = closeDialog;
    }

    private void setCancelColorRes(int cancelColorRes) {
        this.cancelColorRes = cancelColorRes;
    }

    public void setConfirmColorRes(int confirmColorRes) {
        this.confirmColorRes = confirmColorRes;
    }

    public void setContentRes(int contentRes) {
        this.contentRes = contentRes;
    }

    public void setConfirmRes(int confirmRes) {
        this.confirmRes = confirmRes;
    }

    public void setCancelRes(int cancelRes) {
        this.cancelRes = cancelRes;
    }

    public void setHintRes(int hintRes) {
        this.hintRes = hintRes;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setConfirm(String confirm) {
        this.confirm = confirm;
    }

    public void setCancel(String cancel) {
        this.cancel = cancel;
    }

    public void setHint(String hint) {
        this.hint = hint;
    }

    public void setTipsListener(TipsListener tipsListener) {
        this.tipsListener = tipsListener;
    }

    public void setTipDismissListener(TipDismissListener tipDismissListener) {
        this.tipDismissListener = tipDismissListener;
    }

    /**
     * Keeps the given map itself, so later changes to that map still show up in initData.
     */
    public void setSpannableIndex(Map<ClickableSpan, SparseIntArray> spanSparseIntArrayMap) {
        this.spanSparseIntArrayMap = spanSparseIntArrayMap;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The style has to be set here, before the dialog is created.
        setStyle(DialogFragment.STYLE_NORMAL, R.style.dialog_center);
        if (savedInstanceState != null) {
            // Array positions must match the order written in onSaveInstanceState: ints run from
            // cancelColorRes at index 0 to contentBgColorRes at index 9, and strings are content,
            // confirm, cancel, hint. Nothing is restored unless both arrays are present.
            int[] ints = savedInstanceState.getIntArray("tips_ints");
            String[] strings = savedInstanceState.getStringArray("tips_strings");
            if (ints != null && strings != null) {
                cancelColorRes = ints[0];
                confirmColorRes = ints[1];
                contentRes = ints[2];
                confirmRes = ints[3];
                hintRes = ints[4];
                cancelRes = ints[5];
                contentGravity = ints[6];
                cancelBgColorRes = ints[7];
                confirmBgColorRes = ints[8];
                contentBgColorRes = ints[9];
                content = strings[0];
                confirm = strings[1];
                cancel = strings[2];
                hint = strings[3];
                // Defaults to closable if the flag is absent.
                closeDialog = savedInstanceState.getBoolean("tips_close", true);
            }
        }
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putIntArray("tips_ints", new int[]{cancelColorRes, confirmColorRes, contentRes, confirmRes,
                hintRes, cancelRes, contentGravity, cancelBgColorRes, confirmBgColorRes, contentBgColorRes});
        outState.putStringArray("tips_strings", new String[]{content, confirm, cancel, hint});
        outState.putBoolean("tips_close", closeDialog);
    }

    @Override
    public void onStart() {
        super.onStart();
        Window window = getDialog().getWindow();
        //设置对话框背景为透明
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        DisplayMetrics dm = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(dm);
        // Centers the window at full screen width and content height.
        WindowManager.LayoutParams params = window.getAttributes();
        params.gravity = Gravity.CENTER;
        params.width = ViewGroup.LayoutParams.MATCH_PARENT;
        params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        window.setAttributes(params);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflated without attaching; DialogFragment places the view in its dialog.
        View layout = inflater.inflate(R.layout.dialog_tips, container, false);
        initView(layout);
        return layout;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Binding happens here, after onCreateView, because initData needs both the views from
        // initView and the dialog from getDialog.
        initData();
    }

    private void initView(View layout) {
        tvHint = layout.findViewById(R.id.tvHint);
        tvContent = layout.findViewById(R.id.tvContent);
        tvCancel = layout.findViewById(R.id.tvCancel);
        tvConfirm = layout.findViewById(R.id.tvConfirm);
        ivClose = layout.findViewById(R.id.ivClose);
    }

    private void initData() {
        // Non-closable mode blocks cancel and outside taps, and installs onKey so the back key is
        // consumed as well.
        if (!closeDialog) {
            getDialog().setCancelable(false);
            getDialog().setCanceledOnTouchOutside(false);
            getDialog().setOnKeyListener(this);
        }
        tvConfirm.setOnClickListener(this);
        tvCancel.setOnClickListener(this);
        ivClose.setOnClickListener(this);
        tvCancel.setBackgroundResource(cancelBgColorRes);
        tvConfirm.setBackgroundResource(confirmBgColorRes);
        tvContent.setBackgroundResource(contentBgColorRes);
        // Each text prefers its string and falls back to its resource id when the string is null
        // or empty; for example, a null hint with the default hintRes shows that resource's text.
        if (TextUtils.isEmpty(content)) {
            tvContent.setText(contentRes);
        } else {
            // The content string is parsed as HTML, so markup tags render as styles.
            tvContent.setText(Html.fromHtml(content));
        }
        if (TextUtils.isEmpty(confirm)) {
            tvConfirm.setText(confirmRes);
        } else {
            tvConfirm.setText(confirm);
        }
        if (TextUtils.isEmpty(cancel)) {
            tvCancel.setText(cancelRes);
        } else {
            tvCancel.setText(cancel);
        }
        if (TextUtils.isEmpty(hint)) {
            tvHint.setText(hintRes);
        } else {
            tvHint.setText(hint);
        }
        // Hides the hint line when both its string and its resource give empty text.
        tvHint.setVisibility(TextUtils.isEmpty(tvHint.getText()) ? View.GONE : View.VISIBLE);
        tvContent.setGravity(contentGravity);
        tvCancel.setTextColor(getResources().getColor(cancelColorRes));
        tvConfirm.setTextColor(getResources().getColor(confirmColorRes));
        // The Builder always supplies a map, possibly empty, so this block runs for builder-made
        // dialogs; after recreation the map is null and the block is skipped.
        if (spanSparseIntArrayMap != null) {
            // Wraps the current content text, keeping any styles from the HTML parsing, so click
            // spans can be layered on top.
            SpannableString spannableString = new SpannableString(tvContent.getText());
            for (ClickableSpan clickableSpan : spanSparseIntArrayMap.keySet()) {
                SparseIntArray sparseIntArray = spanSparseIntArrayMap.get(clickableSpan);
                // Uses the first stored key as start and its value as end: a range of 2 to 6 makes
                // characters 2 through 5 clickable. Offsets must fit the text length, or setSpan
                // throws.
                int key = sparseIntArray.keyAt(0);
                spannableString.setSpan(clickableSpan, key, sparseIntArray.get(key), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
            tvContent.setText(spannableString);
            // LinkMovementMethod is what makes ClickableSpan taps register; the transparent
            // highlight removes the tint drawn on a pressed span.
            tvContent.setMovementMethod(LinkMovementMethod.getInstance());
            tvContent.setHighlightColor(Color.TRANSPARENT);
        }
    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        // The dismiss listener runs before the base class handles the dismiss. Both listeners are
        // then dropped, so this instance neither holds nor calls them again.
        if (tipDismissListener != null) {
            tipDismissListener.onDismiss();
        }
        super.onDismiss(dialog);
        this.tipDismissListener = null;
        this.tipsListener = null;
    }

    @Override
    public void show(@NonNull FragmentManager manager, @Nullable String tag) {
        // Adds the fragment with commitAllowingStateLoss, so showing it after the host has saved
        // its state does not throw.
        FragmentTransaction fragmentTransaction = manager.beginTransaction();
        fragmentTransaction.add(this, tag);
        fragmentTransaction.commitAllowingStateLoss();
    }

    @Override
    public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {

        // Consumes the back-key press only in non-closable mode, which is also the only mode that
        // installs this listener.
        return !closeDialog && (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN);

    }

    @Override
    public void onClick(View v) {
        // Confirm reports onConfirm, while cancel and the close icon both report onCancel; every
        // click then dismisses the dialog.
        int id = v.getId();
        if (id == R.id.tvConfirm) {
            if (tipsListener != null)
                tipsListener.onConfirm();
        } else if (id == R.id.tvCancel || id == R.id.ivClose) {
            if (tipsListener != null)
                tipsListener.onCancel();
        }
        dismiss();
    }


    /**
     * Button callbacks; when none is set, clicks only dismiss.
     */
    public interface TipsListener {
        void onConfirm();

        void onCancel();
    }

    /**
     * Called once per dismissal, before the base class dismiss handling.
     */
    public interface TipDismissListener {
        void onDismiss();
    }

    /**
     * Collects dialog settings with defaults, and build copies each one into a new TipsDialog
     * through its setters.
     */
    public static class Builder {
        /**
         * Defaults used when a setter is not called; note that contentRes and confirmRes both
         * start as R.string.confirm.
         */
        private boolean closeDialog = true;
        private int contentRes = R.string.confirm, confirmRes = R.string.confirm;
        private int hintRes = R.string.hint, cancelRes = R.string.cancel;
        private int cancelColorRes = R.color.color_888888, confirmColorRes = R.color.white_color;
        private TipsListener tipsListener;
        private TipDismissListener tipDismissListener;
        private String content;
        private String confirm;
        private String cancel;
        private String hint;
        private int contentGravity = Gravity.CENTER;
        private Map<ClickableSpan, SparseIntArray> clickableSpans;
        /**
         * Default backgrounds are drawable resources for the two buttons and a color resource for
         * the content.
         */
        private int cancelBgColorRes = R.drawable.radius22_solid_white_stroke_888888_shape,
                confirmBgColorRes = R.drawable.radius22_solid_29d647_shape,
                contentBgColorRes = R.color.white_color;

        public Builder() {
            clickableSpans = new HashMap<>();
        }

        /**
         * Records one clickable range for a span, with start inclusive and end exclusive; calling
         * again with the same span replaces its range.
         */
        public Builder setSpannableIndex(ClickableSpan clickableSpan, int start, int end) {
            SparseIntArray sparseIntArray = new SparseIntArray();
            sparseIntArray.put(start, end);
            clickableSpans.put(clickableSpan, sparseIntArray);
            return this;
        }

        public Builder setCancelBgColorRes(int cancelBgColorRes) {
            this.cancelBgColorRes = cancelBgColorRes;
            return this;
        }

        public Builder setConfirmBgColorRes(int confirmBgColorRes) {
            this.confirmBgColorRes = confirmBgColorRes;
            return this;
        }

        public Builder setContentBgColorRes(int contentBgColorRes) {
            this.contentBgColorRes = contentBgColorRes;
            return this;
        }

        public Builder setContentGravity(int contentGravity) {
            this.contentGravity = contentGravity;
            return this;
        }

        public Builder setContentRes(int contentRes) {
            this.contentRes = contentRes;
            return this;
        }

        public Builder setCloseDialog(boolean closeDialog) {
            this.closeDialog = closeDialog;
            return this;
        }

        public Builder setConfirmRes(int confirmRes) {
            this.confirmRes = confirmRes;
            return this;
        }

        public Builder setHintRes(int hintRes) {
            this.hintRes = hintRes;
            return this;
        }

        public Builder setCancelRes(int cancelRes) {
            this.cancelRes = cancelRes;
            return this;
        }

        public Builder setContent(String content) {
            this.content = content;
            return this;
        }

        public Builder setConfirm(String confirm) {
            this.confirm = confirm;
            return this;
        }

        public Builder setHint(String hint) {
            this.hint = hint;
            return this;
        }

        public Builder setCancel(String cancel) {
            this.cancel = cancel;
            return this;
        }

        public Builder setCancelColorRes(int cancelColorRes) {
            this.cancelColorRes = cancelColorRes;
            return this;
        }

        public Builder setConfirmColorRes(int confirmColorRes) {
            this.confirmColorRes = confirmColorRes;
            return this;
        }

        public Builder setTipsListener(TipsListener tipsListener) {
            this.tipsListener = tipsListener;
            return this;
        }

        public Builder setTipDismissListener(TipDismissListener tipDismissListener) {
            this.tipDismissListener = tipDismissListener;
            return this;
        }

        public TipsDialog build() {
            TipsDialog tipsDialog = new TipsDialog();
            tipsDialog.setCancelRes(cancelRes);
            tipsDialog.setContentRes(contentRes);
            tipsDialog.setConfirmRes(confirmRes);
            tipsDialog.setHintRes(hintRes);
            tipsDialog.setContent(content);
            tipsDialog.setContentGravity(contentGravity);
            tipsDialog.setConfirm(confirm);
            tipsDialog.setCancel(cancel);
            tipsDialog.setHint(hint);
            tipsDialog.setCancelColorRes(cancelColorRes);
            tipsDialog.setConfirmColorRes(confirmColorRes);
            tipsDialog.setTipsListener(tipsListener);
            tipsDialog.setTipDismissListener(tipDismissListener);
            // Passes the map itself, not a copy, so spans added to this Builder later also reach
            // the dialog.
            tipsDialog.setSpannableIndex(clickableSpans);
            tipsDialog.setCloseDialog(closeDialog);
            tipsDialog.setConfirmBgColorRes(confirmBgColorRes);
            tipsDialog.setCancelBgColorRes(cancelBgColorRes);
            tipsDialog.setContentBgColorRes(contentBgColorRes);
            return tipsDialog;
        }
    }
}
