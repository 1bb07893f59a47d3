package com.tellarix.cloudwarehouse.utils;

import android.text.TextUtils;

import com.tellarix.cloudwarehouse.CmApplication;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * Signature helpers of the old request classes: the "jm_str" value is the MD5 of
 * (start of the current hour in seconds + uid + phone + 369878).
 */
public class MD5Util {

    /**
     * jm_str of the logged-in user, as the H5 pages expect it on their query string; "" when
     * nobody is logged in (no uid or phone to sign with).
     */
    public static String string() {
        String uid = CmApplication.getInstance().getUid();
        String phone = CmApplication.getInstance().getPhone();
        if (TextUtils.isEmpty(uid) || TextUtils.isEmpty(phone)) {
            return "";
        }
        try {
            return stringToMd5("" + (riqi() + Long.parseLong(uid) + Long.parseLong(phone) + 369878L));
        } catch (NumberFormatException e) {
            return "";
        }
    }

    /**
     * Lower-case hex MD5 of the string (32 characters); empty or null input gives "".
     */
    public static String stringToMd5(String string) {
        if (TextUtils.isEmpty(string)) {
            return "";
        }
        try {
            MessageDigest md5 = MessageDigest.getInstance("MD5");
            byte[] bytes = md5.digest(string.getBytes());
            StringBuilder hash = new StringBuilder();
            for (byte b : bytes) {
                String hex = Integer.toHexString(b & 0xFF);
                if (hex.length() == 1) {
                    hex = "0" + hex;
                }
                hash.append(hex);
            }
            return hash.toString();
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        }
        return "";
    }

    /**
     * Current time cut to the start of the hour, in seconds (10:45:30 gives 10:00:00).
     */
    public static long riqi() {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH");
        String hour = format.format(new Date(System.currentTimeMillis()));
        Date date = new Date();
        try {
            date = format.parse(hour);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return date.getTime() / 1000;
    }
}
