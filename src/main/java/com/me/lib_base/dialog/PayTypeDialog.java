/*
 * Shows a bottom dialog offering Alipay or WeChat Pay and marks the current choice from the "type"
 * argument. A tap passes the chosen option's visible text to PayTypeListener and closes the
 * dialog. No view model or list data is used.
 */
package com.me.lib_base.dialog;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;

import androidx.databinding.ObservableArrayList;

import com.me.lib_base.R;
import com.me.lib_base.databinding.DialogPayTypeBinding;
import com.me.lib_base.mvvm.MVVMBaseDialog;
import com.me.lib_base.mvvm.MVVMBaseViewModel;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 *  选择支付方式的对话框
 */
public class PayTypeDialog extends MVVMBaseDialog<DialogPayTypeBinding, MVVMBaseViewModel, String> {

    private PayTypeListener payTypeListener;

    @Override
    protected int getContentLayout() {
        return R.layout.dialog_pay_type;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        // getArguments() must not be null. An empty or missing type leaves both check marks as the
        // layout defines them, and any non-empty value other than the Alipay label marks WeChat
        // Pay.
        String character = getArguments().getString("type");
        if (!TextUtils.isEmpty(character)) {
            if (TextUtils.equals("支付宝", character)) {
                selectAliPay();
            } else {
                selectWeChatPay();
            }
        }
    }

    /**
     * Exactly one check mark stays visible: showing one hides the other.
     */
    private void selectAliPay() {
        binding.ivAli.setVisibility(View.VISIBLE);
        binding.ivWeChat.setVisibility(View.GONE);
    }

    private void selectWeChatPay() {
        binding.ivAli.setVisibility(View.GONE);
        binding.ivWeChat.setVisibility(View.VISIBLE);
    }

    @Override
    protected void initData(Bundle savedInstanceState) {

    }

    @Override
    protected SmartRefreshLayout getSmartRefreshLayout() {
        return null;
    }

    @Override
    protected MVVMBaseViewModel getViewModel() {
        return null;
    }

    @Override
    protected void initListener(Bundle savedInstanceState) {
        addDisposable(binding.ivClose, o -> dismiss());
        // The label text itself is the reported value, so editing the layout text changes what
        // callers receive. Without a listener, the tap only dismisses.
        addDisposable(binding.tvWeChat, o -> {
            if (payTypeListener != null) {
                payTypeListener.onPayType(binding.tvWeChat.getText().toString());
            }
            dismiss();
        });
        addDisposable(binding.tvAliPay, o -> {
            if (payTypeListener != null) {
                payTypeListener.onPayType(binding.tvAliPay.getText().toString());
            }
            dismiss();
        });
    }

    @Override
    protected int getStyle() {
        return R.style.dialog_bottom;
    }

    @Override
    protected int getGravity() {
        return Gravity.BOTTOM;
    }

    @Override
    protected void onListItemInserted(ObservableArrayList<String> datas) {

    }

    public void setPayTypeListener(PayTypeListener payTypeListener) {
        this.payTypeListener = payTypeListener;
    }

    /**
     * Called with the label text of the tapped payment option.
     */
    public interface PayTypeListener {
        void onPayType(String type);
    }
}
