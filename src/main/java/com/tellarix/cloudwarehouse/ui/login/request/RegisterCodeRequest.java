/*
 * Request for the api/login/send_code endpoint, carrying the phone number and the SMS type string
 * as "phone" and "type", both set once in the constructor.
 */
package com.tellarix.cloudwarehouse.ui.login.request;

import com.tellarix.requestlib.BaseRequest;
import com.tellarix.requestlib.FieldName;

public class RegisterCodeRequest extends BaseRequest {
    public RegisterCodeRequest(String phone, String type) {
        this.phone = phone;
        this.type = type;
    }

    @Override
    public String getUrl() {
        return "api/login/send_code";
    }

    @FieldName("phone")
    public String phone;  //手机号

    @FieldName("type")
    public String type;  //短信类型
}
