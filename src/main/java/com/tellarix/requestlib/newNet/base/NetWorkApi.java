package com.tellarix.requestlib.newNet.base;

import com.tellarix.requestlib.BaseResponse;
import com.tellarix.requestlib.newNet.errorHandler.ExceptionHandler;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.ObservableTransformer;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Base of the Retrofit + RxJava2 network layer. The subclass names the base url; this class
 * builds the Retrofit instance on it (Gson converter, RxJava2 call adapter) and provides the
 * transformers every request is composed with: the call runs on the io scheduler, a reply whose
 * code is not the success code becomes an error, and results come back on the main thread.
 */
public abstract class NetWorkApi {

    private static final int TIMEOUT_SECONDS = 30;

    /**
     * Installation info given once at start-up (HttpInitializer).
     */
    protected static Network network;

    /**
     * Built once and kept across resetRetrofit, so a base url switch reuses the same client.
     */
    private OkHttpClient okHttpClient;
    private Retrofit retrofit;
    /**
     * Keyed by interface class. It is only touched inside the synchronized createService and
     * resetRetrofit.
     */
    private final Map<Class<?>, Object> services = new HashMap<>();

    public static void init(Network network) {
        NetWorkApi.network = network;
    }

    /**
     * The url every relative service path resolves against; read each time Retrofit is (re)built.
     */
    protected abstract String getBaseUrl();

    /**
     * One service proxy per interface, kept until the base url is reset.
     */
    @SuppressWarnings("unchecked")
    protected synchronized <T> T createService(Class<T> service) {
        // Synchronized, so two threads asking at once get the same proxy and the same Retrofit.
        Object proxy = services.get(service);
        if (proxy == null) {
            proxy = getRetrofit().create(service);
            services.put(service, proxy);
        }
        return (T) proxy;
    }

    /**
     * Drops the Retrofit instance and the service proxies, so the next request is built on the
     * base url as it is now.
     */
    protected synchronized void resetRetrofit() {
        // The OkHttpClient is kept; only the url-bound parts are dropped.
        retrofit = null;
        services.clear();
    }

    /**
     * Called only from the synchronized createService, so this lazy build runs under that lock.
     */
    private Retrofit getRetrofit() {
        if (retrofit == null) {
            String baseUrl = getBaseUrl();
            // Retrofit only accepts a base url ending with "/"; relative paths are resolved below it.
            if (baseUrl != null && !baseUrl.endsWith("/")) {
                baseUrl = baseUrl + "/";
            }
            retrofit = new Retrofit.Builder()
                    .baseUrl(baseUrl)
                    .client(getOkHttpClient())
                    .addConverterFactory(GsonConverterFactory.create())
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                    .build();
        }
        return retrofit;
    }

    private OkHttpClient getOkHttpClient() {
        if (okHttpClient == null) {
            okHttpClient = new OkHttpClient.Builder()
                    .connectTimeout(TIMEOUT_SECONDS, TimeUnit.SECONDS)
                    .readTimeout(TIMEOUT_SECONDS, TimeUnit.SECONDS)
                    .writeTimeout(TIMEOUT_SECONDS, TimeUnit.SECONDS)
                    .build();
        }
        return okHttpClient;
    }

    /**
     * For use with compose(...) followed by subscribe(observer).
     */
    public <T> ObservableTransformer<T, T> applySchedulers() {
        return new ObservableTransformer<T, T>() {
            @Override
            public ObservableSource<T> apply(Observable<T> upstream) {
                // The map comes before onErrorResumeNext, so a server error code is converted like
                // any other failure. observeOn comes last, so onNext and onError both arrive on
                // the main thread.
                return upstream.subscribeOn(Schedulers.io())
                        .map(NetWorkApi.<T>checkResponse())
                        .onErrorResumeNext(NetWorkApi.<T>handleError())
                        .observeOn(AndroidSchedulers.mainThread());
            }
        };
    }

    /**
     * Same as applySchedulers(), and subscribes the observer itself: callers only compose, and
     * must not subscribe the returned Observable again (that would send the request a second
     * time).
     */
    public <T> ObservableTransformer<T, T> applySchedulers(final Observer<T> observer) {
        return new ObservableTransformer<T, T>() {
            @Override
            public ObservableSource<T> apply(Observable<T> upstream) {
                Observable<T> observable = upstream.subscribeOn(Schedulers.io())
                        .map(NetWorkApi.<T>checkResponse())
                        .onErrorResumeNext(NetWorkApi.<T>handleError())
                        .observeOn(AndroidSchedulers.mainThread());
                // Subscribing inside apply starts the request at compose time, not when the caller
                // subscribes.
                observable.subscribe(observer);
                return observable;
            }
        };
    }

    /**
     * A BaseResponse whose code is not the success code is turned into a ResponseThrowable with
     * the server's code and msg; any other reply (e.g. a raw ResponseBody) passes unchanged.
     */
    private static <T> Function<T, T> checkResponse() {
        return new Function<T, T>() {
            @Override
            public T apply(T response) throws Exception {
                // instanceof is needed because T is erased; a subclass of BaseResponse is checked
                // too.
                if (response instanceof BaseResponse) {
                    BaseResponse<?> baseResponse = (BaseResponse<?>) response;
                    if (baseResponse.getCode() != BaseResponse.SUCCESS_CODE) {
                        throw new ExceptionHandler.ResponseThrowable(baseResponse.getCode(), baseResponse.getMsg());
                    }
                }
                return response;
            }
        };
    }

    /**
     * HTTP, connection and parse failures become ResponseThrowable with their own codes.
     */
    private static <T> Function<Throwable, ObservableSource<? extends T>> handleError() {
        return new Function<Throwable, ObservableSource<? extends T>>() {
            @Override
            public ObservableSource<? extends T> apply(Throwable throwable) {
                // A ResponseThrowable thrown by checkResponse comes back unchanged, keeping the
                // server's code and msg.
                return Observable.error(ExceptionHandler.handleException(throwable));
            }
        };
    }
}
