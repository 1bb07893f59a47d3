/*
 * Row view for one sign-in day, inflated from item_sign_in. It shows the reward as "+number" and
 * the day name followed by a day suffix.
 */
package com.tellarix.cloudwarehouse.ui.view.my.adapter;

import android.content.Context;
import android.text.TextUtils;

import com.tellarix.cloudwarehouse.R;
import com.tellarix.cloudwarehouse.databinding.ItemSignInBinding;
import com.me.lib_base.mvvm.BaseItemView;
import com.me.lib_common.bean.SignInBean;

public class SignInView extends BaseItemView<ItemSignInBinding, SignInBean.ListBean> {
    public SignInView(Context context) {
        super(context);
    }

    @Override
    protected int setViewLayoutId() {
        return R.layout.item_sign_in;
    }

    @Override
    protected void setDataToView(SignInBean.ListBean listBean) {
        String number = listBean.getNumber();
        // An empty or null number leaves fen untouched, so fen keeps any text it already had.
        if(!TextUtils.isEmpty(number)){
            binding.fen.setText("+" + number);
        }
        binding.data.setText(listBean.getName() + "天");

    }

    /**
     * Taps on the row's root have no effect.
     */
    @Override
    protected void onRootClick() {

    }
}
