/*
 * Builds a token that changes every hour from the user id and phone number. getJMStr reads both
 * from DWConstants, falling back to the "user_mmkv" MMKV store, and adds them to riqi's
 * hour-rounded epoch seconds and a fixed offset. It then MD5-hashes the decimal sum with
 * stringToMd5.
 */
package com.me.lib_base.util;

import android.text.TextUtils;

import com.me.lib_common.config.DWConstants;
import com.tencent.mmkv.MMKV;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class MD5Util {

    public static String getJMStr() {
        String uid = DWConstants.UID;
        if (TextUtils.isEmpty(DWConstants.UID)){
            uid = MMKV.mmkvWithID("user_mmkv").decodeString("uid", "");
        }
        // Writes the stored uid back into the static field, so later calls skip the MMKV read.
        if (TextUtils.isEmpty(DWConstants.UID)){
            DWConstants.UID = uid;
        }
        String user_phone = DWConstants.USER_PHONE;
        if (TextUtils.isEmpty(DWConstants.USER_PHONE)){
            user_phone = MMKV.mmkvWithID("user_mmkv").decodeString("phone", "");
        }
        if (TextUtils.isEmpty(DWConstants.USER_PHONE)){
            DWConstants.USER_PHONE = user_phone;
        }
        if (!TextUtils.isEmpty(uid) && !TextUtils.isEmpty(user_phone)) {
            String s = "";
            long riqi = riqi();
            // Both values must be numeric, or Long.parseLong throws NumberFormatException; the sum
            // wraps silently on overflow.
            long uid1 = Long.parseLong(uid);
            long phone1 = Long.parseLong(user_phone);
            long l = riqi + uid1 + phone1 + 369878;
            s += l;
            return stringToMd5(s);
        } else {
            return "";
        }
    }
    // String 转 Md5
    public static String stringToMd5(String pin) {
        if (TextUtils.isEmpty(pin)) {
            return "";
        }
        //声明一个字节数组
        byte[] data;
        MessageDigest instance;
        String str = "";
        try {
            //需要抛异常，需要try {}catch(){}
            instance = MessageDigest.getInstance("MD5");

            // 参数必须为 byte[]。
            data = instance.digest(pin.getBytes());

            // 通过toHexString 将byte[] 转换成拼接字符串。
            for (byte datum : data) {
                // Masking with 0xff makes negative bytes positive, and single digits get a leading
                // zero (0x0a gives "0a"), so the result is always 32 lowercase hex characters.
                String s = Integer.toHexString(datum & 0xff);
                if (s.length() == 1) {
                    s = "0" + s;
                }
                str += s;
            }
            return str;
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        }
        return "";
    }

    public static long riqi() {
        long nowTime = System.currentTimeMillis();
        // Formatting to the hour and parsing back drops minutes and seconds in the default time
        // zone, so 14:37:05 becomes 14:00:00.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH");
        String format = sdf.format(new Date(nowTime));
        long l = timeToStamp(format) / 1000;
        return l;
    }

    public static long timeToStamp(String date) {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH");
        Date newdate = new Date();
        try {
            newdate = sdf.parse(date);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        // If parsing fails, newdate keeps the current unrounded time.
        long l = newdate.getTime();
        return l;

    }
}
