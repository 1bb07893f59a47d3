/*
 * Pairs a group id with a phone number for the add-member endpoint. Both are stored without
 * checks, so null or empty values are kept as they are.
 */
package com.tellarix.cloudwarehouse.ui.view.message.request;

import com.tellarix.requestlib.BaseRequest;
import com.tellarix.requestlib.FieldName;

public class QunchengyuanRequest extends BaseRequest{
    @FieldName("group_id")
    public String group_id;
    @FieldName("phone")
    public String phone;
    public QunchengyuanRequest(String group_id, String phone) {
        this.group_id = group_id;
        this.phone=phone;
    }

    @Override
    public String getUrl() {
        return "api/other/group_add_user";
    }
}
