/*
 * Carries a group id and the text of a notice to post. The constructor stores both without checks,
 * and getUrl returns the relative endpoint path.
 */
package com.tellarix.cloudwarehouse.ui.view.message.request;

import com.tellarix.requestlib.BaseRequest;
import com.tellarix.requestlib.FieldName;

public class GonggaofaRequest extends BaseRequest{
    @FieldName("group_id")
    public String group_id;
    @FieldName("content")
    public String content;
    public GonggaofaRequest(String group_id, String content){
        this.group_id=group_id;
        this.content=content;
    }

    @Override
    public String getUrl() {
        return "api/other/group_notice";
    }
}
