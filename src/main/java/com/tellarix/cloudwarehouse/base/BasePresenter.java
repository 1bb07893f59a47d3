/*
 * Base for presenters: sends requests through the RequestManager singleton and builds parameter
 * maps that include shared login fields. putParams starts from the common fields and overlays the
 * caller's map, so the caller's keys win. The token and uid are taken from DWConstants when set,
 * otherwise from the "user_mmkv" MMKV store; a non-empty value read this way is cached back into
 * DWConstants for later calls.
 */
package com.tellarix.cloudwarehouse.base;

import android.text.TextUtils;

import com.tellarix.requestlib.BaseRequest;
import com.tellarix.requestlib.OnRequestListener;
import com.tellarix.requestlib.RequestManager;
import com.me.lib_base.util.MD5Util;
import com.me.lib_common.config.DWConstants;
import com.tencent.mmkv.MMKV;

import java.util.HashMap;
import java.util.Map;

public class BasePresenter {

    protected void sendRequest(BaseRequest baseRequest, Class clazz, OnRequestListener onRequestListener) {
        // Same as the four-argument form with body set to false.
        RequestManager.getInstance().sendRequest(baseRequest, clazz, false, onRequestListener);
    }

    protected void sendRequest(BaseRequest baseRequest, Class clazz, boolean body, OnRequestListener onRequestListener) {
        RequestManager.getInstance().sendRequest(baseRequest, clazz, body, onRequestListener);
    }

    /**
     * 初始化参数
     */
    protected Map<String, Object> putParams(Map<String, Object> map) {
        // A fresh map is built on each call, so the caller's map is not changed. putAll lets
        // caller keys overwrite token, uid or jm_str.
        Map<String, Object> mappublic = getPublicParams();
        if (map != null)
            mappublic.putAll(map);

        return mappublic;
    }

    /**
     * 设置默认参数
     */
    private Map<String, Object> getPublicParams() {
        MMKV mmkv = MMKV.mmkvWithID("user_mmkv");
        String token;
        // Lookup order: the in-memory constant first, then the persisted MMKV value.
        if (TextUtils.isEmpty(DWConstants.TOKEN)) {
            token = mmkv.decodeString("token");
        } else {
            token = DWConstants.TOKEN;
        }
        Map<String, Object> maps = new HashMap<>();
        if (!TextUtils.isEmpty(token)) {
            DWConstants.TOKEN = token;
        }
        // An empty token leaves out the "token" key entirely instead of sending an empty value.
        if (!TextUtils.isEmpty(token)) {
            maps.put("token", token);
        }

        String uid;
        if (TextUtils.isEmpty(DWConstants.UID)) {
            uid = mmkv.decodeString("uid");
        } else {
            uid = DWConstants.UID;
        }
        if (!TextUtils.isEmpty(uid)) {
            DWConstants.UID = uid;
        }
        if (!TextUtils.isEmpty(uid)) {
            // The same uid is sent under both "uid" and "userhome_id".
            maps.put("uid", uid);
            maps.put("userhome_id", uid);
        }
        // Added on every call, even when neither token nor uid is available.
        maps.put("jm_str", MD5Util.getJMStr());

        return maps;
    }
}
