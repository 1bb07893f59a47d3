/*
 * Builds the api/other/edit_mydata request. It sends the given avatar, nickname and birthday along
 * with the current uid, a jm_str digest and the token.
 */
package com.tellarix.cloudwarehouse.ui.view.my.request;

import com.tellarix.cloudwarehouse.CmApplication;
import com.tellarix.cloudwarehouse.utils.MD5Util;
import com.tellarix.requestlib.BaseRequest;
import com.tellarix.requestlib.FieldName;

public class EditMyDataRequest extends BaseRequest {
    @FieldName("uid")
    public String uid = CmApplication.getInstance().getUid();
    @FieldName("avatar")
    public String avatar;
    @FieldName("nickname")
    public String nickname;
    @FieldName("birthday")
    public String birthday;
    @FieldName("jm_str")
    public String jm_str;
    @FieldName("token")
    public String token;

    public EditMyDataRequest(String avatar, String nickname, String birthday) {
        this.avatar = avatar;
        this.nickname = nickname;
        this.birthday = birthday;
        // uid and phone must parse as longs. The sum with MD5Util.riqi() and 369878 is hashed as
        // decimal text; for example, uid 7, phone 20 and riqi 3 hash the string 369908.
        long riqi = Long.parseLong(CmApplication.getInstance().getUid()) + Long.parseLong(CmApplication.getInstance().getPhone()) + MD5Util.riqi()+369878;
        String md5 = "";
        md5 = MD5Util.stringToMd5(md5+riqi);
        this.jm_str=md5;
        this.token = CmApplication.getInstance().getToken();
    }
    @Override
    public String getUrl() {
        return "api/other/edit_mydata";
    }
}
