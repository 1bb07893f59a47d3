/*
 * Groups four separately typed results in one holder: a SignInBean, a BaseResponse, a list of
 * UserLikeBean and a GoodsDetailBean. Each is set and read on its own through its setter and
 * getter, with no checks, so any of them stays null until set.
 */
package com.tellarix.cloudwarehouse.ui.view.my.bean;

import com.tellarix.requestlib.BaseResponse;
import com.me.lib_common.bean.GoodsDetailBean;
import com.me.lib_common.bean.SignInBean;
import com.me.lib_common.bean.UserLikeBean;

import java.util.List;

public class SignInEntity {
    private SignInBean signInBean ;

    private BaseResponse sign ;

    private List<UserLikeBean> userLikeBeans ;

    private GoodsDetailBean goodsDetailBean ;

    public SignInBean getSignInBean() {
        return signInBean;
    }

    public void setSignInBean(SignInBean signInBean) {
        this.signInBean = signInBean;
    }

    public BaseResponse getSign() {
        return sign;
    }

    public void setSign(BaseResponse sign) {
        this.sign = sign;
    }

    /**
     * Returns the stored list reference, not a copy.
     */
    public List<UserLikeBean> getUserLikeBeans() {
        return userLikeBeans;
    }

    public void setUserLikeBeans(List<UserLikeBean> userLikeBeans) {
        this.userLikeBeans = userLikeBeans;
    }

    public GoodsDetailBean getGoodsDetailBean() {
        return goodsDetailBean;
    }

    public void setGoodsDetailBean(GoodsDetailBean goodsDetailBean) {
        this.goodsDetailBean = goodsDetailBean;
    }
}
