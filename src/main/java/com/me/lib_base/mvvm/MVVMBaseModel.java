/*
 * Base model that loads data and reports the result to weakly held listeners, and builds the
 * shared request parameters and multipart upload bodies. Listeners join through register, and
 * subclasses report results through loadSuccess or loadFail, which call each listener that is
 * still alive. When the model is paging, results without a PagingResult are dropped, so paged
 * listeners can always read the first one. RxJava subscriptions added through addDisposable are
 * all ended together by cancel. getPublicParams reads the token and uid from memory first and from
 * MMKV second, then caches them back in DWConstants for later calls.
 */
package com.me.lib_base.mvvm;

import android.text.TextUtils;

import com.tellarix.requestlib.BaseResponse;
import com.tellarix.requestlib.newNet.api.NetworkApiInterface;
import com.tellarix.requestlib.newNet.errorHandler.ExceptionHandler;
import com.tellarix.requestlib.newNet.observer.BaseObserver;
import com.me.lib_base.DWNetWorkApi;
import com.me.lib_base.util.MD5Util;
import com.me.lib_common.config.DWConstants;
import com.tencent.mmkv.MMKV;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.io.File;
import java.lang.ref.Reference;
import java.lang.ref.ReferenceQueue;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentLinkedQueue;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public abstract class MVVMBaseModel<T> {
    /**
     * When a listener is garbage collected, its WeakReference is enqueued here; register drains
     * this queue to remove dead entries from weakReferencesList.
     */
    protected ReferenceQueue<IBaseModelListener> referenceQueue;
    /**
     * A concurrent queue, so the notify loops and unRegister can iterate while another thread adds
     * or removes entries without a ConcurrentModificationException.
     */
    protected ConcurrentLinkedQueue<WeakReference<IBaseModelListener>> weakReferencesList;
    /**
     * Sent as the "page" parameter by getPublicParams only when isPaging is true; callers change
     * it between page loads.
     */
    public int pageNum = 1;
    /**
     * Set only by the constructor; when true, loadSuccess and loadFail ignore calls that pass no
     * PagingResult.
     */
    private boolean isPaging;
    private CompositeDisposable compositeDisposable;

    public MVVMBaseModel(boolean isPaging) {
        this.isPaging = isPaging;
        referenceQueue = new ReferenceQueue<>();
        weakReferencesList = new ConcurrentLinkedQueue<>();
    }

    public MVVMBaseModel() {
        referenceQueue = new ReferenceQueue<>();
        weakReferencesList = new ConcurrentLinkedQueue<>();
    }

    public boolean isPaging() {
        return isPaging;
    }

    public void getCachedDataAndLoad() {
    }

    protected boolean isNeedToUpdate() {
        return true;
    }

    /**
     * Null is ignored. Duplicates are not checked, so registering the same listener twice adds two
     * entries: it gets two callbacks per result, and one unRegister removes only one of the
     * entries.
     */
    public void register(IBaseModelListener iSupportModelListener) {
        if (iSupportModelListener == null) {
            return;
        }
        synchronized (this) {
            Reference<? extends IBaseModelListener> synBaseModelListener;
            // poll returns references whose listener has been collected; removing them keeps the
            // queue from growing with empty entries.
            while ((synBaseModelListener = referenceQueue.poll()) != null) {
                weakReferencesList.remove(synBaseModelListener);
            }
        }
        // Entries that have already lost their listener are skipped here; they are purged once
        // they reach referenceQueue.
        for (WeakReference<IBaseModelListener> weakReference : weakReferencesList) {
            IBaseModelListener baseModelListener = weakReference.get();
            if (baseModelListener == null) {
                continue;
            }
        }
        // Tying the reference to referenceQueue is what lets a later register call find and remove
        // this entry after the listener is collected.
        WeakReference<IBaseModelListener> weakReference = new WeakReference<>(iSupportModelListener, referenceQueue);
        weakReferencesList.add(weakReference);
    }

    /**
     * Matches by identity and stops at the first match, so only one entry is removed even when the
     * listener was registered more than once.
     */
    public void unRegister(IBaseModelListener iSupportModelListener) {
        if (iSupportModelListener == null) {
            return;
        }
        synchronized (this) {
            for (WeakReference<IBaseModelListener> weakReference : weakReferencesList) {
                IBaseModelListener baseModelListener = weakReference.get();
                if (iSupportModelListener == baseModelListener) {
                    weakReferencesList.remove(weakReference);
                    break;
                }
            }
        }
    }


    /**
     * Does nothing if nothing was ever added. Under RxJava rules, a disposed CompositeDisposable
     * disposes anything added to it later at once, so addDisposable after cancel ends the new
     * subscription immediately.
     */
    public void cancel() {
        if (compositeDisposable != null && !compositeDisposable.isDisposed()) {
            compositeDisposable.dispose();
        }
    }

    /**
     * The composite is created lazily on first use, so a model that never subscribes holds none.
     */
    public void addDisposable(Disposable disposable) {
        if (disposable == null) {
            return;
        }
        if (compositeDisposable == null) {
            compositeDisposable = new CompositeDisposable();
        }
        compositeDisposable.add(disposable);
    }


    /**
     * With paging on and no PagingResult, nothing is sent. Otherwise each live listener gets the
     * overload with or without paging results. For example, a paged model calling
     * loadSuccess(list, result) reaches onLoadFinish(this, list, result), while loadSuccess(list)
     * alone is dropped.
     */
    protected void loadSuccess(T data, PagingResult... pagingResults) {
        if (isPaging && (pagingResults == null || pagingResults.length < 1)) {
            return;
        }
        synchronized (this) {
            for (WeakReference<IBaseModelListener> weakReference : weakReferencesList) {
                IBaseModelListener baseModelListener = weakReference.get();
                if (baseModelListener != null) {
                    if (pagingResults != null && pagingResults.length > 0) {
                        baseModelListener.onLoadFinish(this, data, pagingResults);
                    } else {
                        baseModelListener.onLoadFinish(this, data);
                    }
                }
            }
        }
    }

    /**
     * Only ExceptionHandler.ResponseThrowable carries a code and message to forward. Any other
     * throwable reaches no listener.
     */
    protected void loadFail(Throwable throwable, PagingResult... pagingResults) {
        if (throwable instanceof ExceptionHandler.ResponseThrowable) {
            ExceptionHandler.ResponseThrowable baseResponse = (ExceptionHandler.ResponseThrowable) throwable;
            loadFail(baseResponse.code, baseResponse.msg, pagingResults);
        }
    }


    /**
     * Uses the same paging guard and the same overload choice as loadSuccess.
     */
    protected void loadFail(int errorCode, String message, PagingResult... pagingResults) {
        if (isPaging && (pagingResults == null || pagingResults.length < 1)) {
            return;
        }
        synchronized (this) {
            for (WeakReference<IBaseModelListener> weakReference : weakReferencesList) {
                IBaseModelListener baseModelListener = weakReference.get();
                if (baseModelListener != null) {
                    if (pagingResults != null && pagingResults.length > 0) {
                        baseModelListener.onLoadFail(this, errorCode, message, pagingResults);
                    } else {
                        baseModelListener.onLoadFail(this, errorCode, message);
                    }
                }
            }
        }
    }

    public MultipartBody filesToMultipartBody(Map<String, File> filesMap) {
        RequestBody requestBody;
        MultipartBody.Builder builder = new MultipartBody.Builder();
        Iterator<String> iterator = filesMap.keySet().iterator();
        while (iterator.hasNext()) {
            String key = iterator.next();
            File file = filesMap.get(key);
            if (file != null) {
                requestBody = RequestBody.create(MediaType.parse("image/*"), file);
                builder.addFormDataPart(key, file.getName(), requestBody);
            }
        }
        builder.setType(MultipartBody.FORM);
        MultipartBody multipartBody = builder.build();
        return multipartBody;
    }

    /**
     * Same per-entry rules as filesToMultipartBody, but returns separate parts for endpoints that
     * take a list of parts.
     */
    public List<MultipartBody.Part> filesToMultipartBodyParts(Map<String, File> filesMap) {
        RequestBody requestBody;
        List<MultipartBody.Part> partList = new ArrayList<>();
        Iterator<String> iterator = filesMap.keySet().iterator();
        while (iterator.hasNext()) {
            String key = iterator.next();
            File file = filesMap.get(key);
            if (file != null) {
                requestBody = RequestBody.create(MediaType.parse("image/*"), file);
                partList.add(MultipartBody.Part.createFormData(key, file.getName(), requestBody));
            }
        }
        return partList;
    }

    /**
     * Every part shares the key parKey, so the server receives repeated fields under one name.
     * Null files are skipped.
     */
    public List<MultipartBody.Part> files2MultipartBodyPartsByImg(String parKey, List<File> files) {
        List<MultipartBody.Part> partList = new ArrayList<>();
        RequestBody requestBody;
        for (File file : files) {
            if (file != null) {
                requestBody = RequestBody.create(MediaType.parse("image/*"), file);
                partList.add(MultipartBody.Part.createFormData(parKey, file.getName(), requestBody));
            }
        }
        return partList;
    }

    public List<MultipartBody.Part> files2MultipartBodyPartsByVideo(String parKey, List<File> files) {
        List<MultipartBody.Part> partList = new ArrayList<>();
        RequestBody requestBody;
        for (File file : files) {
            if (file != null) {
                requestBody = RequestBody.create(MediaType.parse("video/*"), file);
                partList.add(MultipartBody.Part.createFormData(parKey, file.getName(), requestBody));
            }
        }
        return partList;
    }

    /**
     * Same as the image variant, but typed multipart/form-data; uploadBase uses this one.
     */
    public List<MultipartBody.Part> files2MultipartBodyPartsByFile(String parKey, List<File> files) {
        List<MultipartBody.Part> partList = new ArrayList<>();
        RequestBody requestBody;
        for (File file : files) {
            if (file != null) {
                requestBody = RequestBody.create(MediaType.parse("multipart/form-data"), file);
                partList.add(MultipartBody.Part.createFormData(parKey, file.getName(), requestBody));
            }
        }
        return partList;
    }

    /**
     * 获取接口公用参数
     */
    protected Map<String, Object> getPublicParams() {
        return getPublicParams(false);
    }

    /**
     * The in-memory DWConstants values win over MMKV "user_mmkv". A value found in MMKV is copied
     * into DWConstants, so later calls skip the MMKV read. Token and uid are added only when
     * non-empty, so a logged-out call carries neither key. A new map is built on each call, so
     * callers may change it freely.
     */
    private Map<String, Object> getPublicParams(boolean baseUrl) {
        String token = "";
        String uid = "";
        MMKV userMmkv = MMKV.mmkvWithID("user_mmkv");
        if (TextUtils.isEmpty(DWConstants.TOKEN)) {
            token = userMmkv.decodeString("token");
        } else {
            token = DWConstants.TOKEN;
        }
        Map<String, Object> params = new HashMap<>();
        if (!TextUtils.isEmpty(token)) {
            DWConstants.TOKEN = token;
            params.put("token", token);
        }

        if (TextUtils.isEmpty(DWConstants.UID)) {
            uid = userMmkv.decodeString("uid");
        } else {
            uid = DWConstants.UID;
        }

        if (!TextUtils.isEmpty(uid)) {
            DWConstants.UID = uid;
            // The same uid is sent under two keys, "uid" and "userhome_id".
            params.put("uid", uid);
            params.put("userhome_id", uid);
        }

        // jm_str and isApp are added on every call, logged in or not.
        params.put("jm_str", MD5Util.getJMStr());
        params.put("isApp", 1);
        if (isPaging) {
            params.put("page", pageNum);
        }
        return params;
    }

    /**
     * 接口请求参数
     */
    public Map<String, Object> putParams(Map<String, Object> params) {
        return putParams(params, false);
    }

    /**
     * Caller entries are put in last, so they replace shared keys. For example, a paged model with
     * pageNum 1 given {"page": 3} sends page 3. A null params map returns only the shared
     * parameters.
     */
    protected Map<String, Object> putParams(Map<String, Object> params, boolean baseUrl) {
        Map<String, Object> publicParams = getPublicParams(baseUrl);
        if (params == null) {
            return publicParams;
        }
        publicParams.putAll(params);
        return publicParams;
    }

    public void saveDataToPreference(T o) {

    }


    /**
     * 上传图片
     * 成功后将文件存储地址返回 有需要 请重写{backUploadPath}接收 返回
     *
     * @param file 文件路径
     */
    public void uploadBase(File file, Object... o) {
        // The file must be non-null: a null file yields no part, and parts.get(0) would then find
        // an empty list. The varargs o are not sent; they are handed back unchanged to
        // backUploadPath as context for the caller.
        List<File> fileList = new ArrayList<>();
        fileList.add(file);
        List<MultipartBody.Part> parts = files2MultipartBodyPartsByFile("files", fileList);
        // applySchedulers comes from DWNetWorkApi. The subscription is not passed to
        // addDisposable, so cancel does not stop this upload.
        DWNetWorkApi.getService(NetworkApiInterface.class).upload(parts.get(0))
                .compose(DWNetWorkApi.getInstance().applySchedulers())
                .subscribe(new BaseObserver<BaseResponse<String>>() {
                    @Override
                    protected void onSuccess(BaseResponse<String> o1) {
                        // getContent() of the response is passed as the url argument.
                        backUploadPath(o1.getContent(), o);
                    }

                    @Override
                    protected void onFailed(Throwable e) {
                        // Failures go through loadFail(Throwable), so only ResponseThrowable
                        // errors reach listeners, under the same paging guard.
                        loadFail(e);
                    }
                });
    }

    /**
     * 基础上传图片的path返回
     */
    protected void backUploadPath(String url, Object... o) {

    }


}
