/*
 * View callbacks that receive an image file URL, with or without an int type, and a loaded
 * StoreDetailBean.
 */
package com.tellarix.cloudwarehouse.ui.view.my.viewer;

import com.tellarix.cloudwarehouse.base.BaseViewer;
import com.tellarix.cloudwarehouse.ui.view.my.bean.StoreDetailBean;

public interface IUpdateImageViewer extends BaseViewer {

    void onUpdateImageSuccess(String fileUrl);

    void onUpdateImageSuccess(String fileUrl, int type);

    void onStoreDeatilSuccess(StoreDetailBean detailBean);
}
