package com.me.lib_common.bean;

import android.text.TextUtils;

import java.util.Map;

/**
 * Result of an Alipay authorisation call, read from the map the Alipay SDK returns
 * (keys resultStatus and result). The result text is a list of key=value pairs joined by '&';
 * result_code, auth_code and alipay_open_id are taken from it. Authorisation succeeded when
 * resultStatus is "9000" and result_code is "200".
 */
public class AuthResult {
    private String resultStatus;
    private String result;
    private String resultCode;
    private String authCode;
    private String alipayOpenId;

    /**
     * @param removeBrackets strip the double quotes the SDK may put around each value
     */
    public AuthResult(Map<String, String> rawResult, boolean removeBrackets) {
        // A null map leaves every field null.
        if (rawResult == null) {
            return;
        }
        resultStatus = rawResult.get("resultStatus");
        result = rawResult.get("result");
        // With no result text the three codes stay null, though resultStatus may still be set.
        if (TextUtils.isEmpty(result)) {
            return;
        }
        for (String pair : result.split("&")) {
            int index = pair.indexOf('=');
            // Pieces without '=' or with an empty name are skipped, such as the empty piece
            // between "&&".
            if (index <= 0) {
                continue;
            }
            String name = pair.substring(0, index);
            // Only the first '=' splits a pair, so "auth_code=a=b" gives the value "a=b".
            String value = pair.substring(index + 1);
            if (removeBrackets) {
                value = removeBrackets(value);
            }
            if (TextUtils.equals(name, "result_code")) {
                resultCode = value;
            } else if (TextUtils.equals(name, "auth_code")) {
                authCode = value;
            } else if (TextUtils.equals(name, "alipay_open_id")) {
                alipayOpenId = value;
            }
        }
    }

    private static String removeBrackets(String value) {
        // Each end loses at most one quote, and the two ends are checked separately: "\"abc"
        // becomes "abc".
        if (value.startsWith("\"")) {
            value = value.substring(1);
        }
        if (value.endsWith("\"")) {
            value = value.substring(0, value.length() - 1);
        }
        return value;
    }

    public String getResultStatus() {
        return resultStatus;
    }

    public String getResultCode() {
        return resultCode;
    }

    public String getAuthCode() {
        return authCode;
    }

    public String getAlipayOpenId() {
        return alipayOpenId;
    }
}
