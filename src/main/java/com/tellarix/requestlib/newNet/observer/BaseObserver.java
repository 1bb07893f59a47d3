package com.tellarix.requestlib.newNet.observer;

import com.tellarix.requestlib.newNet.errorHandler.ExceptionHandler;
import com.tellarix.requestlib.newNet.util.L;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/**
 * Observer of one request made through NetWorkApi.applySchedulers: the reply goes to onSuccess,
 * and every failure (a server code other than the success code, an HTTP error, a connection or
 * parse error) goes to onFailed as an ExceptionHandler.ResponseThrowable.
 */
public abstract class BaseObserver<T> implements Observer<T> {

    @Override
    public void onSubscribe(Disposable d) {
    }

    @Override
    public void onNext(T t) {
        // Runs on the main thread when composed with NetWorkApi.applySchedulers.
        onSuccess(t);
    }

    @Override
    public void onError(Throwable e) {
        // Errors that did not pass through applySchedulers are converted here as well, so callers
        // may always cast to ResponseThrowable.
        ExceptionHandler.ResponseThrowable throwable = ExceptionHandler.handleException(e);
        L.d("BaseObserver", "onFailed code=" + throwable.code + " msg=" + throwable.msg);
        onFailed(throwable);
    }

    @Override
    public void onComplete() {
    }

    protected abstract void onSuccess(T t);

    /**
     * The Throwable passed is always a ResponseThrowable, so casting it is allowed.
     */
    protected abstract void onFailed(Throwable e);
}
