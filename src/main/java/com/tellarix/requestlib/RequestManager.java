package com.tellarix.requestlib;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.JsonParser;
import com.google.gson.reflect.TypeToken;
import com.tellarix.requestlib.newNet.errorHandler.ExceptionHandler;
import com.tellarix.requestlib.newNet.util.L;

import java.io.IOException;
import java.lang.reflect.Type;
import java.util.List;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * Sends BaseRequest objects (the old request stack). The request's fields go as a multipart POST
 * (or as query text for a GET request) to BASE_URL + its url; the reply envelope
 * {code, msg, content, time} is read with Gson, the content parsed into the class asked for, and
 * the result handed to the listener on the main thread.
 */
public class RequestManager {

    private static final String TAG = "RequestManager";
    private static final int TIMEOUT_SECONDS = 30;

    /**
     * Read again by every request. When it is null, relative urls resolve against "/", HttpUrl.get
     * rejects that, and the listener gets an error.
     */
    public static String BASE_URL;

    private static RequestManager sInstance;

    private Context mContext;
    private String mChannel;
    private final OkHttpClient mOkHttpClient;
    private final Handler mMainHandler;
    private final Gson mGson;

    private RequestManager() {
        mOkHttpClient = new OkHttpClient.Builder()
                .connectTimeout(TIMEOUT_SECONDS, TimeUnit.SECONDS)
                .readTimeout(TIMEOUT_SECONDS, TimeUnit.SECONDS)
                .writeTimeout(TIMEOUT_SECONDS, TimeUnit.SECONDS)
                .build();
        // Both listener methods are posted here, so they run on the main thread whatever thread
        // OkHttp answered on.
        mMainHandler = new Handler(Looper.getMainLooper());
        mGson = new Gson();
    }

    /**
     * May be called again (e.g. after switching the environment); later requests use the new base
     * url.
     */
    public static void init(Context context, String baseUrl, String channel) {
        BASE_URL = baseUrl;
        RequestManager manager = getInstance();
        // The singleton keeps the application context so it does not hold an Activity. It falls
        // back to the given context when getApplicationContext returns null.
        Context appContext = context.getApplicationContext();
        manager.mContext = appContext != null ? appContext : context;
        manager.mChannel = channel;
    }

    public static synchronized RequestManager getInstance() {
        if (sInstance == null) {
            sInstance = new RequestManager();
        }
        return sInstance;
    }

    public Context getContext() {
        return mContext;
    }

    /**
     * @param clazz  the class the content is parsed into
     * @param isList true when the content is a list of clazz; the listener then gets a List
     */
    public void sendRequest(final BaseRequest baseRequest, final Class clazz, final boolean isList,
                            final OnRequestListener listener) {
        // Set first, because even the bad-url error below reaches the caller through
        // baseRequest.getListener().
        baseRequest.setListener(listener);
        Request request;
        try {
            request = buildRequest(baseRequest);
        } catch (IllegalArgumentException e) {
            L.d(TAG, "bad url: " + BASE_URL + " " + baseRequest.getUrl());
            deliverError(baseRequest, ExceptionHandler.handleException(e));
            return;
        }
        L.d(TAG, baseRequest.toString());
        Call call = mOkHttpClient.newCall(request);
        // Kept on the request so the call can be cancelled. A cancelled call's failure is dropped
        // below, so the listener hears nothing.
        baseRequest.setCall(call);
        call.enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                // Cancelling is silent: neither listener method is called.
                if (call.isCanceled()) {
                    return;
                }
                deliverError(baseRequest, ExceptionHandler.handleException(e));
            }

