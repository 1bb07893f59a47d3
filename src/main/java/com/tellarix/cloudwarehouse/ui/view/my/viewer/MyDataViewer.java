/*
 * View callback handed the MyDataBean from a successful my-data request.
 */
package com.tellarix.cloudwarehouse.ui.view.my.viewer;

import com.tellarix.cloudwarehouse.base.BaseViewer;
import com.me.lib_common.bean.MyDataBean;

public interface MyDataViewer extends BaseViewer {
    void onMyDataSuccess(MyDataBean bean);
}
