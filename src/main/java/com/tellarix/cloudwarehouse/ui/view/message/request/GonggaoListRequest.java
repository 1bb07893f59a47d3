/*
 * Describes a paged request for a group's notice list. The constructor sets three public fields
 * tagged with parameter names, and getUrl returns the relative endpoint path.
 */
package com.tellarix.cloudwarehouse.ui.view.message.request;

import com.tellarix.requestlib.BaseRequest;
import com.tellarix.requestlib.FieldName;

public class GonggaoListRequest extends BaseRequest {
    @FieldName("group_id")
    public String group_id;
    @FieldName("page")
    public int page;
    @FieldName("page_count")
    public int page_count;
    /**
     * There is no range check, so zero or negative page values are stored as they are.
     */
    public GonggaoListRequest(String group_id, int page, int page_count) {
        this.group_id = group_id;
        this.page=page;
        this.page_count=page_count;
    }

    @Override
    public String getUrl() {
        return "api/other/group_notice_list";
    }
}