            @Override
            public void onResponse(Call call, Response response) {
                try {
                    // Outside 2xx the body is not read. The HTTP status, e.g. 404, becomes the
                    // code.
                    if (!response.isSuccessful()) {
                        deliverError(baseRequest, ExceptionHandler.httpError(response.code()));
                        return;
                    }
                    ResponseBody body = response.body();
                    // A missing body parses as JSON null, which is not an object. It therefore
                    // ends as PARSE_ERROR (10001).
                    String json = body == null ? "" : body.string();
                    L.d(TAG, baseRequest.getUrl() + " -> " + json);
                    BaseResponse baseResponse = parseResponse(json, clazz, isList);
                    if (baseResponse.getCode() == BaseResponse.SUCCESS_CODE) {
                        deliverSuccess(baseRequest, baseResponse);
                    } else {
                        deliverError(baseRequest, baseResponse);
                    }
                } catch (Exception e) {
                    deliverError(baseRequest, ExceptionHandler.handleException(e));
                } finally {
                    // In finally, so the connection is released on the early return above as well.
                    response.close();
                }
            }
        });
    }

    /**
     * A url starting with "http" is used as is; any other is resolved against BASE_URL (so a path
     * with a leading "/" starts at the host root). Throws IllegalArgumentException for a url that
     * cannot be built.
     */
    private Request buildRequest(BaseRequest baseRequest) {
        Request.Builder builder = new Request.Builder();
        if (baseRequest.isGetType()) {
            builder.url(resolveUrl(baseRequest.getGetTypeUrl())).get();
        } else {
            RequestBody body = baseRequest.getRequestBody();
            if (body == null) {
                // A request without fields is still posted, with an empty form.
                body = new FormBody.Builder().build();
            }
            builder.url(resolveUrl(baseRequest.getUrl())).post(body);
        }
        return builder.build();
    }

    private HttpUrl resolveUrl(String url) {
        // Covers "https" too, since it shares the prefix.
        if (url.startsWith("http")) {
            return HttpUrl.get(url);
        }
        String baseUrl = BASE_URL == null ? "" : BASE_URL;
        if (!baseUrl.endsWith("/")) {
            baseUrl = baseUrl + "/";
        }
        // HttpUrl.get throws IllegalArgumentException for a malformed base. resolve returns null
        // instead, which is turned into the same exception.
        HttpUrl resolved = HttpUrl.get(baseUrl).resolve(url);
        if (resolved == null) {
            throw new IllegalArgumentException("cannot resolve " + url + " against " + baseUrl);
        }
        return resolved;
    }

    /**
     * Reads the envelope. The content is parsed only for a success code; for any other code the
     * response carries just code, msg and time.
     */
    private BaseResponse parseResponse(String json, Class clazz, boolean isList) {
        // Malformed JSON throws JsonSyntaxException, a JsonParseException, and so ends as
        // PARSE_ERROR.
        JsonElement root = JsonParser.parseString(json);
        if (!root.isJsonObject()) {
            throw new JsonParseException("reply is not an object: " + json);
        }
        JsonObject object = root.getAsJsonObject();
        BaseResponse<Object> baseResponse = new BaseResponse<>();
        baseResponse.setCode(readCode(object.get("code"), json));
        baseResponse.setMsg(readString(object.get("msg")));
        baseResponse.setTime(readString(object.get("time")));
        // Content is only parsed on success. An error reply's content of any shape therefore
        // cannot make the parse fail.
        if (baseResponse.getCode() == BaseResponse.SUCCESS_CODE) {
            baseResponse.setContent(parseContent(object.get("content"), clazz, isList));
        }
        return baseResponse;
    }

    private Object parseContent(JsonElement content, Class clazz, boolean isList) {
        if (content == null || content.isJsonNull()) {
            return null;
        }
        if (isList) {
            // The parameterized List type makes Gson build clazz elements rather than generic
            // maps. A non-array content throws and becomes a parse error.
            Type type = TypeToken.getParameterized(List.class, clazz).getType();
            return mGson.fromJson(content, type);
        }
        if (clazz == String.class) {
            // A String content may also arrive as a number or an object; it is handed over as text.
            return content.isJsonPrimitive() ? content.getAsString() : content.toString();
        }
        return mGson.fromJson(content, clazz);
    }

    /**
     * A reply without a numeric code cannot be told apart from an error: it counts as a parse
     * error.
     */
    private static int readCode(JsonElement element, String json) {
        if (element == null || !element.isJsonPrimitive()) {
            throw new JsonParseException("reply without code: " + json);
        }
        try {
            // A numeric string such as "200" is also read as 200. Text like "ok" throws
            // NumberFormatException.
            return element.getAsInt();
        } catch (NumberFormatException e) {
            throw new JsonParseException("reply with a code that is not a number: " + json, e);
        }
    }

    private static String readString(JsonElement element) {
        if (element == null || element.isJsonNull()) {
            return null;
        }
        // A number or object msg is still handed over as text rather than failing the parse.
        return element.isJsonPrimitive() ? element.getAsString() : element.toString();
    }

    /**
     * A client-side error carries only code and msg; time and content stay null.
     */
    private void deliverError(BaseRequest baseRequest, ExceptionHandler.ResponseThrowable throwable) {
        BaseResponse baseResponse = new BaseResponse();
        baseResponse.setCode(throwable.code);
        baseResponse.setMsg(throwable.msg);
        deliverError(baseRequest, baseResponse);
    }

    private void deliverError(final BaseRequest baseRequest, final BaseResponse baseResponse) {
        L.d(TAG, "error " + baseResponse.getCode() + " " + baseResponse.getMsg() + " " + baseRequest.getUrl());
        mMainHandler.post(new Runnable() {
            @Override
            public void run() {
                // The listener is read when the runnable runs, not when it is posted. If it is
                // null by then, nothing is called.
                OnRequestListener listener = baseRequest.getListener();
                if (listener != null) {
                    listener.onRequestError(baseRequest, baseResponse);
                }
            }
        });
    }

    private void deliverSuccess(final BaseRequest baseRequest, final BaseResponse baseResponse) {
        mMainHandler.post(new Runnable() {
            @Override
            public void run() {
                OnRequestListener listener = baseRequest.getListener();
                if (listener != null) {
                    listener.onRequestSuccessful(baseRequest, baseResponse);
                }
            }
        });
    }
}
