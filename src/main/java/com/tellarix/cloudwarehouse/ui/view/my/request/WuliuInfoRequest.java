/*
 * Request to api/order/get_wuliu that carries one id given by the caller; the constructor only
 * stores it.
 */
package com.tellarix.cloudwarehouse.ui.view.my.request;

import com.tellarix.requestlib.BaseRequest;
import com.tellarix.requestlib.FieldName;

public class WuliuInfoRequest  extends BaseRequest {



    public WuliuInfoRequest(String id) {
        this.id = id;
    }

    @Override
    public String getUrl() {
        return  "api/order/get_wuliu";
    }

    @FieldName("id")
    public String id;


}
