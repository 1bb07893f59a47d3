/*
 * Shows a centered, full-width edit dialog whose texts, colours, backgrounds, content gravity and
 * input type come from Builder, which copies its values into the fragment's fields. onCreateView
 * finds the views, and onViewCreated then applies those fields in initData. onSaveInstanceState
 * and onCreate carry the values through recreation in an int array, a String array and a boolean.
 * Clicks on confirm, cancel or close call TipsListener and then dismiss, and onDismiss notifies
 * TipDismissListener before dropping both listeners.
 */
package com.me.lib_base.dialog;

import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.Html;
import android.text.InputType;
import android.text.TextUtils;
import android.util.DisplayMetrics;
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

public class CommEditDialog extends DialogFragment implements DialogInterface.OnKeyListener, View.OnClickListener {
    private TextView tvConfirm;
    private TextView tvHint;
    private TextView tvCancel;
    /**
     * Held as a TextView, yet it receives the typed text, hint, gravity and input type, and the
     * confirm button reads its text.
     */
    private TextView etContent;
    private ImageView ivClose;

    private TipsListener tipsListener;
    private TipDismissListener tipDismissListener;
    private boolean closeDialog;//点击dialog以外的地方是否关闭dialog,默认关闭,true

    /**
     * Resource ids used when the matching String field is empty; a contentRes of 0 means no preset
     * text.
     */
    private int contentRes;
    private int confirmRes;
    private int cancelRes;
    private int hintRes;

    /**
     * These hold colour resource ids resolved through getResources().getColor, not colour values.
     */
    private int cancelColorRes;
    private int confirmColorRes;

    /**
     * These are passed to setBackgroundResource, so each may name either a drawable or a colour
     * resource.
     */
    private int confirmBgColorRes;
    private int cancelBgColorRes;
    private int contentBgColorRes;

    private int contentGravity;

    private String contentHint;

    /**
     * A non-empty string takes precedence over its resource id; content is parsed as HTML before
     * display.
     */
    private String content;
    private String confirm;
    private String cancel;
    private String hint;

    /**
     * An InputType bit set applied to etContent, such as InputType.TYPE_CLASS_TEXT from Builder.
     */
    private int inputType;



    public void setContentBgColorRes(int contentBgColorRes) {
        this.contentBgColorRes = contentBgColorRes;
    }

