/*
 * Binds one GoodsBean into a search-result row: it sets the binding's goods variable, makes the
 * product image square once its width is known, and shows a location line built from province and
 * city. Tapping the row opens the goods detail screen with the goods id as the goods_id extra.
 */
package com.dw.me.module_home.search.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.LinearLayout;

import com.alibaba.android.arouter.launcher.ARouter;
import com.dw.me.module_home.R;
import com.dw.me.module_home.databinding.ItemSearchResultBinding;
import com.me.lib_base.mvvm.BaseItemView;
import com.me.lib_common.bean.GoodsBean;

public class SearchResultView extends BaseItemView<ItemSearchResultBinding, GoodsBean> {

    public SearchResultView(Context context) {
        super(context);
    }

    @Override
    protected int setViewLayoutId() {
        return R.layout.item_search_result;
    }

    @Override
    protected void onRootClick() {
        ARouter.getInstance().build("/home/detail/GoodsDetailActivity")
                .withString("goods_id",dataBean.getId())
                .navigation();
    }

    @Override
    protected void setDataToView(GoodsBean bean) {
        binding.setGoods(bean);
        // Runs on each layout pass until the image's layout-param width is positive, e.g. 180; it
        // then sets the height to 180 and unregisters itself, so the resize happens once. The cast
        // requires the image's parent to be a LinearLayout.
        binding.ivGoods.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                int width = binding.ivGoods.getLayoutParams().width;
                if (width > 0) {
                    binding.ivGoods.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                    LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) binding.ivGoods.getLayoutParams();
                    params.height = width;
                    binding.ivGoods.setLayoutParams(params);
                }
            }
        });

        // If both parts are empty the line is hidden. If only one is set, it is shown alone. If
        // both are set, they are joined with a middle dot, e.g. "P·C".
        if (TextUtils.isEmpty(bean.getProvince()) && TextUtils.isEmpty(bean.getCity())){
            binding.tvLocation.setVisibility(View.GONE);
        }else{
            binding.tvLocation.setVisibility(View.VISIBLE);
            if (!TextUtils.isEmpty(bean.getProvince()) && TextUtils.isEmpty(bean.getCity())){
                binding.tvLocation.setText(bean.getProvince());
            }else if (TextUtils.isEmpty(bean.getProvince()) && !TextUtils.isEmpty(bean.getCity())){
                binding.tvLocation.setText(bean.getCity());
            }else{
                binding.tvLocation.setText(bean.getProvince() + "·" + bean.getCity());
            }
        }
    }

}
