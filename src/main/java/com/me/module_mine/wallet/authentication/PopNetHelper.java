/*
 * Sends signed form POST requests through one shared OkHttpClient. sendAsynRequest merges the
 * caller's items with fixed protocol fields, a random nonce and a UTC timestamp, signs the result
 * with computeSignature, and hands the map to httpPost, which reports through a PopNetCallback.
 * Signing sorts the keys and percent-encodes each pair with encode. It then takes an HMAC-SHA1
 * over the method, encoded path and encoded query, which getSignature Base64-encodes.
 */
package com.me.module_mine.wallet.authentication;

import android.util.Base64;
import android.util.Log;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.SimpleTimeZone;
import java.util.UUID;
import java.util.concurrent.TimeUnit;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;

public class PopNetHelper {


    /**
     * All three timeouts are in seconds.
     */
    private final static int MAX_TIME_OUT_CONNECT = 20;//连接最大时长，单位：s
    private final static int MAX_TIME_OUT_READ = 20;//读取最大时长，单位：s
    private final static int MAX_TIME_OUT_WRITE = 20;//写入最大时长，单位：s
    /**
     * Passed to onError when a request fails before any response arrives.
     */
    public static final int NET_EXCEPTION_CODE = -1;//网络请求异常Code
    private static PopNetHelper popNetHelper;

    /**
     * Static, but built in the private constructor, so it exists only after getInStance has run
     * once.
     */
    private static OkHttpClient okHttpClient;

    private PopNetHelper() {
        okHttpClient = new OkHttpClient.Builder()
                .connectTimeout(MAX_TIME_OUT_CONNECT, TimeUnit.SECONDS)
                .readTimeout(MAX_TIME_OUT_READ, TimeUnit.SECONDS)
                .writeTimeout(MAX_TIME_OUT_WRITE, TimeUnit.SECONDS)
                .build();
    }

    /**
     * Creates the single instance lazily. It checks once outside and once inside the class lock so
     * the constructor runs only once, even when first calls arrive concurrently.
     */
    public static PopNetHelper getInStance() {
        if (null == popNetHelper) {
            synchronized (PopNetHelper.class) {
                if (null == popNetHelper) {
                    popNetHelper = new PopNetHelper();
                }
            }
        }
        return popNetHelper;
    }


    /**
     * 根据itemsMap里的参数拼接具体请求的参数
     *
     * @param url       地址
     * @param accessKey accessKey
     * @param accessKeySecret the secret of accessKey, which signs the request
     * @param api       配置的api
     * @param items     拼接参数
     * @param callback  回调
     */
    public void sendAsynRequest(String url, String accessKey, String accessKeySecret, String contactId, String api, Map<String, String> items, PopNetCallback callback) {
        // Items are copied into a new map, so the caller's map is not changed. Fixed fields put
        // afterwards replace any item with the same key.
        Map<String, String> parameters = new HashMap<String, String>();
        Iterator<Map.Entry<String, String>> iterator = items.entrySet().iterator();
        Map.Entry<String, String> entry;
        while (iterator.hasNext()) {
            entry = iterator.next();
            parameters.put(entry.getKey(), entry.getValue());
        }
        parameters.put("Format", "JSON");
        parameters.put("Version", "2019-03-07");
        parameters.put("SignatureMethod", "HMAC-SHA1");
        // A fresh random nonce is used for each call, so two requests with the same items still
        // differ.
        parameters.put("SignatureNonce", UUID.randomUUID().toString());
        parameters.put("SignatureVersion", "1.0");
        parameters.put("Action", api);
        parameters.put("AccessKeyId", accessKey);
        parameters.put("Timestamp", formatIso8601Date(new Date()));
        parameters.put("Service", "account_abuse_pro");
        // contactId is inserted as the deviceToken value inside a small JSON string.
        parameters.put("ServiceParameters", "{\"deviceToken\":\"" + contactId + "\"}");
        try {
            // Signature is added only after signing, so it is not part of its own input. If
            // signing throws, the literal text null is sent as the signature and the request still
            // goes out.
            parameters.put("Signature", computeSignature(parameters, accessKeySecret, "UTF-8"));
        } catch (Throwable throwable) {
            parameters.put("Signature", "null");
        }
        httpPost(url, parameters, null, callback);
    }

