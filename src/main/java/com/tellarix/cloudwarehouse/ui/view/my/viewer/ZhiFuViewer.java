/*
 * Two success callbacks: onWxSuccess gets a ScuuessageWeixinBean, and onZhifubaoSuccess gets a
 * plain string.
 */
package com.tellarix.cloudwarehouse.ui.view.my.viewer;

import com.tellarix.cloudwarehouse.base.BaseViewer;
import com.tellarix.cloudwarehouse.ui.view.my.bean.ScuuessageWeixinBean;

public interface ZhiFuViewer extends BaseViewer {
    void onWxSuccess(ScuuessageWeixinBean data);

    void onZhifubaoSuccess(String data);
}