    /**
     * These setters are private, so outside the dialog only the nested Builder can call them.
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

    public void setContentHint(String contentHint) {
        this.contentHint = contentHint;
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

    public void setInputType(int inputType) {
        this.inputType = inputType;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setStyle must run before the dialog is created, which is why it is called in onCreate.
        setStyle(STYLE_NORMAL, R.style.dialog_center);
        if (savedInstanceState != null) {
            int[] ints = savedInstanceState.getIntArray("edit_ints");
            String[] strings = savedInstanceState.getStringArray("edit_strings");
            // Restores only when both arrays exist. Indexes must match the order written in
            // onSaveInstanceState, so ints[10] is inputType and strings[4] is contentHint.
            // Listeners are not in the bundle, so a recreated dialog has none until they are set
            // again.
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
                inputType = ints[10];
                content = strings[0];
                confirm = strings[1];
                cancel = strings[2];
                hint = strings[3];
                contentHint = strings[4];
                // Falls back to true when the key is missing, which matches Builder's default.
                closeDialog = savedInstanceState.getBoolean("edit_close", true);
            }
        }
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        // The order of this array is what onCreate reads back; any new field must be appended at
        // the same index in both places.
        outState.putIntArray("edit_ints", new int[]{cancelColorRes, confirmColorRes, contentRes, confirmRes,
                hintRes, cancelRes, contentGravity, cancelBgColorRes, confirmBgColorRes, contentBgColorRes, inputType});
        outState.putStringArray("edit_strings", new String[]{content, confirm, cancel, hint, contentHint});
        outState.putBoolean("edit_close", closeDialog);
    }

    @Override
    public void onStart() {
        super.onStart();
        // Window attributes are set in onStart because the dialog's window exists by then.
        Window window = getDialog().getWindow();
        // A transparent background means only the layout's own background shows around the
        // content.
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        DisplayMetrics d = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(d); // 获取屏幕宽、高
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.gravity = Gravity.CENTER;//设置dialog位置
        // Full width and content height override the window size that the theme would give.
        lp.width =  ViewGroup.LayoutParams.MATCH_PARENT;
        lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        window.setAttributes(lp);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The view is inflated without attaching it; the DialogFragment puts it into its dialog.
        View view = inflater.inflate(R.layout.dialog_comm_edit, container, false);
        initView(view);
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // initData needs both the views found in onCreateView and the dialog, and both exist by
        // this point.
        initData();
    }

    private void initView(View view) {
        tvHint = view.findViewById(R.id.tvHint);
        etContent = view.findViewById(R.id.etContent);
        tvCancel = view.findViewById(R.id.tvCancel);
        tvConfirm = view.findViewById(R.id.tvConfirm);
        ivClose = view.findViewById(R.id.ivClose);
    }

    private void initData() {
        // With closeDialog false, outside taps and cancelling are both blocked, and the key
        // listener installed here is the only place onKey is wired.
        if (!closeDialog) {
            getDialog().setCancelable(false);//点击外部不可dismiss
            getDialog().setCanceledOnTouchOutside(false);
            getDialog().setOnKeyListener(this);
        }


        tvConfirm.setOnClickListener(this);
        tvCancel.setOnClickListener(this);
        ivClose.setOnClickListener(this);

        tvCancel.setBackgroundResource(cancelBgColorRes);
        tvConfirm.setBackgroundResource(confirmBgColorRes);
        etContent.setBackgroundResource(contentBgColorRes);
        etContent.setHint(contentHint);

        // content wins over contentRes. For example, "<b>5</b>" shows a bold 5, while null or ""
        // falls back to contentRes, and a contentRes of 0 leaves the field empty.
        if(!TextUtils.isEmpty(content)){
            etContent.setText(Html.fromHtml(content));
        }else {
            if(contentRes!=0){
                etContent.setText(contentRes);
            }
        }
        // With an empty string, the id goes to setText(int), so confirmRes, cancelRes and hintRes
        // must name real string resources.
        if(TextUtils.isEmpty(confirm)){
            tvConfirm.setText(confirmRes);
        }else {
            tvConfirm.setText(confirm);
        }
        if(TextUtils.isEmpty(cancel)){
            tvCancel.setText(cancelRes);
        }else {
            tvCancel.setText(cancel);
        }
        if(TextUtils.isEmpty(hint)){
            tvHint.setText(hintRes);
        }else {
            tvHint.setText(hint);
        }
        // The hint row is hidden when its final text is empty, whether that text came from hint or
        // from hintRes.
        tvHint.setVisibility(TextUtils.isEmpty(tvHint.getText()) ? View.GONE : View.VISIBLE);

        etContent.setGravity(contentGravity);
        etContent.setInputType(inputType);
        // getColor takes a resource id, so these two fields must hold R.color values.
        tvCancel.setTextColor(getResources().getColor(cancelColorRes));
        tvConfirm.setTextColor(getResources().getColor(confirmColorRes));

    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        // The listener runs before super.onDismiss, and both listeners are cleared afterwards so
        // the fragment no longer holds the caller's objects.
        if (tipDismissListener != null) {
            tipDismissListener.onDismiss();
        }
        super.onDismiss(dialog);
        tipDismissListener = null;
        tipsListener = null;
    }

    @Override
    public void show(@NonNull FragmentManager manager, String tag) {
        // commitAllowingStateLoss lets show run after the host has saved its state, where commit
        // would throw IllegalStateException; the catch is that this add can be lost on restore.
        FragmentTransaction ft = manager.beginTransaction();
        ft.add(this, tag);
        ft.commitAllowingStateLoss();
    }

    @Override
    public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
        // Consumes only the Back key-down while closeDialog is false; other keys and the key-up
        // pass through unchanged.
        return !closeDialog && keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN;
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.tvConfirm) {
            if (tipsListener != null) {
                // Confirm passes the trimmed field text, so "  ab " becomes "ab".
                String s = etContent.getText().toString().trim();
                tipsListener.onConfirm(s);
            }
        } else if (id == R.id.tvCancel || id == R.id.ivClose) {
            if (tipsListener != null) {
                tipsListener.onCancel();
            }
        }
        // Each of the three buttons dismisses after its callback, even when no TipsListener is
        // set.
        dismiss();
    }


    public interface TipsListener {
        void onConfirm(String content);

        void onCancel();
    }


    public interface TipDismissListener {
        void onDismiss();
    }

    public static class Builder {
        private boolean closeDialog ;
        private int contentRes = 0;
        /**
         * These defaults apply when a setter is not called; a contentRes of 0 means the field
         * starts without text.
         */
        private int confirmRes = R.string.confirm1;
        private int hintRes = R.string.hint;
        private int cancelRes = R.string.cancel;

