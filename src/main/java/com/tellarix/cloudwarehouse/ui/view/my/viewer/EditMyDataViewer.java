/*
 * Success callback of the edit-my-data flow, handed a message string.
 */
package com.tellarix.cloudwarehouse.ui.view.my.viewer;

import com.tellarix.cloudwarehouse.base.BaseViewer;

public interface EditMyDataViewer extends BaseViewer {
    void onEditMyDataSuccess(String msg);
}
