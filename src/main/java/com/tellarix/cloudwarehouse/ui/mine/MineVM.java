/*
 * View model for the profile screen that owns the liked-goods list shared with the fragment's
 * adapter and forwards each action to MineM, setting the page number first for refresh and
 * load-more.
 */
package com.tellarix.cloudwarehouse.ui.mine;

import android.app.Application;

import com.me.lib_base.mvvm.MVVMBaseViewModel;
import com.me.lib_common.bean.GoodsDetailBean;
import com.me.lib_common.bean.UserLikeBean;
import com.me.lib_common.entity.MyDataEntity;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class MineVM extends MVVMBaseViewModel<MineM, MyDataEntity> {

    /**
     * Collects liked goods across pages; the fragment clears it on page 1 and appends each later
     * page.
     */
    public List<UserLikeBean> userLikeBeanList = new ArrayList<>();

    public MineVM(Application application) {
        super(application);
    }

    @Override
    protected MineM createModel() {
        return new MineM();
    }

    @Override
    public void onRefreshData() {
        // Resetting to page 1 also makes userlike clear its collected ids; the membership list is
        // not reloaded here.
        model.pageNum = 1;
        model.my_detail();
        model.userlike();
        model.getWalletInfo();
    }

    @Override
    public void onLoadMoreData() {
        model.pageNum++;
        model.userlike();
    }

    public void my_detail() {
        model.my_detail();
        model.vipList();
        model.getWalletInfo();
    }

    public void userLike() {
        addLoading();
        model.userlike();
    }

    public void goods_details(String id) {
        addLoading();
        model.goods_details(id);
    }


    public void getSpecInfo(GoodsDetailBean goodsDeatailBean) {
        model.getSpecInfo(goodsDeatailBean);
    }


    public void add_buy_car(Map<String, Object> params) {
        model.add_buy_car(params);
    }
}
