package com.tellarix.cloudwarehouse.utils;

import android.text.TextUtils;

import com.tellarix.cloudwarehouse.CmApplication;

/**
 * Signature helpers of the old request classes; the work is lib_base's MD5Util, whose "jm_str" is
 * the MD5 of (start of the current hour in seconds + uid + phone + 369878).
 */
public class MD5Util {

    /**
     * jm_str of the logged-in user, as the H5 pages expect it on their query string; "" when
     * nobody is logged in (no uid or phone to sign with).
     */
    public static String string() {
        // Both uid and phone must be present. If either is empty, "" is returned and the lib_base
        // signature is not computed.
        if (TextUtils.isEmpty(CmApplication.getInstance().getUid())
                || TextUtils.isEmpty(CmApplication.getInstance().getPhone())) {
            return "";
        }
        return com.me.lib_base.util.MD5Util.getJMStr();
    }

    /**
     * This delegates unchanged to lib_base.
     */
    public static String stringToMd5(String string) {
        return com.me.lib_base.util.MD5Util.stringToMd5(string);
    }

    public static long riqi() {
        return com.me.lib_base.util.MD5Util.riqi();
    }
}
