/*
 * Shows a centered two-button dialog with a title, built on the binding-based MVVMBaseDialog with
 * no view model and no refresh layout. setYesOrNoListener stores the title and listener, init
 * writes the title into the binding, and initListener wires cancel to noCallBack and confirm to
 * yesCallback, each followed by dismiss.
 */
package com.me.lib_base.dialog;

import android.os.Bundle;
import android.view.Gravity;

import androidx.databinding.ObservableArrayList;

import com.me.lib_base.R;
import com.me.lib_base.databinding.DialogYesOrNoBinding;
import com.me.lib_base.mvvm.MVVMBaseDialog;
import com.me.lib_base.mvvm.MVVMBaseViewModel;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class YesOrNoDialog extends MVVMBaseDialog<DialogYesOrNoBinding, MVVMBaseViewModel, Object> {
    private String title;
    private YesOrNoListener yesOrNoListener;

    @Override
    protected SmartRefreshLayout getSmartRefreshLayout() {
        return null;
    }

    @Override
    protected MVVMBaseViewModel getViewModel() {
        return null;
    }

    @Override
    protected int getContentLayout() {
        return R.layout.dialog_yes_or_no;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {

    }

    @Override
    protected void init(Bundle savedInstanceState) {
        // Reads title at this moment, so setYesOrNoListener has to be called before init runs for
        // the title to appear.
        binding.tvTitle.setText(title);
    }

    @Override
    protected void onListItemInserted(ObservableArrayList<Object> objectObservableArrayList) {

    }

    @Override
    protected void initListener(Bundle savedInstanceState) {
        // The listener is optional; either button still dismisses when it is null, and the
        // callback always runs before dismiss.
        binding.tvCancel.setOnClickListener(v->{
            if (yesOrNoListener!=null){
                yesOrNoListener.noCallBack();
            }
            dismiss();
        });
        binding.tvConfirm.setOnClickListener(v->{
            if (yesOrNoListener!=null){
                yesOrNoListener.yesCallback();
            }
            dismiss();
        });
    }

    @Override
    protected int getStyle() {
        return R.style.dialog_center;
    }

    /**
     * Sets the title and listener together; neither is written to saved state.
     */
    public void setYesOrNoListener(String title, YesOrNoListener yesOrNoListener) {
        this.yesOrNoListener = yesOrNoListener;
        this.title=title;
    }

    @Override
    protected int getGravity() {
        return Gravity.CENTER;
    }

    public interface YesOrNoListener {
        void noCallBack();

        void yesCallback();
    }
}
