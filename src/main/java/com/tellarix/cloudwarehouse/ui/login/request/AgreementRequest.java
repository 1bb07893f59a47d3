/*
 * Request object for the api/login/agreement endpoint, carrying the id passed to the constructor
 * as its single "id" field.
 */
package com.tellarix.cloudwarehouse.ui.login.request;

import com.tellarix.requestlib.BaseRequest;
import com.tellarix.requestlib.FieldName;

public class AgreementRequest extends BaseRequest {
    public AgreementRequest(String id) {
        this.id = id;
    }

    @Override
    public String getUrl() {
        return "api/login/agreement";
    }

    @FieldName("id")
    public String id;
}
