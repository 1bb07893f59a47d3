/*
 * Holds the state shared by the payment-result screen and its adapter: the recommended item list,
 * the clicked item's position and the comma-joined ids of items already loaded. It steers paging
 * through the model's pageNum, resetting it to 1 for the first load and for refresh and
 * incrementing it for load-more. It then forwards detail, spec and cart requests to
 * PaymentSuccessM.
 */
package com.tellarix.cloudwarehouse.ui.view.home.paySuccess;

import android.app.Application;
import android.text.TextUtils;

import com.me.lib_base.mvvm.MVVMBaseViewModel;
import com.me.lib_common.bean.GoodsDetailBean;
import com.me.lib_common.bean.SpecialityBean;
import com.me.lib_common.entity.MyDataEntity;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class PaymentSuccessVM extends MVVMBaseViewModel<PaymentSuccessM, MyDataEntity> {
    /**
     * Index into specialityBeans where an incoming goods_detail result is stored.
     */
    public int clickPosition;
    public List<SpecialityBean> specialityBeans = new ArrayList<>();
    public String goods_id;

    public PaymentSuccessVM(Application application) {
        super(application);
    }

    @Override
    protected PaymentSuccessM createModel() {
        return new PaymentSuccessM();
    }

    @Override
    public void showLoadingToData() {
        super.showLoadingToData();
        // Reset before the request because the model reads pageNum while building its parameters.
        model.pageNum = 1;
        model.getHandpick(null);
    }

    @Override
    public void onRefreshData() {
        model.pageNum = 1;
        model.getHandpick(null);
    }

    @Override
    public void onLoadMoreData() {
        // Appends each loaded item's id to goods_id with commas; for ids a and b starting from
        // null, this gives "a,b". The activity resets the field to null only when a first page
        // arrives.
        for (SpecialityBean bean : specialityBeans) {
            if (TextUtils.isEmpty(goods_id)) {
                goods_id = bean.getId();
            } else {
                goods_id = goods_id + "," + bean.getId();
            }
        }
        // Incremented before the request so it asks for the next page. The activity's pageNum == 1
        // checks tell first pages apart when results come back.
        model.pageNum++;
        model.getHandpick(goods_id);
    }

    //商品详情
    public void goods_details(String id) {
        // Detail and cart requests call addLoading; the spec lookup between them does not.
        addLoading();
        model.goods_details(id);
    }

    //规格价格
    public void getSpecInfo(GoodsDetailBean goodsDetailBean) {
        model.getSpecInfo(goodsDetailBean);
    }

    //添加购物车
    public void add_buy_car(Map<String, Object> params) {
        addLoading();
        model.add_buy_car(params);
    }
}
