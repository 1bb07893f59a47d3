/*
 * View callbacks: two separate methods receive lists of UserLikeBean, and onMyQxScSuccess receives
 * a message string.
 */
package com.tellarix.cloudwarehouse.ui.view.my.viewer;

import com.tellarix.cloudwarehouse.base.BaseViewer;
import com.me.lib_common.bean.UserLikeBean;

import java.util.List;

public interface MyShouViewer extends BaseViewer {

    void onMyShouSuccess(List<UserLikeBean> datas);

    void onMyYcSuccess(List<UserLikeBean> datas);


    void onMyQxScSuccess(String msg);
}
