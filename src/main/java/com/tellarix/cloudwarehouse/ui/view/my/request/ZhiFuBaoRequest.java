/*
 * Request to api/order/zhifubao with the same paycode and price string fields as WxRequest, stored
 * unchanged from the constructor.
 */
package com.tellarix.cloudwarehouse.ui.view.my.request;

import com.tellarix.requestlib.BaseRequest;
import com.tellarix.requestlib.FieldName;

public class ZhiFuBaoRequest extends BaseRequest {

    public ZhiFuBaoRequest(String paycode, String price) {
        this.paycode = paycode;
        this.price = price;
    }

    @Override
    public String getUrl() {
        return  "api/order/zhifubao";
    }

    @FieldName("paycode")
    public String paycode;
    @FieldName("price")
    public String price;
}
