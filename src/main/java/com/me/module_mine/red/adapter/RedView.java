/*
 * Row view for one RedBean: it binds the bean, picks the image, and copies the bean's check flag
 * into the selected state of the container and two text views.
 */
package com.me.module_mine.red.adapter;

import android.content.Context;
import android.text.TextUtils;

import com.me.lib_base.mvvm.BaseItemView;
import com.me.lib_base.util.GlidLoadingPicUtil;
import com.me.lib_common.bean.RedBean;
import com.me.module_mine.R;
import com.me.module_mine.databinding.ItemRedBinding;

public class RedView extends BaseItemView<ItemRedBinding, RedBean> {
    public RedView(Context context) {
        super(context);
    }

    @Override
    protected int setViewLayoutId() {
        return R.layout.item_red;
    }

    @Override
    protected void setDataToView(RedBean red) {
        binding.setRed(red);
        // With no image URL (null or empty), a bundled drawable is used: red when getIsUse() is
        // "0", bad_red for any other value, null included. Otherwise the URL is loaded through
        // GlidLoadingPicUtil.
        if (TextUtils.isEmpty(red.getRedImage())) {
            binding.iv.setImageResource(TextUtils.equals("0", red.getIsUse()) ? R.drawable.red : R.drawable.bad_red);
        } else {
            GlidLoadingPicUtil.setImgUrl(binding.iv, red.getRedImage());
        }
        // Set on every bind, checked or not, because a recycled row view would otherwise keep the
        // selection of the row it showed before.
        binding.ll.setSelected(red.isCheck());
        binding.tvName.setSelected(red.isCheck());
        binding.tvIntegral.setSelected(red.isCheck());
    }

    @Override
    protected void onRootClick() {

    }
}
