/*
 * Links the after-sales screens to ApplyAfterSalesM. Each action sets a loading message resource,
 * calls addLoading, then hands off to the model. onRefreshData and onLoadMoreData are empty, since
 * these screens have no paged list.
 */
package com.me.module_mine.order;

import android.app.Application;

import com.me.lib_base.mvvm.MVVMBaseViewModel;
import com.me.module_mine.R;

import java.io.File;

public class ApplyAfterSalesVM extends MVVMBaseViewModel<ApplyAfterSalesM, String> {
    public ApplyAfterSalesVM(Application application) {
        super(application);
    }

    @Override
    protected ApplyAfterSalesM createModel() {
        return new ApplyAfterSalesM();
    }

    @Override
    public void onRefreshData() {

    }

    @Override
    public void onLoadMoreData() {

    }

    public void afterSales(String orderItemId, String lx, String text, String images) {
        loadingLiveData.setValue(R.string.loading);
        addLoading();
        model.afterSales(orderItemId, lx, text, images);
    }

    /**
     * url is a local file path, wrapped as a File for the multipart upload.
     */
    public void upload(String url) {
        loadingLiveData.setValue(R.string.uploading);
        addLoading();
        model.upload(new File(url));
    }
}
