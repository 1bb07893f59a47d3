package com.tellarix.cloudwarehouse.utils;

import com.tencent.mmkv.MMKV;

/**
 * Reads the stored profile of the logged-in user (keys such as "phone", "name", "image") from the
 * "user_mmkv" store that CmApplication.setUserInfo writes.
 */
public class SpUtils {
    private static final String USER_MMKV = "user_mmkv";

    public static String getString(String key, String defValue) {
        // A key that was never written returns defValue.
        return MMKV.mmkvWithID(USER_MMKV).decodeString(key, defValue);
    }
}
