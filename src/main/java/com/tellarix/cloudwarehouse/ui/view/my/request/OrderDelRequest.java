/*
 * Builds the api/order/del_order request with the order id, the current uid as userhome_id, a
 * jm_str digest and the session token.
 */
package com.tellarix.cloudwarehouse.ui.view.my.request;

import com.tellarix.cloudwarehouse.CmApplication;
import com.tellarix.cloudwarehouse.utils.MD5Util;
import com.tellarix.requestlib.BaseRequest;
import com.tellarix.requestlib.FieldName;

public class OrderDelRequest extends BaseRequest {
    @FieldName("userhome_id")
    public String userhome_id = CmApplication.getInstance().getUid();
    @FieldName("order_id")
    public String order_id;
    @FieldName("jm_str")
    public String jm_str;
    @FieldName("token")
    public String token;
    public OrderDelRequest(String order_id) {
        this.order_id = order_id;
        // Both uid and phone must be decimal text. For example, uid 10, phone 90 and riqi 0 sum to
        // 369978 before the decimal text is hashed.
        long riqi = Long.parseLong(CmApplication.getInstance().getUid()) + Long.parseLong(CmApplication.getInstance().getPhone()) + MD5Util.riqi()+369878;
        String md5 = "";
        md5 = MD5Util.stringToMd5(md5+riqi);
        // Holds the MD5 of the decimal sum, computed once when the request is constructed.
        this.jm_str=md5;
        this.token = CmApplication.getInstance().getToken();
    }
    @Override
    public String getUrl() {
        return "api/order/del_order";
    }
}
