/*
 * Wraps one discount id for the detail endpoint. It has no token, uid or signature.
 */
package com.tellarix.cloudwarehouse.ui.view.message.request;

import com.tellarix.requestlib.BaseRequest;
import com.tellarix.requestlib.FieldName;

public class YouHuiDetailRequest extends BaseRequest {
    @FieldName("id")
    public String id;

    public YouHuiDetailRequest(String id) {
        this.id = id;
    }

    @Override
    public String getUrl() {
        return "api/other/discounts_data";
    }
}
