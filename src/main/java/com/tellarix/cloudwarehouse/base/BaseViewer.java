package com.tellarix.cloudwarehouse.base;

import com.tellarix.requestlib.BaseResponse;

/**
 * Callback surface shared by every viewer of the old presenter stack; a failed request hands its
 * response (code and message) to onError.
 */
public interface BaseViewer {
    void onError(BaseResponse baseResponse);
}
