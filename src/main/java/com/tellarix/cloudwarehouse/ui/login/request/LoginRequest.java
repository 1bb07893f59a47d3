package com.tellarix.cloudwarehouse.ui.login.request;

import com.tellarix.requestlib.BaseRequest;
import com.tellarix.requestlib.FieldName;

/**
 * Password login request: phone number and password, sent to the same login endpoint as the
 * current login screen with its password login type (PHONEPS) and the app flag.
 */
public class LoginRequest extends BaseRequest {
    public LoginRequest(String phone, String password) {
        this.phone = phone;
        this.password = password;
    }

    @Override
    public String getUrl() {
        // Relative path with no leading slash.
        return "api/new_login/login";
    }

    @FieldName("phone")
    public String phone;  //手机号
    @FieldName("password")
    public String password;  //密码
    @FieldName("loginType")
    public String loginType = "PHONEPS";
    @FieldName("isApp")
    public String isApp = "1";
}
