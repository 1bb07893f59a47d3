package com.tellarix.cloudwarehouse.ui.view.shopcar.adapter;

import android.content.Context;

import com.alibaba.android.arouter.launcher.ARouter;
import com.tellarix.cloudwarehouse.R;
import com.tellarix.cloudwarehouse.databinding.ItemShopCarBinding;
import com.me.lib_base.mvvm.BaseItemView;
import com.me.lib_common.bean.ShopCarBean;

/**
 * One cart row: the binding fills picture, name, spec, price and quantity from the bean; the check
 * mark follows the bean's check state. Tapping the row opens the goods detail page.
 */
public class ShopCarView extends BaseItemView<ItemShopCarBinding, ShopCarBean> {

    public ShopCarView(Context context) {
        super(context);
    }

    @Override
    protected void onRootClick() {
        // goods_id, not the cart row's id, names the goods for the detail page.
        ARouter.getInstance().build("/home/detail/GoodsDetailActivity").withString("goods_id", dataBean.getGoods_id()).navigation();
    }

    @Override
    protected void setDataToView(ShopCarBean bean) {
        // The check image is set by hand from isCheck, so changing the mark needs the row bound
        // again.
        binding.checkBox.setImageResource(bean.isCheck() ? R.drawable.ic_check_car : R.drawable.login_checkbox_hui);
        binding.setBean(bean);
    }

    @Override
    protected int setViewLayoutId() {
        return R.layout.item_shop_car;
    }
}
