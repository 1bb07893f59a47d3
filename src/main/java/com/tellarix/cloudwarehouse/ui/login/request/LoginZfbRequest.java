/*
 * Request for the api/login/alipay_getuserinfo endpoint that carries one authorization code, set
 * in the constructor, as the "code" field.
 */
package com.tellarix.cloudwarehouse.ui.login.request;

import com.tellarix.requestlib.BaseRequest;
import com.tellarix.requestlib.FieldName;

public class LoginZfbRequest extends BaseRequest {
    public LoginZfbRequest(String code) {
        this.code = code;
    }

    @Override
    public String getUrl() {
        return "api/login/alipay_getuserinfo";
    }

    @FieldName("code")
    public String code; //AuthCode
}
