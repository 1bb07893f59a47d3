/*
 * Callbacks for a view that requests codes and logs in: three success methods deliver a string and
 * three deliver a UserBean.
 */
package com.tellarix.cloudwarehouse.ui.login.viewer;

import com.tellarix.cloudwarehouse.base.BaseViewer;
import com.me.lib_common.bean.UserBean;

public interface IGetCodeViewer extends BaseViewer {
    void onGetCodeSuccess(String content);

    void onAlyLoginSuccess(String content);

    void onLoginZfbSuccess(UserBean userBean);//支付宝

    void onGetStringSuccess(String content);

    void onGetLoginSuccess(UserBean userBean);

    void onGetSuccess(UserBean userBean);
}
