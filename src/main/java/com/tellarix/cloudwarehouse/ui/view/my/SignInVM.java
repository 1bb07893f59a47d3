package com.tellarix.cloudwarehouse.ui.view.my;

import android.app.Application;

import com.me.lib_base.mvvm.MVVMBaseViewModel;

public class SignInVM extends MVVMBaseViewModel<SignInM, String> {
    public SignInVM(Application application) {
        super(application);
    }

    @Override
    protected SignInM createModel() {
        return new SignInM();
    }

    /**
     * A refresh reloads only the product list; the sign-in list is loaded by showLoadingToData.
     */
    @Override
    public void onRefreshData() {
        model.pageNum = 1;
        model.getUserLike();
    }

    @Override
    public void onLoadMoreData() {
        // Incremented before the request; the model steps it back on failure, so a failed page is
        // asked for again next time.
        model.pageNum++;
        model.getUserLike();
    }

    @Override
    public void showLoadingToData() {
        // Also fetches the sign-in list every time the loading state is shown.
        super.showLoadingToData();
        model.getSignList();
    }

    public void sign() {
        addLoading();
        model.sign();
    }

    public void goods_details(String goodsId) {
        addLoading();
        model.goods_details(goodsId);
    }

}
