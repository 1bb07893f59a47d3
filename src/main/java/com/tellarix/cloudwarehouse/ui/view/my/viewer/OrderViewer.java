/*
 * Success callbacks a view implements to receive order results: lists arrive as bean lists, detail
 * as one OrBean.
 */
package com.tellarix.cloudwarehouse.ui.view.my.viewer;

import com.tellarix.cloudwarehouse.base.BaseViewer;
import com.tellarix.cloudwarehouse.ui.view.my.bean.FaBean;
import com.tellarix.cloudwarehouse.ui.view.my.bean.OrderBean;
import com.me.lib_common.bean.OrBean;

import java.util.List;

public interface OrderViewer extends BaseViewer {

    void onOrderListSuccess(List<OrderBean> datas);

    void onOrderDetailSuccess(OrBean orBean);

    /**
     * This and the following action callbacks carry only a message string, not updated data.
     */
    void onQuRenSuccess(String msg);

    void onTxSuccess(String msg);

    void onOrderDelSuccess(String msg);

    void onOrderFpSuccess(List<FaBean> datas);

    void onOrderSqFpSuccess(String msg);
}
