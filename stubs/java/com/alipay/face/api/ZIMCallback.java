// Stand-in for the Aliyun face verification SDK's result callback (com.alipay.face.api.ZIMCallback):
// ZIMFacade.verify hands it the outcome of one verification.
package com.alipay.face.api;

public interface ZIMCallback {
    /** Receives the outcome; returns whether the caller handled it. */
    boolean response(ZIMResponse response);
}
