/*
 * Item view for DayHotAdapter rows. It inflates item_day_hot and hands the SeckillBean to the
 * binding, which fills the fields declared in that layout.
 */
package com.tellarix.cloudwarehouse.ui.view.home.adapter;

import android.content.Context;

import com.tellarix.cloudwarehouse.R;
import com.tellarix.cloudwarehouse.databinding.ItemDayHotBinding;
import com.me.lib_base.mvvm.BaseItemView;
import com.me.lib_common.bean.HomeBean;

public class DayHotView extends BaseItemView<ItemDayHotBinding, HomeBean.ActivityBean.SeckillBean> {
    public DayHotView(Context context) {
        super(context);
    }

    /**
     * Root taps do nothing here, because DayHotAdapter attaches its own action listener to handle
     * navigation.
     */
    @Override
    protected void onRootClick() {
    }

    @Override
    protected int setViewLayoutId() {
        return R.layout.item_day_hot;
    }

    @Override
    protected void setDataToView(HomeBean.ActivityBean.SeckillBean bean) {
       binding.setSeckill(bean);
    }
}
