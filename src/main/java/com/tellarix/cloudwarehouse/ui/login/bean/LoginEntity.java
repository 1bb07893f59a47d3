/*
 * Carries the result of a login as plain data: the user, a third-party binding status and a
 * message. Each is exposed through a getter and setter with no checks.
 */
package com.tellarix.cloudwarehouse.ui.login.bean;

import com.me.lib_common.bean.ThirdBindStatusBean;
import com.me.lib_common.bean.UserBean;

public class LoginEntity {
    private UserBean userBean;
    private ThirdBindStatusBean thirdBindStatusBean;
    private String msg;

    public UserBean getUserBean() {
        return userBean;
    }

    public void setUserBean(UserBean userBean) {
        this.userBean = userBean;
    }

    public ThirdBindStatusBean getThirdBindStatusBean() {
        return thirdBindStatusBean;
    }

    public void setThirdBindStatusBean(ThirdBindStatusBean thirdBindStatusBean) {
        this.thirdBindStatusBean = thirdBindStatusBean;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }
}