    /**
     * x-www-form-urlencoded形式的post方法
     *
     * @param url       请求URL
     * @param parameter 请求参数
     * @param obj       用于调用回调时带给调用方使用
     * @param callback  回调方法
     */
    private void httpPost(String url, Map<String, String> parameter, Object obj, PopNetCallback callback) {
        FormBody.Builder builder = new FormBody.Builder();
        for (Map.Entry<String, String> entry : parameter.entrySet()) {
            builder.add(entry.getKey(), entry.getValue());
            Log.d("tag", entry.getKey());
        }
        RequestBody requestBody = builder.build();
        String header = "cloudauth.aliyuncs.com";
        // The Host header is set to a fixed name regardless of url.
        final Request request = new Request.Builder().url(url).post(requestBody).header("host", header).build();
        // enqueue returns at once. OkHttp invokes the callback on its own background thread, so a
        // callback must switch threads before touching views.
        okHttpClient.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                if (null != callback) {
                    Log.d("tag", "http error=> " + e.getMessage());
                    callback.onError(NET_EXCEPTION_CODE, e.getMessage(), obj);
                }
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // Any HTTP status, including error codes, goes to onSuccess with that code; only
                // transport failures reach onError. Without a callback, either result is dropped.
                if (null != callback) {
                    ResponseBody body = response.body();
                    String resp = "";
                    if (null != body) {
                        // string() reads the whole body; an absent body is reported as an empty
                        // string.
                        resp = body.string();
                    }
                    callback.onSuccess(response.code(), resp, obj);
                }
            }
        });
    }

    /**
     * 生成Iso8601格式时间
     */
    private String formatIso8601Date(Date d) {
        // A literal Z and a zero-offset zone give UTC time to the second. A new formatter per call
        // avoids sharing SimpleDateFormat across threads.
        SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'");
        df.setTimeZone(new SimpleTimeZone(0, "GMT"));
        return df.format(d);
    }

    /**
     * 签名生成
     *
     * @param parameters <参数名称,参数值>
     */
    public String computeSignature(Map<String, String> parameters, String accessKeySecret, String encoding)
            throws Exception {
        // 参数名排序
        String[] sortedKeys = parameters.keySet().toArray(new String[] {});
        // Keys are sorted in natural String order, so uppercase names come before lowercase ones.
        Arrays.sort(sortedKeys);

        final String SEPARATOR = "&";

        // 生成stringToSign字符串
        StringBuilder stringToSign = new StringBuilder();
        boolean isFirst = true;
        for (String key : sortedKeys) {
            if (isFirst) {
                isFirst = false;
            } else {
                stringToSign.append("&");
            }
            // Pairs are joined by &, with both sides encoded. For example, keys B and A with
            // values x y and z give A=z&B=x%20y.
            stringToSign.append(encode(key, encoding)).append("=")
                    .append(encode(parameters.get(key), encoding));
        }
        String action = "POST";
        // The whole canonical string is encoded again, so its = and & become %3D and %26. The
        // result reads POST&%2F& followed by that text.
        String signString = action + SEPARATOR + encode("/", encoding) + SEPARATOR + encode(stringToSign.toString(), encoding);
        // The key is the secret with & appended, taken as bytes in the given encoding.
        String sign = getSignature("HmacSHA1", (accessKeySecret + SEPARATOR).getBytes(encoding),
                signString.getBytes(encoding));

        return sign;
    }

    /**
     * 使用URLEncoder编码<br>
     * 并将一些特殊符号替换至期望的符号<br>
     * 如<br>
     * + 替换规则 %20 URLEncoder编码中 加号会被编码为空格 所以这里将其编码为%20<br>
     * * 替换规则 %2A URLEncoder编码中 星号是不会被编码的 所以这里将其编码<br>
     * %7E 替换规则 ~ URLEncoder编码中 波浪号会被编码 所以这里将其编码为波浪号<br>
     */
    private static String encode(String value, String encoding) throws UnsupportedEncodingException {

        // Null passes through as null. In computeSignature, a null parameter value is then
        // appended as the text null.
        if (value == null) {
            return null;
        }
        // Example: a b*~ becomes a+b*%7E from URLEncoder, then a%20b%2A~ after the three
        // replacements. A literal plus is already %2B before the first replace, so it is not
        // affected.
        return URLEncoder.encode(value, encoding).replace("+", "%20").replace("*", "%2A").replace("%7E", "~");
    }

    /**
     * 根据 SignatureMethod 生成签名<br>
     *
     * @param signMethod HmacSHA1
     * @param keyBytes   byte[]密钥
     * @param value      byte[]待签字符串
     */
    private String getSignature(String signMethod, byte[] keyBytes, byte[] value) {
        try {

            // signMethod names both the key algorithm and the Mac. Base64 NO_WRAP keeps the output
            // on one line.
            SecretKeySpec signKey = new SecretKeySpec(keyBytes, signMethod);
            Mac mac = Mac.getInstance(signMethod);
            mac.init(signKey);
            byte[] rawHmac = mac.doFinal(value);
            return Base64.encodeToString(rawHmac, Base64.NO_WRAP);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Any failure is printed and yields null instead of throwing.
        return null;
    }
}
