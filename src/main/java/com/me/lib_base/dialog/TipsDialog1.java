/*
 * Shows a centered tip dialog with a hint line, a content text that may hold HTML and clickable
 * spans, a cancel button, a confirm button and a close icon. The nested Builder gathers texts or
 * string resources, colors, backgrounds, gravity, listeners and span ranges, and build() copies
 * them into a new dialog through its setters. onCreate restores the scalar settings saved by
 * onSaveInstanceState, onCreateView inflates the layout and caches its views, and onViewCreated
 * then applies every setting to them. A click on any of the three controls reports to TipsListener
 * and dismisses, and onDismiss reports to TipDismissListener before dropping both listener
 * references.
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

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.me.lib_base.R;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

/**
 * 通用提示对话框
 */
public class TipsDialog1 extends DialogFragment implements DialogInterface.OnKeyListener, View.OnClickListener {
    /**
     * Plain strings take priority over the matching *Res ids: initData falls back to the resource
     * id only when the string is null or empty.
     */
    private String content;
    private String confirm;
    private String cancel;
    private String hint;
    private TipsListener tipsListener;
    /**
     * String resource ids used when the matching string field is empty; Builder fills them with
     * defaults in its constructor.
     */
    private int contentRes;
    private int confirmRes;
    private int cancelRes;
    private int hintRes;
    /**
     * Color resource ids for the button text, resolved through getResources().getColor in
     * initData, so each must name a real color resource.
     */
    private int cancelColorRes;
    private int confirmColorRes;
    private TipDismissListener tipDismissListener;
    /**
     * Maps each clickable span to a one-entry SparseIntArray whose key is the start index and
     * whose value is the end index in the rendered content text. Like the two listeners, it is not
     * written to the saved state and lives only in this instance.
     */
    private Map<ClickableSpan, SparseIntArray> spanSparseIntArrayMap;
    /**
     * When false, the dialog cannot be canceled by touching outside or by the back key; Builder
     * defaults it to true.
     */
    private boolean closeDialog;
    private int contentGravity;
    /**
     * Resource ids passed to setBackgroundResource, so each may name a drawable or a color.
     */
    private int cancelBgColorRes;
    private int confirmBgColorRes;
    private int contentBgColorRes;
    public void setContentBgColorRes(int contentBgColorRes) {
        this.contentBgColorRes = contentBgColorRes;
    }
    /**
     * Private, like several setters below: only the nested Builder, which can reach private
     * members of its enclosing class, sets these.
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

    public void setSpannableIndex(Map<ClickableSpan, SparseIntArray> spanSparseIntArrayMap) {
        this.spanSparseIntArrayMap = spanSparseIntArrayMap;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The style has to be set here, before the dialog is created for this fragment.
        setStyle(STYLE_NORMAL, R.style.dialog_center);
        // The restored keys mirror those written in onSaveInstanceState; renaming a key means
        // changing it in both places.
        if (savedInstanceState != null) {
            content = savedInstanceState.getString("content");
            confirm = savedInstanceState.getString("confirm");
            cancel = savedInstanceState.getString("cancel");
            hint = savedInstanceState.getString("hint");
            contentRes = savedInstanceState.getInt("contentRes");
            confirmRes = savedInstanceState.getInt("confirmRes");
            cancelRes = savedInstanceState.getInt("cancelRes");
            hintRes = savedInstanceState.getInt("hintRes");
            cancelColorRes = savedInstanceState.getInt("cancelColorRes");
            confirmColorRes = savedInstanceState.getInt("confirmColorRes");
            closeDialog = savedInstanceState.getBoolean("closeDialog");
            contentGravity = savedInstanceState.getInt("contentGravity");
            cancelBgColorRes = savedInstanceState.getInt("cancelBgColorRes");
            confirmBgColorRes = savedInstanceState.getInt("confirmBgColorRes");
            contentBgColorRes = savedInstanceState.getInt("contentBgColorRes");
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // Only strings, ints and the boolean are saved; the listeners and the span map are not, so
        // after recreation they are null and the null checks in onClick and onDismiss skip them.
        super.onSaveInstanceState(outState);
        outState.putString("content", content);
        outState.putString("confirm", confirm);
        outState.putString("cancel", cancel);
        outState.putString("hint", hint);
        outState.putInt("contentRes", contentRes);
        outState.putInt("confirmRes", confirmRes);
        outState.putInt("cancelRes", cancelRes);
        outState.putInt("hintRes", hintRes);
        outState.putInt("cancelColorRes", cancelColorRes);
        outState.putInt("confirmColorRes", confirmColorRes);
        outState.putBoolean("closeDialog", closeDialog);
        outState.putInt("contentGravity", contentGravity);
        outState.putInt("cancelBgColorRes", cancelBgColorRes);
        outState.putInt("confirmBgColorRes", confirmBgColorRes);
        outState.putInt("contentBgColorRes", contentBgColorRes);
    }

    @Override
    public void onStart() {
        super.onStart();
        Window window = getDialog().getWindow();
        // The transparent background lets the layout's own backgrounds define the visible shape;
        // the window then spans the full width, wraps its height and sits centered.
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        DisplayMetrics metric = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(metric);
        WindowManager.LayoutParams params = window.getAttributes();
        params.gravity = Gravity.CENTER;
        params.width = ViewGroup.LayoutParams.MATCH_PARENT;
        params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        window.setAttributes(params);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.dialog_tips1, container, false);
        initView(rootView);
        return rootView;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Settings are applied only here, after initView has cached the views during onCreateView.
        initData();
    }

    private TextView tvHint;
    private TextView tvContent;
    private TextView tvCancel;
    private TextView tvConfirm;
    private ImageView ivClose;

    /**
     * Caches the views for initData; it must run before initData, which the onCreateView then
     * onViewCreated order ensures.
     */
    private void initView(View rootView) {
        tvHint = (TextView) rootView.findViewById(R.id.tvHint);
        tvContent = (TextView) rootView.findViewById(R.id.tvContent);
        tvCancel = (TextView) rootView.findViewById(R.id.tvCancel);
        tvConfirm = (TextView) rootView.findViewById(R.id.tvConfirm);
        ivClose = (ImageView) rootView.findViewById(R.id.ivClose);
    }

