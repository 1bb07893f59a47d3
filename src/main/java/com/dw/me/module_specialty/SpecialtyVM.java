/*
 * Holds the search name, type and second-level type id, and forwards loads, paging and cart
 * actions to SpecialtyM, resetting its shared page state before each fresh load.
 */
package com.dw.me.module_specialty;

import android.app.Application;

import com.dw.me.module_specialty.entity.SpecialtyEntity;
import com.me.lib_base.mvvm.MVVMBaseViewModel;
import com.me.lib_common.bean.GoodsDetailBean;

import java.util.Map;

public class SpecialtyVM extends MVVMBaseViewModel<SpecialtyM, SpecialtyEntity> {
    public String name, type, goodsTwoTypeId;

    public SpecialtyVM(Application application) {
        super(application);
    }

    @Override
    protected SpecialtyM createModel() {
        return new SpecialtyM();
    }

    @Override
    public void onRefreshData() {
        model.pageNum = 1;
        model.hasNextPage = true;
        model.specialtyList(name, type, goodsTwoTypeId);
    }

    @Override
    public void onLoadMoreData() {
        // The page advances before the request. After the model switches to recommendations with
        // pageNum at 1, the next load more therefore asks for recommendation page 2.
        model.pageNum++;
        if (model.hasNextPage) model.specialtyList(name, type, goodsTwoTypeId);
        else {
            model.searchUserLike();
        }
    }

    @Override
    public void showLoadingToData() {
        super.showLoadingToData();
        model.pageNum = 1;
        model.hasNextPage = true;
        model.specialtyList(name, type, goodsTwoTypeId);
    }

    public void goodsDetails(String goodsId) {
        model.goodsDetails(goodsId);
    }

    public void add_buy_car(Map<String, Object> params) {
        // Shows the loading state before the cart request starts.
        addLoading();
        model.add_buy_car(params);
    }

    public void getSpecInfo(GoodsDetailBean goodsDetailBean) {
        model.getSpecInfo(goodsDetailBean);
    }
}
