/*
 * Callback for a view that receives the loaded agreement content as a string.
 */
package com.tellarix.cloudwarehouse.ui.login.viewer;

import com.tellarix.cloudwarehouse.base.BaseViewer;

public interface IAgreementViewer extends BaseViewer {
    public void onAgreementSuccess(String content);
}
