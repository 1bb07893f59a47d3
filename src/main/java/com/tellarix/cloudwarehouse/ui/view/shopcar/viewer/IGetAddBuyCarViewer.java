/*
 * Callbacks through which ShopCarPresenter delivers each successful result; failures arrive
 * through onError, which this interface inherits rather than declares.
 */
package com.tellarix.cloudwarehouse.ui.view.shopcar.viewer;

import com.tellarix.cloudwarehouse.base.BaseViewer;
import com.tellarix.cloudwarehouse.ui.view.shopcar.bean.IsPectIfBean;
import com.tellarix.cloudwarehouse.ui.view.type.bean.GoodsOneTypeBean;

import java.util.List;

public interface IGetAddBuyCarViewer extends BaseViewer {
    void onAddBuyCarSuccess(GoodsOneTypeBean bean);
    void onBuyCarNumSuccess(String ss);
    void onIsPectifSuccess(List<IsPectIfBean> list);
}
