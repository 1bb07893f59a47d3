package com.tellarix.requestlib.newNet.errorHandler;

import android.net.ParseException;

import com.google.gson.JsonParseException;
import com.google.gson.stream.MalformedJsonException;

import org.json.JSONException;

import java.io.IOException;
import java.io.InterruptedIOException;
import java.net.ConnectException;
import java.net.UnknownHostException;

import javax.net.ssl.SSLException;

import retrofit2.HttpException;

/**
 * Turns any failure of a request into a ResponseThrowable. Server errors keep the server's code
 * and msg; an HTTP error keeps its HTTP status as code; the client-side failures get codes of
 * their own, chosen outside the codes the server uses (2, 201, 206, 209, 397, 1000-1010,
 * 30020/30021, -1), so MVVMBaseViewModel shows them as a plain load error with the message.
 */
public class ExceptionHandler {

    /**
     * Unknown failure.
     */
    private static final int UNKNOWN = 10000;
    /**
     * The reply could not be parsed.
     */
    private static final int PARSE_ERROR = 10001;
    /**
     * No connection to the server, or the connection broke.
     */
    private static final int NETWORK_ERROR = 10002;
    /**
     * Certificate or TLS failure.
     */
    private static final int SSL_ERROR = 10003;
    /**
     * The server did not answer in time.
     */
    private static final int TIMEOUT_ERROR = 10004;

    public static ResponseThrowable handleException(Throwable e) {
        // Converting twice is harmless: this happens in applySchedulers and again in
        // BaseObserver.onError. A server code stays as it is.
        if (e instanceof ResponseThrowable) {
            return (ResponseThrowable) e;
        }
        if (e instanceof HttpException) {
            ResponseThrowable throwable = httpError(((HttpException) e).code());
            // initCause is allowed only because the two-argument constructor set no cause. On an
            // instance built with a cause it would throw IllegalStateException.
            throwable.initCause(e);
            return throwable;
        }
        // MalformedJsonException is an IOException, so parse errors are checked first.
        if (e instanceof JsonParseException || e instanceof MalformedJsonException
                || e instanceof JSONException || e instanceof ParseException) {
            return new ResponseThrowable(e, PARSE_ERROR, "数据解析错误");
        }
        // ConnectException and UnknownHostException are IOExceptions. They must stay before the
        // generic IOException branch, or they would get the same code with no distinction kept.
        if (e instanceof ConnectException || e instanceof UnknownHostException) {
            return new ResponseThrowable(e, NETWORK_ERROR, "网络连接失败，请检查网络");
        }
        // SSLException is an IOException too, so it must stay above the IOException branches.
        if (e instanceof SSLException) {
            return new ResponseThrowable(e, SSL_ERROR, "证书验证失败");
        }
        // SocketTimeoutException is an InterruptedIOException.
        if (e instanceof InterruptedIOException) {
            return new ResponseThrowable(e, TIMEOUT_ERROR, "网络连接超时，请稍后重试");
        }
        // Any other IO failure, such as a broken connection, counts as NETWORK_ERROR.
        if (e instanceof IOException) {
            return new ResponseThrowable(e, NETWORK_ERROR, "网络连接失败，请检查网络");
        }
        // Non-IO failures, e.g. an IllegalArgumentException for a bad url, end here with 10000.
        return new ResponseThrowable(e, UNKNOWN, "未知错误");
    }

    /**
     * An HTTP reply outside 2xx; the HTTP status is the code.
     */
    public static ResponseThrowable httpError(int httpCode) {
        // A 404 gives code 404 and the status in parentheses in msg. No cause is attached.
        return new ResponseThrowable(httpCode, "网络错误(" + httpCode + ")");
    }

    /**
     * A failed request as the callers see it. code and msg are public and may be rewritten by a
     * caller before it passes the error on (e.g. NewLoginM sets 9999 for an unknown account).
     */
    public static class ResponseThrowable extends Exception {
        public int code;
        public String msg;

        /**
         * A null message becomes "", so callers may read msg without a null check.
         */
        public ResponseThrowable(int code, String msg) {
            this.code = code;
            this.msg = msg == null ? "" : msg;
        }

        public ResponseThrowable(Throwable cause, int code, String msg) {
            super(cause);
            this.code = code;
            this.msg = msg == null ? "" : msg;
        }

        @Override
        public String getMessage() {
            // Logs and toString() show the same text as msg, never null.
            return msg;
        }
    }
}
