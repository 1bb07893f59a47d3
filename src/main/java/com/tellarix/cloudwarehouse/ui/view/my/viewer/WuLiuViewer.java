/*
 * View callback passed the WuLiuBean from a successful request.
 */
package com.tellarix.cloudwarehouse.ui.view.my.viewer;

import com.tellarix.cloudwarehouse.base.BaseViewer;
import com.me.lib_common.bean.WuLiuBean;

public interface WuLiuViewer extends BaseViewer {

    void onWuLiuSuccess(WuLiuBean data);
}
