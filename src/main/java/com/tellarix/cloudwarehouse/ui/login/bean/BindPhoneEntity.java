package com.tellarix.cloudwarehouse.ui.login.bean;

import com.me.lib_common.bean.UserBean;

/**
 * Carries a result of the bind-phone code step: no user after a code was sent, the signed-in user
 * after the third-party login with that code succeeded.
 */
public class BindPhoneEntity {
    /**
     * Null after only a code was sent; set once the third-party login with that code has
     * succeeded.
     */
    private UserBean userBean;

    public UserBean getUserBean() {
        return userBean;
    }

    public void setUserBean(UserBean userBean) {
        this.userBean = userBean;
    }
}
