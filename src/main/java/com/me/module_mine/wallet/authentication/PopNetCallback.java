/*
 * Receives an asynchronous request's outcome as a status code, text and a caller-supplied object.
 */
package com.me.module_mine.wallet.authentication;

public interface PopNetCallback {

    public void onSuccess(int code, String data,Object obj);

    public void onError(int code, String msg,Object obj);

}
