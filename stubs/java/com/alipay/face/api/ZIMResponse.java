// Stand-in for the Aliyun face verification SDK's result (com.alipay.face.api.ZIMResponse): the
// outcome code of one verification (1000 success; this stand-in only ever reports 1003,
// interrupted).
package com.alipay.face.api;

public class ZIMResponse {
    public int code;

    public ZIMResponse(int code) {
        this.code = code;
    }
}
