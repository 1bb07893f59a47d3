/*
 * Names the api/Home/goods_one_type path and declares no request fields of its own.
 */
package com.tellarix.cloudwarehouse.ui.view.type.request;

import com.tellarix.requestlib.BaseRequest;

public class GoodsOneTypeRequest extends BaseRequest {

    @Override
    public String getUrl() {
        return "api/Home/goods_one_type";
    }
}
