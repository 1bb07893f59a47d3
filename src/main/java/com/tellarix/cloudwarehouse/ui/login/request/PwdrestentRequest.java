/*
 * Request for the api/login/forgot_password endpoint; the constructor fills the phone number, the
 * verification code and the password, which are sent as "phone", "code" and "pwd".
 */
package com.tellarix.cloudwarehouse.ui.login.request;

import com.tellarix.requestlib.BaseRequest;
import com.tellarix.requestlib.FieldName;

public class PwdrestentRequest extends BaseRequest {
    public PwdrestentRequest(String phone, String code, String pwd) {
        this.phone = phone;
        this.code = code;
        this.pwd = pwd;
    }

    @Override
    public String getUrl() {
        return "api/login/forgot_password";
    }

    @FieldName("phone")
    public String phone;  //手机号
    @FieldName("code")
    public String code;  //验证码
    @FieldName("pwd")
    public String pwd;  //密码
}
