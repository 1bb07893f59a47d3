/*
 * View model for the goods list screen. type selects which model loader runs: 0 uses getMiaoSha, 1
 * uses getDiscount, and any other value uses getBoom. The two paging entry points set pageNum
 * before calling that loader. It also forwards the add-to-cart chain to the model and keeps the
 * last status string fetched by getKillGoodsStatus.
 */
package com.dw.me.module_home.miaosha;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.core.util.Consumer;

import com.tellarix.requestlib.BaseResponse;
import com.tellarix.requestlib.newNet.api.NetworkApiInterface;
import com.tellarix.requestlib.newNet.observer.BaseObserver;
import com.me.lib_base.DWNetWorkApi;
import com.me.lib_base.mvvm.MVVMBaseViewModel;
import com.me.lib_common.bean.GoodsBean;
import com.me.lib_common.bean.KillStatusBean;

public class MiaoShaDiscountVM extends MVVMBaseViewModel<MiaoShaDiscountM, GoodsBean> {

    /**
     * Stays null until a getKillGoodsStatus request succeeds; a failed request leaves the previous
     * value.
     */
    public String killStatus;
    /**
     * Must be set before the first load; the activity copies its own type here in init.
     */
    public int type;

    public MiaoShaDiscountVM(@NonNull Application application) {
        super(application);
    }

    @Override
    protected MiaoShaDiscountM createModel() {
        return new MiaoShaDiscountM(true);
    }

    @Override
    public void onRefreshData() {
        // Resetting to 1 makes the model mark the result as the first page.
        model.pageNum = 1;
        if (type==0){
            model.getMiaoSha();
        }else if (type==1){
            model.getDiscount();
        }else {
            model.getBoom();
        }
    }

    @Override
    public void onLoadMoreData() {
        // Incremented before the request; the model steps it back on failure, so a failed page is
        // asked for again on the next load.
        model.pageNum++;
        if (type==0){
            model.getMiaoSha();
        }else if (type==1){
            model.getDiscount();
        }else {
            model.getBoom();
        }
    }

    @Override
    public void showLoadingToData() {
        super.showLoadingToData();
        // The first load after the loading view is shown is always a refresh from page 1.
        onRefreshData();
    }

    public void goodsDetails(String id, Consumer<String> done) {
        model.goodsDetails(id, done);
    }


    public void getKillGoodsStatus() {
        DWNetWorkApi.getService(NetworkApiInterface.class)
                .killGoodsStatus(model.putParams(null))
                .compose(DWNetWorkApi.getInstance().applySchedulers(new BaseObserver<BaseResponse<KillStatusBean>>() {
                    @Override
                    protected void onSuccess(BaseResponse<KillStatusBean> response) {
                        KillStatusBean content = response.getContent();
                        killStatus=content.getStatus();
                    }

                    @Override
                    protected void onFailed(Throwable e) {

                    }
                }));
    }
}
