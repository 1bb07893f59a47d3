/*
 * Binds goods rows of a sticky-header list to MiaoShaView items and gives each row two actions:
 * opening the goods detail screen and an add-to-cart tap that goes through the view model's
 * goodsDetails request. The view model is reached through the base adapter's weakReferenceVM. The
 * type fixed at construction is handed to every created view and, on tap, decides which id and
 * detail type are sent and whether the kill status is checked first.
 */
package com.dw.me.module_home.miaosha.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.ViewGroup;

import com.alibaba.android.arouter.launcher.ARouter;
import com.dw.me.module_home.databinding.ItemMiaoShaBinding;
import com.dw.me.module_home.miaosha.MiaoShaDiscountVM;
import com.jakewharton.rxbinding2.view.RxView;
import com.me.lib_base.adapter.stickyheader.StickyHeaderRvAdapter;
import com.me.lib_base.mvvm.BaseItemView;
import com.me.lib_base.mvvm.BaseViewHolder;
import com.me.lib_base.util.T;
import com.me.lib_common.bean.GoodsBean;
import com.me.lib_common.config.DWConstants;

import java.util.List;
import java.util.concurrent.TimeUnit;

public class MiaoShaAdapter extends StickyHeaderRvAdapter<GoodsBean, MiaoShaDiscountVM> {

    /**
     * List mode shared by every row; 0 is the only value that triggers the kill-status check, and
     * 0 and 2 send the item's own id instead of its goods id.
     */
    private int type;

    public MiaoShaAdapter(Context context, List<GoodsBean> dataList, MiaoShaDiscountVM vm,int type) {
        super(context, dataList, vm);
        this.type=type;
    }

    @Override
    protected BaseItemView getItemView(ViewGroup parent, int viewType) {
        //返回商品条目的View
        MiaoShaView view = new MiaoShaView(parent.getContext(),type);
        return view;
    }

    @Override
    protected void convert(BaseViewHolder h, GoodsBean item, int position) {
        super.convert(h, item, position);
        //设置数据到View上
        MiaoShaView iItemView = (MiaoShaView) h.iItemView;
        ItemMiaoShaBinding binding = iItemView.getBinding();
        h.iItemView.setActionListener(() -> {
            // In mode 0 a killStatus of "0" only shows a toast; any other status opens detail with
            // getId() and type 0.
            if (type==0){
                if (TextUtils.equals("0", weakReferenceVM.get().killStatus)) {
                    T.ToastShow(context, "秒杀活动已结束");
                }else {
                    ARouter.getInstance().build("/home/detail/GoodsDetailActivity").withString("goods_id", type == 0 || type == 2 ? item.getId() : item.getGoods_id()).withInt("type", 0).navigation();
                }
            }else {
                // Other modes pass their type through; for example, type 2 sends getId(), and type
                // 1 sends getGoods_id().
                ARouter.getInstance().build("/home/detail/GoodsDetailActivity").withString("goods_id", type == 0 || type == 2 ? item.getId() : item.getGoods_id()).withInt("type", type).navigation();
            }
        });

        // throttleFirst lets the first tap in each one-second window through and drops repeats, so
        // a double tap sends one request.
        RxView.clicks(binding.ivAddCar).throttleFirst(1, TimeUnit.SECONDS).subscribe(o -> {
            // An empty UID is treated as logged out, and the user is sent to the login screen
            // instead.
            if (!TextUtils.isEmpty(DWConstants.UID)) {
                MiaoShaDiscountVM viewModel= weakReferenceVM.get();
                // The callback shows the returned message and closes the loading state that
                // addLoading opens right after the request is started.
                viewModel.goodsDetails(item.getGoods_id(), msg -> {
                    T.ToastShow(context, msg);
                    viewModel.endLoading();
                });
                viewModel.addLoading();
            } else {
                //登录
                ARouter.getInstance().build("/ui/login/NewLoginActivity").navigation();
            }
        });
    }
}
