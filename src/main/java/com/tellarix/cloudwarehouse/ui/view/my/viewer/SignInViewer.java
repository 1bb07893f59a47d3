/*
 * View callbacks where the sign-in data load and the sign-in result each arrive as a SignInBean,
 * plus a UserLikeBean list.
 */
package com.tellarix.cloudwarehouse.ui.view.my.viewer;

import com.tellarix.cloudwarehouse.base.BaseViewer;
import com.me.lib_common.bean.SignInBean;
import com.me.lib_common.bean.UserLikeBean;

import java.util.List;

public interface SignInViewer extends BaseViewer {

    void onSignInDataSuccess(SignInBean data);

    void onSignInSuccess(SignInBean data);

    void onUserLikeSuccess(List<UserLikeBean> datas);
}