    private void initData() {
        // With closeDialog true the dialog keeps its default cancel behavior; otherwise outside
        // touches and cancel are blocked and onKey also consumes the back press.
        if (!closeDialog) {
            getDialog().setCancelable(false);
            getDialog().setCanceledOnTouchOutside(false);
            getDialog().setOnKeyListener(this);
        }
        tvConfirm.setOnClickListener(this);
        tvCancel.setOnClickListener(this);
        ivClose.setOnClickListener(this);
        // Builder always supplies these three ids; a dialog set up without it passes 0 here, which
        // clears the background.
        tvCancel.setBackgroundResource(cancelBgColorRes);
        tvConfirm.setBackgroundResource(confirmBgColorRes);
        tvContent.setBackgroundResource(contentBgColorRes);
        // A content string is parsed as HTML, while the resource fallback is shown as is; for
        // example setContent("a<b>b</b>") shows "ab" with the second letter bold.
        if (TextUtils.isEmpty(content)) {
            tvContent.setText(contentRes);
        } else {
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
            this.tvHint.setText(hintRes);
        } else {
            this.tvHint.setText(hint);
        }
        // Hides the hint row when both the hint string and the resource text end up empty.
        tvHint.setVisibility(TextUtils.isEmpty(tvHint.getText()) ? View.GONE : View.VISIBLE);
        tvContent.setGravity(contentGravity);

        tvCancel.setTextColor(getResources().getColor(cancelColorRes));
        tvConfirm.setTextColor(getResources().getColor(confirmColorRes));
        // Builder always passes a non-null map, so for built dialogs this block runs even with no
        // spans, then only rewrapping the text.
        if (spanSparseIntArrayMap != null) {
            // Wraps the already rendered text, so span indices count visible characters, not HTML
            // markup.
            SpannableString spannableString = new SpannableString(tvContent.getText());
            Set<ClickableSpan> set = spanSparseIntArrayMap.keySet();
            for (ClickableSpan clickableSpan : set) {
                SparseIntArray sparseIntArray = spanSparseIntArrayMap.get(clickableSpan);
                // Only the first pair is read, and Builder stores exactly one. For
                // setSpannableIndex(span, 2, 6), index is 2 and get(2) is 6, so the span covers
                // characters 2 to 5; an end past the text length makes setSpan throw.
                int index = sparseIntArray.keyAt(0);
                spannableString.setSpan(clickableSpan, index, sparseIntArray.get(index), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
            tvContent.setText(spannableString);
            // LinkMovementMethod lets the ClickableSpans receive taps, and the transparent
            // highlight hides the tint shown on the tapped range.
            tvContent.setMovementMethod(LinkMovementMethod.getInstance());
            tvContent.setHighlightColor(Color.TRANSPARENT);
        }
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        // The dismiss listener runs before the framework handling. Both listeners are then cleared
        // so the instance drops its references, and a later dismissal reports nothing.
        if (tipDismissListener != null) {
            tipDismissListener.onDismiss();
        }
        super.onDismiss(dialog);
        tipDismissListener=null;
        tipsListener=null;
    }

    @Override
    public void show(FragmentManager manager, String tag) {
        // Commits with commitAllowingStateLoss so showing after the host has saved its state does
        // not throw; the add still runs asynchronously, like a normal commit.
        FragmentTransaction ft = manager.beginTransaction();
        ft.add(this, tag);
        ft.commitAllowingStateLoss();
    }

    @Override
    public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
        // Consumes only the back key's down event, and only while closeDialog is false. For
        // example, back down with closeDialog false returns true, and back up returns false.
        if (closeDialog || keyCode != KeyEvent.KEYCODE_BACK || event.getAction() != KeyEvent.ACTION_DOWN) {
            return false;
        }
        return true;
    }

    @Override
    public void onClick(View view) {
        // The TipsListener is told before dismiss is requested, so onConfirm or onCancel runs
        // before the TipDismissListener call in onDismiss.
        int i = view.getId();
        if (i == R.id.tvConfirm) {
            if (tipsListener != null) {
                tipsListener.onConfirm();
            }
        } else if (i == R.id.tvCancel|| i == R.id.ivClose) {
            if (tipsListener != null) {
                tipsListener.onCancel();
            }
        }
        dismiss();
    }


    /**
     * Reports which control closed the dialog; the close icon counts as cancel.
     */
    public interface TipsListener {
        void onConfirm();

        void onCancel();
    }

    /**
     * Collects settings starting from the defaults set in its constructor, with every setter
     * returning the same builder for chaining. Each build() call makes a new dialog, and all of
     * them share this builder's single span map.
     */
    public static class Builder{
        private String content;
        private String confirm;
        private String cancel;
        private String hint;
        private int contentRes;
        private int confirmRes;
        private int hintRes;
        private int cancelRes;
        private int cancelColorRes;
        private int confirmColorRes;
        private int contentBgColorRes;
        private int confirmBgColorRes;
        private int cancelBgColorRes;
        private int contentGravity;
        /**
         * Defaults to true, so built dialogs stay cancelable unless setCloseDialog(false) is
         * called.
         */
        private boolean closeDialog = true;

        private TipDismissListener tipDismissListener;
        private TipsListener tipsListener;
        private Map<ClickableSpan, SparseIntArray> clickableSpans = new HashMap<>();

        /**
         * Registering the same span again replaces its range, because the map is keyed on the span
         * object.
         */
        public TipsDialog1.Builder setSpannableIndex(ClickableSpan clickableSpan, int startIndex, int endIndex) {
            SparseIntArray sparseIntArray = new SparseIntArray();
            sparseIntArray.put(startIndex, endIndex);
            clickableSpans.put(clickableSpan, sparseIntArray);
            return this;
        }
        public Builder(){
            // contentRes defaults to the same string resource as confirmRes, which is shown only
            // when no content string is given.
            contentRes = R.string.confirm1;
            confirmRes = R.string.confirm1;
            hintRes = R.string.hint;
            cancelRes = R.string.cancel;
            cancelColorRes = R.color.color_222222;
            cancelBgColorRes = R.drawable.radius22_solid_white_stroke_999999_shape;
            confirmColorRes = R.color.white_color;
            confirmBgColorRes = R.drawable.radius22_solid_29d647_shape;
            contentBgColorRes = R.color.white_color;
            contentGravity = Gravity.CENTER;
        }

        public TipsDialog1.Builder setCancelBgColorRes(int cancelBgColorRes) {
            this.cancelBgColorRes = cancelBgColorRes;
            return this;
        }

        public TipsDialog1.Builder setConfirmBgColorRes(int confirmBgColorRes) {
            this.confirmBgColorRes = confirmBgColorRes;
            return this;
        }

        public TipsDialog1.Builder setContentBgColorRes(int contentBgColorRes) {
            this.contentBgColorRes = contentBgColorRes;
            return this;
        }

        public TipsDialog1.Builder setContentGravity(int gravity) {
            this.contentGravity = gravity;
            return this;
        }

        public TipsDialog1.Builder setContentRes(int contentRes) {
            this.contentRes = contentRes;
            return this;
        }

        public TipsDialog1.Builder setCloseDialog(boolean closeDialog) {
            this.closeDialog = closeDialog;
            return this;
        }

        public TipsDialog1.Builder setConfirmRes(int confirmRes) {
            this.confirmRes = confirmRes;
            return this;
        }

        public TipsDialog1.Builder setHintRes(int hintRes) {
            this.hintRes = hintRes;
            return this;
        }

        public TipsDialog1.Builder setCancelRes(int cancelRes) {
            this.cancelRes = cancelRes;
            return this;
        }

        public TipsDialog1.Builder setContent(String content) {
            this.content = content;
            return this;
        }

        public TipsDialog1.Builder setConfirm(String confirm) {
            this.confirm = confirm;
            return this;
        }

        public TipsDialog1.Builder setHint(String hint) {
            this.hint = hint;
            return this;
        }

        public TipsDialog1.Builder setCancel(String cancel) {
            this.cancel = cancel;
            return this;
        }

        public TipsDialog1.Builder setCancelColorRes(int cancelColorRes) {
            this.cancelColorRes = cancelColorRes;
            return this;
        }

        public TipsDialog1.Builder setConfirmColorRes(int confirmColorRes) {
            this.confirmColorRes = confirmColorRes;
            return this;
        }

        public TipsDialog1.Builder setTipsListener(TipsListener tipsListener) {
            this.tipsListener = tipsListener;
            return this;
        }

        public TipsDialog1.Builder setTipDismissListener(TipDismissListener tipDismissListener) {
            this.tipDismissListener = tipDismissListener;
            return this;
        }

        /**
         * The order of these setter calls does not matter; they only assign fields that initData
         * reads once the view exists.
         */
        public TipsDialog1 build(){
            TipsDialog1 tipsDialog=new TipsDialog1();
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
            tipsDialog.setSpannableIndex(clickableSpans);
            tipsDialog.setCloseDialog(closeDialog);
            tipsDialog.setConfirmBgColorRes(confirmBgColorRes);
            tipsDialog.setCancelBgColorRes(cancelBgColorRes);
            tipsDialog.setContentBgColorRes(contentBgColorRes);
            return tipsDialog;
        }

    }

    public interface TipDismissListener {
        void onDismiss();
    }
}
