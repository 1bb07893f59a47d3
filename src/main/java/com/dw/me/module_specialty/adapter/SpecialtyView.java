/*
 * Shows one goods entry. It hands the GoodsBean to the item binding, copies the image's layout
 * width into its height once that width is positive, and builds a location label from province and
 * city. Tapping the row root opens the goods detail route with this entry's id.
 */
package com.dw.me.module_specialty.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.ViewTreeObserver;
import android.widget.LinearLayout;

import com.alibaba.android.arouter.launcher.ARouter;
import com.dw.me.module_specialty.R;
import com.dw.me.module_specialty.databinding.ItemSpecialtyBinding;
import com.me.lib_base.mvvm.BaseItemView;
import com.me.lib_common.bean.GoodsBean;

public class SpecialtyView extends BaseItemView<ItemSpecialtyBinding, GoodsBean> {
    public SpecialtyView(Context context) {
        super(context);
    }

    @Override
    protected int setViewLayoutId() {
        return R.layout.item_specialty;
    }

    @Override
    protected void onRootClick() {
        // The id travels as the string extra goods_id.
        ARouter.getInstance().build("/home/detail/GoodsDetailActivity")
                .withString("goods_id",dataBean.getId())
                .navigation();
    }

    @Override
    protected void setDataToView(GoodsBean goodsBean) {
        binding.setGoods(goodsBean);
        // make the image square once its width is known
        binding.ivGoods.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // This reads the layout-params width, not the measured width; MATCH_PARENT (-1)
                // and WRAP_CONTENT (-2) fail the check below, and then the listener stays
                // attached.
                int height= binding.ivGoods.getLayoutParams().width;
                if (height>0){
                    // The listener is removed once a positive width is copied, so later layout
                    // passes do not resize the image again.
                    binding.ivGoods.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                    // The cast requires the image's parent to be a LinearLayout; any other parent
                    // throws ClassCastException here.
                    LinearLayout.LayoutParams layoutParams= (LinearLayout.LayoutParams) binding.ivGoods.getLayoutParams();
                    layoutParams.height=height;
                    binding.ivGoods.setLayoutParams(layoutParams);
                }

            }
        });

        // The label is hidden when both province and city are null or empty. Province only shows
        // "P", city only shows "C", and both show "P·C".
        if (TextUtils.isEmpty(goodsBean.getProvince()) && TextUtils.isEmpty(goodsBean.getCity())){
            binding.tvLocation.setVisibility(GONE);
        }else {
            binding.tvLocation.setVisibility(VISIBLE);
            if (!TextUtils.isEmpty(goodsBean.getProvince()) && TextUtils.isEmpty(goodsBean.getCity())){
                binding.tvLocation.setText(goodsBean.getProvince());
            }else if (TextUtils.isEmpty(goodsBean.getProvince()) && !TextUtils.isEmpty(goodsBean.getCity())){
                binding.tvLocation.setText(goodsBean.getCity());
            }else {
                binding.tvLocation.setText(goodsBean.getProvince()+"·"+goodsBean.getCity());
            }
        }
    }
}
