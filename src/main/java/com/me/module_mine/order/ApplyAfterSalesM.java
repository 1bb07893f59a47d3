/*
 * Sends the after-sales requests through DWNetWorkApi and reports each result with the base
 * model's loadSuccess or loadFail. afterSales posts the item id, type, reason and optional images
 * and reports the fixed string "success". upload sends a single file as a multipart part and
 * reports the response content, which the caller uses as the image path. ApplyAfterSalesIIActivity
 * tells the two results apart by that string.
 */
package com.me.module_mine.order;

import android.text.TextUtils;

import com.tellarix.requestlib.BaseResponse;
import com.tellarix.requestlib.newNet.api.NetworkApiInterface;
import com.tellarix.requestlib.newNet.observer.BaseObserver;
import com.me.lib_base.DWNetWorkApi;
import com.me.lib_base.mvvm.MVVMBaseModel;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MultipartBody;

public class ApplyAfterSalesM extends MVVMBaseModel<String> {
    public void afterSales(String orderItemId, String lx, String text, String images) {
        Map<String, Object> requestParams = new HashMap<>();
        requestParams.put("id", orderItemId);
        requestParams.put("return_type", lx);
        requestParams.put("break", text);
        // A null or empty images string leaves the "image" key out of the request completely.
        if (!TextUtils.isEmpty(images)) {
            requestParams.put("image", images);
        }
        DWNetWorkApi.getService(NetworkApiInterface.class)
                .afterSales(putParams(requestParams))
                .compose(DWNetWorkApi.getInstance().applySchedulers(new BaseObserver<BaseResponse<String>>() {
                    @Override
                    protected void onSuccess(BaseResponse<String> stringBaseResponse) {
                        // Reports the literal "success" instead of the response content, because
                        // the activity matches this exact string.
                        loadSuccess("success");
                    }

                    @Override
                    protected void onFailed(Throwable throwable) {
                        loadFail(throwable);
                    }
                }));
    }

    /**
     * Wraps the one file in a list, builds parts under the name "files" and sends only the first
     * part.
     */
    public void upload(File file) {
        List<File> files = new ArrayList<>();
        files.add(file);
        DWNetWorkApi.getService(NetworkApiInterface.class)
                .upload((MultipartBody.Part) files2MultipartBodyPartsByFile("files", files).get(0))
                .compose(DWNetWorkApi.getInstance().applySchedulers(new BaseObserver<BaseResponse<String>>() {
                    @Override
                    protected void onSuccess(BaseResponse<String> stringBaseResponse) {
                        loadSuccess(stringBaseResponse.getContent());
                    }

                    @Override
                    protected void onFailed(Throwable throwable) {
                        loadFail(throwable);
                    }
                }));
    }
}
