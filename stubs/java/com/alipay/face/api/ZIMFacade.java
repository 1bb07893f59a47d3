// Stand-in for the Aliyun face verification SDK (com.alipay.face.api.ZIMFacade). The real SDK
// opens a camera screen and checks the face against the certify session; nothing of that is here,
// so this is an identity check service that never succeeds: verify always answers "interrupted"
// (code 1003), on the main thread, as if the user left the check. getMetaInfos describes the
// device as JSON for the server's certify session request.
package com.alipay.face.api;

import android.content.Context;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;

import java.util.Map;

public class ZIMFacade {
    /** The code verify reports: the check was interrupted (not passed). */
    public static final int CODE_INTERRUPTED = 1003;

    ZIMFacade() {
    }

    /** Prepares the service; nothing needs preparing here. */
    public static void install(Context context) {
    }

    /** Device information as a JSON object string. */
    public static String getMetaInfos(Context context) {
        return "{\"deviceType\":\"android\",\"appName\":\"" + context.getPackageName()
                + "\",\"deviceModel\":\"" + Build.MODEL + "\",\"osVersion\":\"" + Build.VERSION.RELEASE + "\"}";
    }

    /** The look of the check screens; there are no screens here, so it is not kept. */
    public void setCustomUIConfig(int type, String config) {
    }

    /** Runs the check for certifyId: it never passes, the callback gets CODE_INTERRUPTED. */
    public void verify(String certifyId, boolean useMsgBox, Map<String, String> params, ZIMCallback callback) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (callback != null) callback.response(new ZIMResponse(CODE_INTERRUPTED));
        });
    }
}
