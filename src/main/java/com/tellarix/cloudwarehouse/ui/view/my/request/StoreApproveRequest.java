/*
 * Builds the api/other/store_approve request. It sends the given name, idcard, store_name,
 * mark_group and image along with the current uid, a jm_str digest and the token.
 */
package com.tellarix.cloudwarehouse.ui.view.my.request;

import com.tellarix.cloudwarehouse.CmApplication;
import com.tellarix.cloudwarehouse.utils.MD5Util;
import com.tellarix.requestlib.BaseRequest;
import com.tellarix.requestlib.FieldName;

public class StoreApproveRequest extends BaseRequest {
    @FieldName("uid")
    public String uid = CmApplication.getInstance().getUid();
    @FieldName("name")
    public String name;
    @FieldName("idcard")
    public String idcard;
    @FieldName("store_name")
    public String store_name;
    @FieldName("mark_group")
    public String mark_group;
    @FieldName("image")
    public String image;
    @FieldName("jm_str")
    public String jm_str;
    @FieldName("token")
    public String token;

    public StoreApproveRequest(String name, String idcard, String store_name, String mark_group, String image) {
        this.name = name;
        this.idcard = idcard;
        this.store_name = store_name;
        this.mark_group = mark_group;
        this.image = image;
        // The five argument fields are copied before this step but do not enter the digest, which
        // depends only on uid, phone, riqi() and 369878. For example, uid 50, phone 50 and riqi 0
        // hash the text 369978.
        long riqi = Long.parseLong(CmApplication.getInstance().getUid()) + Long.parseLong(CmApplication.getInstance().getPhone()) + MD5Util.riqi()+369878;
        String md5 = "";
        md5 = MD5Util.stringToMd5(md5+riqi);
        this.jm_str=md5;
        this.token = CmApplication.getInstance().getToken();
    }
    @Override
    public String getUrl() {
        return "api/other/store_approve";
    }
}
