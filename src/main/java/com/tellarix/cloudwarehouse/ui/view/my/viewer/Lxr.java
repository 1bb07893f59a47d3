/*
 * View callback that receives a LianXIRenBean when its request succeeds.
 */
package com.tellarix.cloudwarehouse.ui.view.my.viewer;

import com.tellarix.cloudwarehouse.base.BaseViewer;
import com.tellarix.cloudwarehouse.ui.view.my.bean.LianXIRenBean;

public interface Lxr extends BaseViewer {

    void onLxrSuccess(LianXIRenBean mLianXIRenBean);

}
