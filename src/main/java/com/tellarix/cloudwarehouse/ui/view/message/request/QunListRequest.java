/*
 * Holds only a group id for the member-list endpoint. Unlike the message list requests, it
 * attaches no uid, token or jm_str.
 */
package com.tellarix.cloudwarehouse.ui.view.message.request;

import com.tellarix.requestlib.BaseRequest;
import com.tellarix.requestlib.FieldName;

public class QunListRequest extends BaseRequest {
    @FieldName("group_id")
    public String group_id;

    public QunListRequest(String group_id) {
        this.group_id = group_id;
    }

    @Override
    public String getUrl() {
        return "api/other/group_user_index";
    }
}
