/*
 * Connects AfterSalesDetailActivity to AfterSalesDetailM. It keeps the orderId the activity sets,
 * starts the detail request whenever loading is shown, and builds the centered dialog that
 * displays a reason text. Its refresh and load-more hooks are left empty.
 */
package com.me.module_mine.order;

import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.me.lib_base.mvvm.MVVMBaseViewModel;
import com.me.lib_common.bean.AfterSalesBean;
import com.me.module_mine.R;

public class AfterSalesDetailVM extends MVVMBaseViewModel<AfterSalesDetailM, AfterSalesBean> {


    /**
     * Set by the activity's init; it is read when showLoadingToData runs.
     */
    public String orderId;

    public AfterSalesDetailVM(@NonNull Application application) {
        super(application);
    }

    @Override
    protected AfterSalesDetailM createModel() {
        return new AfterSalesDetailM();
    }

    @Override
    public void showLoadingToData() {
        super.showLoadingToData();
        // Uses orderId exactly as the activity set it, with no check here.
        model.afterSalesDetail(orderId);
    }

    public void showReasonDialog(Context context, String content) {
        Dialog dialog = new Dialog(context, R.style.dialog_center);
        dialog.setContentView(R.layout.dialog_reason);
        // Gravity is set on the window attributes before show, so the dialog opens centered.
        dialog.getWindow().getAttributes().gravity = Gravity.CENTER;
        dialog.show();
        TextView tvContent = dialog.findViewById(R.id.tvContent);
        tvContent.setText(content);

        // The close icon and the OK button both just dismiss the dialog.
        dialog.findViewById(R.id.ivClose).setOnClickListener(v -> dialog.dismiss());
        dialog.findViewById(R.id.tv_ok).setOnClickListener(v -> dialog.dismiss());
        // Touching outside the dialog also closes it, which gives three ways to dismiss it.
        dialog.setCanceledOnTouchOutside(true);
    }


    @Override
    public void onLoadMoreData() {

    }

    @Override
    public void onRefreshData() {

    }
}
