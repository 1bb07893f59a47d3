/*
 * Request for api/order/tx_fahuo carrying only the given order id, without a uid, jm_str or token.
 */
package com.tellarix.cloudwarehouse.ui.view.my.request;

import com.tellarix.requestlib.BaseRequest;
import com.tellarix.requestlib.FieldName;

public class TxOrderRequest extends BaseRequest {
    @FieldName("order_id")
    public String order_id;
    public TxOrderRequest(String order_id){
        this.order_id=order_id;
    }
    @Override
    public String getUrl() {
        return "api/order/tx_fahuo";
    }
}
