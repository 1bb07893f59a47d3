/*
 * Callback contract for a view that extends BaseViewer and receives two lists of GoodsOneTypeBean
 * and a single GoodsDetailBean.
 */
package com.tellarix.cloudwarehouse.ui.view.type.viewer;

import com.tellarix.cloudwarehouse.base.BaseViewer;
import com.tellarix.cloudwarehouse.ui.view.type.bean.GoodsOneTypeBean;
import com.me.lib_common.bean.GoodsDetailBean;

import java.util.List;

public interface IGetGoodsTypeViewer extends BaseViewer {

    void onGoodsOneTypeSuccess(List<GoodsOneTypeBean> result);

    void onGoodsTwoTypeSuccess(List<GoodsOneTypeBean> result);

    void onGoodsDetailsSuccess(GoodsDetailBean datas);
}
