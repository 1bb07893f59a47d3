/*
 * View model that stores the category id and drives the model's paging, and forwards the
 * add-to-cart chain to the model unchanged.
 */
package com.dw.me.module_home.jingang;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.core.util.Consumer;

import com.me.lib_base.mvvm.MVVMBaseViewModel;
import com.me.lib_common.bean.JinGangListBean;

public class JinGangVM extends MVVMBaseViewModel<JinGangM, JinGangListBean> {
    private String id;

    public void setId(String id) {
        this.id = id;
    }

    public JinGangVM(@NonNull Application application) {
        super(application);
    }

    @Override
    protected JinGangM createModel() {
        return new JinGangM();
    }


    @Override
    public void onRefreshData() {
        // Resetting to 1 before the request makes the activity clear its list when this page
        // arrives.
        model.pageNum = 1;
        model.getJingangList(id);
    }

    @Override
    public void onLoadMoreData() {
        // Increments before requesting; the model steps a failed load-more back.
        model.pageNum++;
        // Both paging calls send the id stored by setId.
        model.getJingangList(id);
    }


    public void goodsDetails(String id, Consumer<String> done) {
        model.goodsDetails(id, done);
    }


}
