/*
 * Callbacks that ConfigPresenter uses to deliver version info, audit version info and the cart
 * item count; onError comes from BaseViewer.
 */
package com.tellarix.cloudwarehouse.config.viewer;

import com.tellarix.cloudwarehouse.base.BaseViewer;
import com.me.lib_common.bean.AuditVersionBean;
import com.me.lib_common.bean.VersionInfo;

public interface VersionViewer extends BaseViewer {
    void onGetVersion(VersionInfo content);
    void onAuditVersion(AuditVersionBean bean);
    void onCarNum(int num);
}
