/*
 * Shows one liked-good card with its location text. A tap opens the goods detail screen when a
 * user id is stored, and the login flow otherwise. The product image is made square once its
 * layout width is known.
 */
package com.tellarix.cloudwarehouse.ui.mine.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;

import com.alibaba.android.arouter.launcher.ARouter;
import com.tellarix.cloudwarehouse.CmApplication;
import com.tellarix.cloudwarehouse.R;
import com.tellarix.cloudwarehouse.databinding.LayoutSpecialtyViewBinding;
import com.tellarix.cloudwarehouse.ui.login.Login;
import com.me.lib_base.mvvm.BaseItemView;
import com.me.lib_common.bean.UserLikeBean;

public class SpecialtyView extends BaseItemView<LayoutSpecialtyViewBinding, UserLikeBean> {


    @Override
    protected void onRootClick() {
        // An empty or null user id counts as logged out and goes to Login instead of the detail
        // route.
        if(!TextUtils.isEmpty(CmApplication.getInstance().getUid())){
            ARouter.getInstance().build("/home/detail/GoodsDetailActivity").withString("goods_id",dataBean.getId()).navigation();
        }else{
            Login.getLogin(context);
        }

    }

    public SpecialtyView(Context context) {
        super(context);
    }

    @Override
    protected void setDataToView(UserLikeBean bean) {

        // make the image square once its width is known
        binding.specialtyIv.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // This reads the width from the layout params, not the measured width. The
                // listener is removed only once that value is positive, so it fires on each layout
                // pass until then.
                int width   = binding.specialtyIv.getLayoutParams().width;
                if(width>0){
                    binding.specialtyIv.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                    ViewGroup.LayoutParams layoutParams =  binding.specialtyIv.getLayoutParams();
                    layoutParams.height = width;
                    binding.specialtyIv.setLayoutParams(layoutParams);
                }
            }
        });

        // Province and city are joined with a single space.
        binding.locationTv.setText(bean.getProvince()+" "+bean.getCity());
        binding.setBean(bean);
    }

    @Override
    protected int setViewLayoutId() {
        return R.layout.layout_specialty_view;
    }
}
