/*
 * Row view for one RedRecordBean: it hands the bean to the layout binding, then turns the bean's
 * status string into a label and a text color.
 */
package com.me.module_mine.red.adapter;

import android.content.Context;
import android.text.TextUtils;

import com.me.lib_base.mvvm.BaseItemView;
import com.me.lib_common.bean.RedRecordBean;
import com.me.module_mine.R;
import com.me.module_mine.databinding.ItemRedRecordBinding;

public class RedRecordView extends BaseItemView<ItemRedRecordBinding, RedRecordBean> {

    public RedRecordView(Context context) {
        super(context);
    }

    @Override
    protected int setViewLayoutId() {
        return R.layout.item_red_record;
    }

    @Override
    protected void setDataToView(RedRecordBean redRecordBean) {
        binding.setRedRecord(redRecordBean);
        String status = redRecordBean.getStatus();
        // Trace: "ENTER" gives the first label and color_29d647, "WAIT" gives the second label,
        // and any other status, null included, gives the third. Every status other than ENTER,
        // WAIT too, gets color_ff6a20.
        binding.tvStatus.setText(TextUtils.equals("ENTER", status) ? "打款成功" :
                TextUtils.equals("WAIT", status) ? "待入账" : "打款失败");
        binding.tvStatus.setTextColor(context.getResources().getColor(TextUtils.equals("ENTER", status) ? R.color.color_29d647 : R.color.color_ff6a20));
    }

    @Override
    protected void onRootClick() {

    }
}
