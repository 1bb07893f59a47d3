/*
 * Renders one VIP log entry as a row: the base item view uses the item_vip_record layout, and each
 * entry is handed to its data binding.
 */
package com.me.module_mine.vip.adapter;

import android.content.Context;

import com.me.lib_base.mvvm.BaseItemView;
import com.me.lib_common.bean.VIPRecordBean;
import com.me.module_mine.R;
import com.me.module_mine.databinding.ItemVipRecordBinding;

public class VIPRecordView extends BaseItemView<ItemVipRecordBinding, VIPRecordBean.VipLogListBean> {

    public VIPRecordView(Context context) {
        super(context);
    }

    @Override
    protected int setViewLayoutId() {
        return R.layout.item_vip_record;
    }

    @Override
    protected void setDataToView(VIPRecordBean.VipLogListBean data) {
        binding.setVipLog(data);
    }

    @Override
    protected void onRootClick() {

    }
}
