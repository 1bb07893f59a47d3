package com.tellarix.requestlib;

/**
 * Result of one request sent through RequestManager; both methods are called on the main thread.
 */
public interface OnRequestListener {

    /**
     * The server answered with a code other than the success code, or the request failed before
     * an answer could be read; the response then carries the error code and message.
     */
    void onRequestError(BaseRequest request, BaseResponse response);

    /**
     * The server answered with the success code; the content is already parsed into the class
     * (or the List of it) given to sendRequest.
     */
    void onRequestSuccessful(BaseRequest request, BaseResponse response);
}
