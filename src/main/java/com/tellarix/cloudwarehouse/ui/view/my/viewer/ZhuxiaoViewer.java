/*
 * Single success callback, onZhifubaoSuccess, that receives a plain string result.
 */
package com.tellarix.cloudwarehouse.ui.view.my.viewer;

import com.tellarix.cloudwarehouse.base.BaseViewer;

public interface ZhuxiaoViewer extends BaseViewer {
    void onZhifubaoSuccess(String data);
}
