/*
 * Shows one goods entry of the order being created and keeps its quantity in step with the order
 * totals. It binds the bean and its checked stock spec to the item layout and seeds the quantity
 * widget. Each quantity change is written back into the bean, then the hosting CreateOrderActivity
 * recomputes total price and freight.
 */
package com.dw.me.module_home.createOrder.adapter;

import android.content.Context;

import com.dw.me.module_home.R;
import com.dw.me.module_home.createOrder.CreateOrderActivity;
import com.dw.me.module_home.databinding.ItemGoodsHomeBinding;
import com.me.lib_base.mvvm.BaseItemView;
import com.me.lib_common.bean.GoodsDetailBean;

public class GoodsView extends BaseItemView<ItemGoodsHomeBinding, GoodsDetailBean> {

    public GoodsView(Context context) {
        super(context);
    }

    @Override
    protected int setViewLayoutId() {
        return R.layout.item_goods_home;
    }

    @Override
    protected void setDataToView(GoodsDetailBean goodsBean) {
        binding.setGoodsDetail(goodsBean);
        // If several stock entries are checked, the last one wins; if none is, the goods variable
        // keeps whatever it held before.
        for (GoodsDetailBean.GoodsBean goods : goodsBean.getGoods_stock()) {
            if(goods.isCheckSpec()){
                binding.setGoods(goods);
            }
        }
        // buyNum is kept as a string, so a non-numeric value makes parseInt throw
        // NumberFormatException.
        binding.goodsNum.setValue(Integer.parseInt(goodsBean.getGoods().getBuyNum()));
        binding.goodsNum.setOnNumberChangerListener(newNum -> {
            // The bean is updated before the recalculation calls so they read the new count; the
            // casts need this view to have been built with a CreateOrderActivity context, or they
            // throw ClassCastException.
            goodsBean.getGoods().setBuyNum(String.valueOf(newNum));
            /*总价重新计算*/
            ((CreateOrderActivity) getContext()).setAllPrice(true);
            ((CreateOrderActivity) getContext()).getFreight();
        });
    }

    @Override
    protected void onRootClick() {

    }
}
