/*
 * Request to api/order/weixin_pay carrying a pay code and a price. Both are kept as strings,
 * exactly as the caller passes them.
 */
package com.tellarix.cloudwarehouse.ui.view.my.request;

import com.tellarix.requestlib.BaseRequest;
import com.tellarix.requestlib.FieldName;

public class WxRequest extends BaseRequest {


    public WxRequest(String paycode, String price) {
        this.paycode = paycode;
        this.price = price;
    }

    @Override
    public String getUrl() {
        return  "api/order/weixin_pay";
    }

    @FieldName("paycode")
    public String paycode;
    @FieldName("price")
    public String price;

}
