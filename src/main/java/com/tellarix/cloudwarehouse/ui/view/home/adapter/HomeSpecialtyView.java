/*
 * Draws one speciality item for HomeSpecialityAdapter. It binds the bean, sizes the image to half
 * the screen width and loads the image through Glide. It also builds a location label from
 * province and city. A root tap opens the goods detail page with the bean's id when a uid is set,
 * and opens login otherwise.
 */
package com.tellarix.cloudwarehouse.ui.view.home.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;
import com.tellarix.cloudwarehouse.CmApplication;
import com.tellarix.cloudwarehouse.R;
import com.tellarix.cloudwarehouse.databinding.LayoutHomeSpecialtyViewBinding;
import com.tellarix.cloudwarehouse.ui.login.Login;
import com.me.lib_base.mvvm.BaseItemView;
import com.me.lib_common.bean.SpecialityBean;
import com.me.lib_common.util.DisplayUtil;

import net.lucode.hackware.magicindicator.buildins.UIUtil;

public class HomeSpecialtyView extends BaseItemView<LayoutHomeSpecialtyViewBinding, SpecialityBean> {
    public HomeSpecialtyView(Context context) {
        super(context);
    }

    @Override
    protected void onRootClick() {
        // dataBean is the bean last handed to this view by the base class.
        if (!TextUtils.isEmpty(CmApplication.getInstance().getUid())) {
            ARouter.getInstance().build("/home/detail/GoodsDetailActivity")
                    .withString("goods_id", dataBean.getId()).navigation();
        } else {
            Login.getLogin(context);
        }
    }


    @Override
    protected void setDataToView(SpecialityBean bean) {
        binding.setBean(bean);
        ViewGroup.LayoutParams params = binding.specialtyIv.getLayoutParams();
        // The image height uses the bean's height in pixels. When that height is 0, it falls back
        // to 172dp.
        int width = bean.getHeight() == 0 ? UIUtil.dip2px(context, 172) : bean.getHeight();
        params.height = width;
        // Width is half the screen minus 5dp. For example, a 1080px screen at density 3 gives 540
        // - 15 = 525px.
        int imgWidth = params.width = DisplayUtil.getScreenWidth(context) / 2 - DisplayUtil.dp2px(context, 5);
        binding.specialtyIv.setLayoutParams(params);
        // Glide decodes to imgWidth by the bean's own height rather than the fallback height
        // chosen above.
        Glide.with(binding.specialtyIv).load(bean.getGoods_image()).override(imgWidth, bean.getHeight()).into(binding.specialtyIv);
        // The label is hidden only when both province and city are empty.
        if (TextUtils.isEmpty(bean.getProvince()) && TextUtils.isEmpty(bean.getCity())) {
            binding.locationTv.setVisibility(View.GONE);
        } else {
            binding.locationTv.setVisibility(View.VISIBLE);
            if (!TextUtils.isEmpty(bean.getProvince()) && TextUtils.isEmpty(bean.getCity())) {
                binding.locationTv.setText(bean.getProvince());
            } else if (TextUtils.isEmpty(bean.getProvince()) && !TextUtils.isEmpty(bean.getCity())) {
                binding.locationTv.setText(bean.getCity());
            } else {
                // Reached when both are present, which gives "province·city".
                binding.locationTv.setText(bean.getProvince() + "·" + bean.getCity());
            }
        }

    }

    @Override
    protected int setViewLayoutId() {
        return R.layout.layout_home_specialty_view;
    }
}
