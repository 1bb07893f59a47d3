/*
 * Builds the HTTP request data for a request object by reflecting over its fields that carry a
 * FieldName annotation. Subclasses supply the URL and can switch to GET through isGetType. For
 * GET, getGetTypeUrl appends the encoded pairs to the URL. For POST, initBody fills an OkHttp
 * multipart form: uploaded files are streamed from content URIs and lists become repeated parts.
 * Both paths rebuild fieldString, which toString later shows, so toString reflects whichever of
 * them ran last.
 */
package com.tellarix.requestlib;

import android.net.Uri;

import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.Arrays;
import java.util.List;

import okhttp3.Call;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.internal.Util;

import okio.BufferedSink;
import okio.Okio;
import okio.Source;

public abstract class BaseRequest {

    private OnRequestListener mListener;

    private Call mCall;
    protected boolean hasFile = false;
    /**
     * Holds a readable summary of the sent fields; getGetTypeUrl and initBody each replace it with
     * a new builder.
     */
    protected StringBuilder fieldString;

    public OnRequestListener getListener() {
        return mListener;
    }

    public void setListener(OnRequestListener listener) {
        this.mListener = listener;
    }

    public Call getCall() {
        return mCall;
    }

    public void setCall(Call call) {
        this.mCall = call;
    }

    public boolean hasFile() {
        return hasFile;
    }

    public abstract String getUrl();

    /**
     * Returns null when initBody finds no fields at all, or when build() throws, such as OkHttp
     * refusing a multipart body with no parts because no field was annotated.
     */
    protected RequestBody getRequestBody() {
        MultipartBody.Builder builder = initBody();
        if (builder == null) {
            return null;
        } else {
            try {
                return builder.build();
            } catch (Exception e) {
                return null;
            }
        }
    }

    /*
    *返回是否是get请求方式 默认POST请求
    * false 为POST方式
    * */
    public boolean isGetType() {
        return false;
    }

    /**
     * Each annotated field adds "&name=value" to the result, so a URL of "u" with one field id=5
     * yields "u&id=5".
     */
    public String getGetTypeUrl() {
        StringBuilder fieldString2 = fieldString = new StringBuilder();
        Class classs = getClass().getSuperclass();
        // The scanned fields are every field declared by the concrete class, plus the public
        // fields that its superclass's getFields returns.
        Field[] fields = concat(getClass().getDeclaredFields(), classs.getFields());
        if (fields == null || fields.length == 0) {
            return getUrl();
        }
        for (Field field : fields) {
            FieldName fieldName = field.getAnnotation(FieldName.class);
            // Static fields are skipped even when annotated, because only per-instance values are
            // sent.
            if (fieldName != null && !Modifier.isStatic(field.getModifiers())) {
                try {
                    String name = fieldName.value();
                    field.setAccessible(true);
                    Object value = field.get(BaseRequest.this);
                    // Uri.encode percent-escapes the text, and a null field value is sent as the
                    // string "null".
                    String valueString = Uri.encode(String.valueOf(value));
                    fieldString.append("&");
                    fieldString2.append(name);
                    fieldString.append("=");
                    fieldString.append(valueString);
                } catch (IllegalAccessException e) {
                    e.printStackTrace();
                }
            }
        }
        return getUrl() + fieldString.toString();
    }

    public MultipartBody.Builder initBody() {
        // fieldString2 and fieldString point to the same builder, so appends through either name
        // land in one summary.
        StringBuilder fieldString2 = fieldString = new StringBuilder();
        Class classs = getClass().getSuperclass();
        Field[] fields = concat(getClass().getDeclaredFields(), classs.getFields());
        if (fields == null || fields.length == 0) {
            return null;
        }
        MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM);
        for (Field field : fields) {
            field.getAnnotations();
            FieldName fieldName = field.getAnnotation(FieldName.class);
            if (fieldName != null && !Modifier.isStatic(field.getModifiers())) {
                try {
                    String name = fieldName.value();
                    field.setAccessible(true);
                    Object value = field.get(this);
                    fieldString2.append(name);
                    fieldString.append("=");
                    // A PostFileInfo becomes a file part, a List becomes repeated "name[]" parts,
                    // and any other value is sent as its String.valueOf text.
                    if (value instanceof PostFileInfo) {
                        hasFile = true;
                        PostFileInfo fileInfo = (PostFileInfo) value;
                        builder.addFormDataPart(name, fileInfo.name, getFileRequestBody(fileInfo.uri));
                        fieldString2.append(fileInfo.name);
                    } else if (value instanceof List) {
                        List<?> list = (List<?>) value;
                        fieldString2.append("(");
                        for (int j = 0; j < list.size(); j++) {
                            Object item = list.get(j);
                            if (!(item instanceof PostFileInfo)) {
                                builder.addFormDataPart(name + "[]", String.valueOf(item));
                                fieldString2.append(item);
                                fieldString2.append(",");
                                continue;
                            }
                            hasFile = true;
                            PostFileInfo fileInfo = (PostFileInfo) item;
                            Uri uri = fileInfo.uri;
                            // A file item with a null uri adds no part and is left out of the
                            // summary.
                            if (uri != null) {
                                builder.addFormDataPart(name + "[]", fileInfo.name, getFileRequestBody(fileInfo.uri));
                                fieldString2.append(fileInfo.name);
                                fieldString2.append(",");
                            }
                        }
                        fieldString2.append(")");
                    } else {
                        String valueString = String.valueOf(value);
                        builder.addFormDataPart(name, valueString);
                        fieldString2.append(value);
                    }
                    fieldString.append(",");
                } catch (IllegalAccessException e) {
                    e.printStackTrace();
                }
            }
        }
        // Removes the final comma, so a summary of "a=1,b=2," becomes "a=1,b=2".
        if (fieldString2.length() > 0) {
            fieldString.delete(fieldString2.length() - 1, fieldString.length());
        }
        System.out.println("eeeeeee" + fieldString2.toString());
        return builder;
    }

    /**
     * The body reads nothing until OkHttp calls writeTo; it then opens the URI through the context
     * held by RequestManager and copies all bytes into the sink.
     */
    public RequestBody getFileRequestBody(final Uri uri) {
        return new RequestBody() {
            @Override
            public MediaType contentType() {
                return MediaType.parse("multipart/form-data");
            }

            @Override
            public void writeTo(BufferedSink sink) throws IOException {
                InputStream inputStream = null;
                Source source = null;
                try {
                    inputStream = RequestManager.getInstance().getContext().getContentResolver().openInputStream(uri);
                    source = Okio.source(inputStream);
                    sink.writeAll(source);
                } finally {
                    // Both the Okio source and the underlying stream are closed even when the copy
                    // throws.
                    Util.closeQuietly(source);
                    if (inputStream != null)
                        inputStream.close();
                }
            }
        };
    }

    @Override
    public String toString() {
        String url = getUrl();
        // URLs that do not start with "http" are treated as relative and shown after
        // RequestManager.BASE_URL.
        if (url.startsWith("http")) {
            return getUrl() + "   " + fieldString.toString();
        } else {
            return RequestManager.BASE_URL + getUrl() + "   " + fieldString.toString();
        }
    }

    /**
     * Joins two arrays in order, so lengths 3 and 2 give a length-5 array whose element type is
     * that of first.
     */
    public <T> T[] concat(T[] first, T[] second) {
        T[] result = Arrays.copyOf(first, first.length + second.length);
        System.arraycopy(second, 0, result, first.length, second.length);
        return result;
    }
}
