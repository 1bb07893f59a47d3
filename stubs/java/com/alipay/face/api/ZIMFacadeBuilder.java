// Stand-in for the Aliyun face verification SDK's factory (com.alipay.face.api.ZIMFacadeBuilder):
// makes the ZIMFacade that runs one verification.
package com.alipay.face.api;

import android.content.Context;

public class ZIMFacadeBuilder {
    public static ZIMFacade create(Context context) {
        return new ZIMFacade();
    }
}
