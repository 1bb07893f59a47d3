package com.me.lib_base;

import com.me.lib_common.config.UrlConfig;
import com.tellarix.requestlib.newNet.base.NetWorkApi;

/**
 * The app's network api: services are built on UrlConfig.BASE_URL. Call resetBaseUrl after
 * UrlConfig.initUrl has switched the environment, or requests keep going to the old host.
 */
public class DWNetWorkApi extends NetWorkApi {

    /**
     * volatile is needed for the double-checked locking in getInstance; without it, another thread
     * could see a partly built instance.
     */
    private static volatile DWNetWorkApi sInstance;

    private DWNetWorkApi() {
    }

    public static DWNetWorkApi getInstance() {
        if (sInstance == null) {
            synchronized (DWNetWorkApi.class) {
                // Second check, because another thread may have created the instance while this
                // one waited for the lock.
                if (sInstance == null) {
                    sInstance = new DWNetWorkApi();
                }
            }
        }
        return sInstance;
    }

    public static <T> T getService(Class<T> service) {
        return getInstance().createService(service);
    }

    /**
     * Rebuilds Retrofit on the current UrlConfig.BASE_URL at the next request.
     */
    public void resetBaseUrl() {
        resetRetrofit();
    }

    @Override
    protected String getBaseUrl() {
        // Reads the static field on every call, so a changed BASE_URL is picked up once Retrofit
        // is rebuilt.
        return UrlConfig.BASE_URL;
    }
}
