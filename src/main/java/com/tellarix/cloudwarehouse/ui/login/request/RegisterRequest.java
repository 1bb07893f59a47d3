/*
 * Request for the api/login/register endpoint carrying phone, registration code and password,
 * three openid fields, a nickname and an avatar. The constructor takes all eight String values
 * positionally, in the same order as the fields. Swapping two arguments still compiles but sends
 * each value under the wrong field name.
 */
package com.tellarix.cloudwarehouse.ui.login.request;

import com.tellarix.requestlib.BaseRequest;
import com.tellarix.requestlib.FieldName;

public class RegisterRequest extends BaseRequest {
    public RegisterRequest(String phone, String code, String pwd,
                           String wxopenid, String qqopenid, String zfbopenid,
                           String nickname, String avatar) {
        this.phone = phone;
        this.code = code;
        this.pwd = pwd;
        this.wxopenid = wxopenid;
        this.qqopenid = qqopenid;
        this.zfbopenid = zfbopenid;
        this.nickname = nickname;
        this.avatar = avatar;
    }

    @Override
    public String getUrl() {
        return "api/login/register";
    }

    @FieldName("phone")
    public String phone;  //手机号
    @FieldName("code")
    public String code;  //注册验证码
    @FieldName("pwd")
    public String pwd;  //密码

    @FieldName("wxopenid")
    public String wxopenid;
    @FieldName("qqopenid")
    public String qqopenid;
    @FieldName("zfbopenid")
    public String zfbopenid;

    @FieldName("nickname")
    public String nickname;  //昵称
    @FieldName("avatar")
    public String avatar;   //头像
}
