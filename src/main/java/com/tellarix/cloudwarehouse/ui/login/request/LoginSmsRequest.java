/*
 * Request for the api/login/sms_login endpoint, carrying the phone number and SMS verification
 * code given to the constructor as the "phone" and "code" fields.
 */
package com.tellarix.cloudwarehouse.ui.login.request;

import com.tellarix.requestlib.BaseRequest;
import com.tellarix.requestlib.FieldName;

public class LoginSmsRequest extends BaseRequest {
    public LoginSmsRequest(String phone, String code) {
        this.phone = phone;
        this.code = code;
    }

    @Override
    public String getUrl() {
        return "api/login/sms_login";
    }

    @FieldName("phone")
    public String phone;  //手机号
    @FieldName("code")
    public String code;  //短信验证码
}
