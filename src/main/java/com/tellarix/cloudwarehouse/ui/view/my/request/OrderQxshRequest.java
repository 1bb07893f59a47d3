/*
 * Request for api/order/qx_shouhou that carries only the id passed in, with no uid, digest or
 * token.
 */
package com.tellarix.cloudwarehouse.ui.view.my.request;

import com.tellarix.requestlib.BaseRequest;
import com.tellarix.requestlib.FieldName;

public class OrderQxshRequest extends BaseRequest {
    @FieldName("id")
    public String id;
    public OrderQxshRequest(String id){
        this.id=id;
    }

    @Override
    public String getUrl() {
        return "api/order/qx_shouhou";
    }
}
