package com.me.lib_common.util;

import android.text.TextUtils;

import java.util.regex.Pattern;

/**
 * Checks for mainland mobile numbers: eleven digits, starting with 1 and a second digit from 3 to
 * 9. Spaces or a country prefix are not accepted.
 */
public class PhoneUtil {

    /**
     * The pattern covers exactly 11 characters: 1, then one of 3 to 9, then nine digits.
     */
    private static final Pattern MOBILE = Pattern.compile("^1[3-9]\\d{9}$");

    /**
     * Null or empty input is not a mobile number.
     */
    public static boolean isMobile(CharSequence phone) {
        if (TextUtils.isEmpty(phone)) {
            return false;
        }
        // matches() must cover the whole input, so a leading or trailing space makes the check
        // fail.
        return MOBILE.matcher(phone).matches();
    }
}
