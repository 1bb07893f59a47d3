/*
 * Lets the user pick one of two payment options in a bottom-anchored dialog and reports the pick
 * on confirm. Tapping a row sets payWay and swaps the two check icons. Tapping confirm calls the
 * matching PayWayListener method and then closes the dialog. There is no view model and no list
 * data.
 */
package com.me.module_mine.dialog;

import android.os.Bundle;
import android.view.Gravity;

import androidx.databinding.ObservableArrayList;

import com.me.lib_base.mvvm.MVVMBaseDialog;
import com.me.lib_base.mvvm.MVVMBaseViewModel;
import com.me.module_mine.R;
import com.me.module_mine.databinding.DialogPayWayBinding;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class PayWayDialog extends MVVMBaseDialog<DialogPayWayBinding, MVVMBaseViewModel, String> {

    /**
     * 0, the default, leads to onWechat and 1 leads to onAliPay.
     */
    private int payWay = 0;
    private PayWayListener payWayListener;

    @Override
    protected int getContentLayout() {
        return R.layout.dialog_pay_way;
    }

    @Override
    protected void onListItemInserted(ObservableArrayList<String> addList) {

    }

    @Override
    protected MVVMBaseViewModel getViewModel() {
        return null;
    }

    @Override
    protected void init(Bundle savedInstanceState) {

    }

    @Override
    protected void initData(Bundle savedInstanceState) {

    }

    @Override
    protected void initListener(Bundle savedInstanceState) {

        addDisposable(binding.tvDelete,o->{
            dismiss();
        });

        addDisposable(binding.rlWechat,o->{
            payWay = 0;
            // The tapped row gets mygou_s and the other row gets mygou_n, so the icons follow
            // payWay.
            binding.ivWechat.setImageResource(R.drawable.mygou_s);
            binding.ivZfb.setImageResource(R.drawable.mygou_n);
        });

        addDisposable(binding.rlZfb,o->{
            payWay = 1;
            binding.ivWechat.setImageResource(R.drawable.mygou_n);
            binding.ivZfb.setImageResource(R.drawable.mygou_s);
        });

        addDisposable(binding.tvConfirm,o->{
            // Any value other than 0 counts as the second option. With no listener set, the choice
            // is dropped and the dialog still closes.
            if (payWay == 0){
                if (payWayListener != null) {
                    payWayListener.onWechat();
                }
            }else {
                if (payWayListener != null) {
                    payWayListener.onAliPay();
                }
            }
            dismiss();
        });
    }

    @Override
    protected SmartRefreshLayout getSmartRefreshLayout() {
        return null;
    }

    @Override
    protected int getStyle() {
        return R.style.dialog_bottom;
    }

    /**
     * Set this before the user presses confirm; it may be left unset.
     */
    public void setPayWayListener(PayWayListener payWayListener) {
        this.payWayListener = payWayListener;
    }

    @Override
    protected int getGravity() {
        return Gravity.BOTTOM;
    }

    public interface PayWayListener {
        void onWechat();

        void onAliPay();
    }
}
