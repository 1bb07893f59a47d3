/*
 * Renders one goods row: binds the GoodsBean to the item layout, builds a location line from
 * province and city, picks the badge image from the list type and formats both prices through the
 * price string resource.
 */
package com.dw.me.module_home.miaosha.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import com.dw.me.module_home.R;
import com.dw.me.module_home.databinding.ItemMiaoShaBinding;
import com.me.lib_base.mvvm.BaseItemView;
import com.me.lib_common.bean.GoodsBean;

public class MiaoShaView extends BaseItemView<ItemMiaoShaBinding, GoodsBean> {
    private int type;

    public MiaoShaView(Context context,int type) {
        super(context);
        this.type=type;
    }

    @Override
    protected int setViewLayoutId() {
        return R.layout.item_miao_sha;
    }

    @Override
    protected void setDataToView(GoodsBean data) {
        binding.setGoods(data);

        // When both are empty the line is hidden; when only one is set it is shown alone; when
        // both are set they are joined, so "A" and "B" become "A·B".
        if (TextUtils.isEmpty(data.getProvince())&&TextUtils.isEmpty(data.getCity())) {
            binding.locationTv.setVisibility(View.GONE);
        } else {
            binding.locationTv.setVisibility(View.VISIBLE);

            if (!TextUtils.isEmpty(data.getProvince())&&TextUtils.isEmpty(data.getCity())) {
                binding.locationTv.setText(data.getProvince());
            }

            else if (TextUtils.isEmpty(data.getProvince())&&!TextUtils.isEmpty(data.getCity())){
                binding.locationTv.setText(data.getCity());
            }else {
                binding.locationTv.setText((data.getProvince() + "·" + data.getCity()));
            }
        }

        // Type 0 shows the time-limit badge, and every other type shows the hot badge.
        binding.ivType.setImageResource(type==0? R.drawable.time_limit_buy:R.drawable.day_hot);
        // Both prices go through the same R.string.price format, so any currency symbol comes from
        // that resource.
        binding.tvPrice.setText(getResources().getString(R.string.price, data.getPrice()));
        binding.tvVIPPrice.setText(getResources().getString(R.string.price, data.getVip_price()));
    }

    /**
     * Taps on the root do nothing here.
     */
    @Override
    protected void onRootClick() {
    }
}
