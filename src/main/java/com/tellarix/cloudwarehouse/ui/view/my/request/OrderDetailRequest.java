/*
 * Request for api/order/order_detail carrying only the given order id, with no uid, jm_str or
 * token.
 */
package com.tellarix.cloudwarehouse.ui.view.my.request;

import com.tellarix.requestlib.BaseRequest;
import com.tellarix.requestlib.FieldName;

public class OrderDetailRequest extends BaseRequest {
    @FieldName("order_id")
    public String order_id;
    public OrderDetailRequest(String order_id){
        this.order_id=order_id;
    }
    @Override
    public String getUrl() {
        return "api/order/order_detail";
    }
}