        private int cancelColorRes = R.color.color_222222;
        private int confirmColorRes = R.color.white_color;

        /**
         * The buttons default to drawable backgrounds and the field to a colour, and
         * setBackgroundResource accepts either.
         */
        private int cancelBgColorRes = R.drawable.radius22_solid_white_stroke_999999_shape;
        private int confirmBgColorRes = R.drawable.radius22_solid_29d647_shape;
        private int contentBgColorRes = R.color.white_color;

        /**
         * Combined gravity flags applied to the input field.
         */
        private int contentGravity = Gravity.CENTER_HORIZONTAL|Gravity.CENTER;

        /**
         * The default hint shown while the field is empty; setting it to null shows no hint.
         */
        private String contentHint = "请输入";
        private String content;
        private String confirm;
        private String cancel;
        private String hint;

        private int inputType = InputType.TYPE_CLASS_TEXT;

        private TipsListener tipsListener;
        private TipDismissListener tipDismissListener;

        /**
         * closeDialog starts true, so the dialog can be dismissed from outside unless
         * setCloseDialog(false) is called.
         */
        public Builder() {
            closeDialog = true;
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
        public Builder setContentHint(String contentHint) {
            this.contentHint = contentHint;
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

        public Builder setInputType(int inputType) {
            this.inputType = inputType;
            return this;
        }

        public CommEditDialog build() {
            // Values are set through plain setters; the dialog keeps them in its saved state, so a
            // fragment that the system recreates still has them.
            CommEditDialog tipDialog = new CommEditDialog();

            // The dialog's private setters are callable here because Builder is nested inside
            // CommEditDialog.
            tipDialog.setCancelRes(cancelRes);
            tipDialog.setContentRes(contentRes);
            tipDialog.setConfirmRes(confirmRes);
            tipDialog.setHintRes(hintRes);

            tipDialog.setContent(content);
            tipDialog.setContentHint(contentHint);
            tipDialog.setContentGravity(contentGravity);
            tipDialog.setConfirm(confirm);
            tipDialog.setCancel(cancel);
            tipDialog.setHint(hint);

            tipDialog.setCancelColorRes(cancelColorRes);
            tipDialog.setConfirmColorRes(confirmColorRes);
            tipDialog.setTipsListener(tipsListener);
            tipDialog.setTipDismissListener(tipDismissListener);
            tipDialog.setCloseDialog(closeDialog);

            tipDialog.setConfirmBgColorRes(confirmBgColorRes);
            tipDialog.setCancelBgColorRes(cancelBgColorRes);
            tipDialog.setContentBgColorRes(contentBgColorRes);

            // Any InputType value is copied as is, with no check, and initData applies it after
            // the text is set.
            tipDialog.setInputType(inputType);

            return tipDialog;
        }

    }

}
