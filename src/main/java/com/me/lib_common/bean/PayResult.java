package com.me.lib_common.bean;

import java.util.Map;

/**
 * Result of an Alipay payment call, read from the map the Alipay SDK returns
 * (keys resultStatus and result). resultStatus "9000" means the payment went through; the
 * server's asynchronous notice stays the binding answer.
 */
public class PayResult {
    private String resultStatus;
    private String result;

    public PayResult(Map<String, String> rawResult) {
        // A null map leaves both fields null instead of throwing, so compare with
        // "9000".equals(getResultStatus()).
        if (rawResult == null) {
            return;
        }
        // Any other keys of the map are dropped.
        resultStatus = rawResult.get("resultStatus");
        result = rawResult.get("result");
    }

    public String getResultStatus() {
        return resultStatus;
    }

    public String getResult() {
        return result;
    }
}
