/*
 * Row view for one goods item: it sets the bean on the item_jin_gang binding, builds a location
 * label from the province and city, and opens the goods detail route with the item's id when the
 * row is tapped.
 */
package com.dw.me.module_home.jingang.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;
import com.dw.me.module_home.R;
import com.dw.me.module_home.databinding.ItemJinGangBinding;
import com.me.lib_base.mvvm.BaseItemView;
import com.me.lib_common.bean.GoodsBean;

public class JinGangView extends BaseItemView<ItemJinGangBinding, GoodsBean> {

    public JinGangView(Context context) {
        super(context);
    }

    @Override
    protected int setViewLayoutId() {
        return R.layout.item_jin_gang;
    }

    @Override
    protected void onRootClick() {
        // The route path and the goods_id key must match what the detail screen registers and
        // reads.
        ARouter.getInstance().build("/home/detail/GoodsDetailActivity").withString("goods_id", dataBean.getId()).navigation();
    }


    @Override
    protected void setDataToView(GoodsBean bean) {
        binding.setGoods(bean);
        //设置发布的地区
        if (TextUtils.isEmpty(bean.getProvince())&& TextUtils.isEmpty(bean.getCity())){
            binding.locationTv.setVisibility(View.GONE);
        }else {
            binding.locationTv.setVisibility(View.VISIBLE);
            // One part alone is shown as is; with both present they are joined by a middle dot,
            // e.g. province "A" and city "B" give "A·B".
            if (!TextUtils.isEmpty(bean.getProvince())&& TextUtils.isEmpty(bean.getCity())){
                binding.locationTv.setText(bean.getProvince());
            }else if (TextUtils.isEmpty(bean.getProvince())&& !TextUtils.isEmpty(bean.getCity())){
                binding.locationTv.setText(bean.getCity());
            }else {
                binding.locationTv.setText(bean.getProvince()+"·"+bean.getCity());
            }
        }
    }
}
