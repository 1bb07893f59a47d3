/*
 * Requests the api/Home/goods_two_type path with one field, goods_one_type_id, set from the
 * constructor argument. TypePresenter passes its goods_id here.
 */
package com.tellarix.cloudwarehouse.ui.view.type.request;

import com.tellarix.requestlib.BaseRequest;
import com.tellarix.requestlib.FieldName;

public class GoodsTwoTypeRequest extends BaseRequest {

    @FieldName("goods_one_type_id")
    public String goods_one_type_id;

    public GoodsTwoTypeRequest(String goods_one_type_id) {
        this.goods_one_type_id = goods_one_type_id;
    }

    @Override
    public String getUrl() {
        return "api/Home/goods_two_type";
    }
}
