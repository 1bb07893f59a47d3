/*
 * Callbacks for phone login, giving a UserBean on success or an error message on failure.
 */
package com.tellarix.cloudwarehouse.ui.login.viewer;

import com.me.lib_common.bean.UserBean;

public interface ILoginViewer {
    void onSuccessLoginPhone(UserBean userBean);

    void onFail(String e);
}
