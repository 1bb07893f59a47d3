/*
 * Renders one points-history entry: the bound layout shows the bean's fields, while the code
 * colours and signs the score by whether points were spent and turns the source code into a label.
 * Clicking the row does nothing.
 */
package com.tellarix.cloudwarehouse.ui.view.my.integral.adapter;

import android.content.Context;
import android.text.TextUtils;

import com.tellarix.cloudwarehouse.R;
import com.tellarix.cloudwarehouse.databinding.ItemIntegralDetailBinding;
import com.me.lib_base.mvvm.BaseItemView;
import com.me.lib_common.bean.IntegralOrderBean;

public class IntegralDetailView extends BaseItemView<ItemIntegralDetailBinding, IntegralOrderBean> {
    public IntegralDetailView(Context context) {
        super(context);
    }

    @Override
    protected int setViewLayoutId() {
        return R.layout.item_integral_detail;
    }

    @Override
    protected void onRootClick() {

    }

    @Override
    protected void setDataToView(IntegralOrderBean bean) {
        binding.setIntegral(bean);

        String source = bean.getSource();
        // Only source CONSUME counts as a deduction, shown in color_333333 with the sub_integral
        // format. Every other source, including null, is shown as a gain in color_ff6a20. The
        // label chain likewise falls back to 邀请注册 for a null or unknown code.
        boolean isSub = TextUtils.equals("CONSUME", source);
        ((ItemIntegralDetailBinding) binding).tvIntegral.setTextColor(getResources().getColor(isSub ? R.color.color_333333 : R.color.color_ff6a20));
        ((ItemIntegralDetailBinding) binding).tvIntegral.setText(isSub ? getResources().getString(R.string.sub_integral, bean.getScore()) : getResources().getString(R.string.add_integral, bean.getScore()));
        ((ItemIntegralDetailBinding) binding).tvSource.setText(TextUtils.equals("SHOP", source) ? "消费购物" : (TextUtils.equals("LONGTIME", source) ? "积分间歇机制" : (TextUtils.equals("SHARE", source) ? "分享收益" : (TextUtils.equals("SALE", source) ? "分销收益" : (TextUtils.equals("INTEREST", source) ? "利息" : (TextUtils.equals("CONSUME", source) ? "已消费" : (TextUtils.equals("SIGN", source) ? "签到" : "邀请注册")))))));
    }
}
