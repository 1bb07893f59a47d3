/*
 * View callback that delivers a GuanyuBean through a method named onSignInDataSuccess.
 */
package com.tellarix.cloudwarehouse.ui.view.my.viewer;

import com.tellarix.cloudwarehouse.base.BaseViewer;
import com.tellarix.cloudwarehouse.ui.view.my.bean.GuanyuBean;

public interface GuanyuViewer extends BaseViewer {

    void onSignInDataSuccess(GuanyuBean getgy);


}
