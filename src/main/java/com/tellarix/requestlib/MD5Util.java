/*
 * Provides an MD5 hex digest helper and turns the current time into a Unix timestamp in seconds,
 * rounded down to the hour.
 */
package com.tellarix.requestlib;

import android.text.TextUtils;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class MD5Util {
    public static String stringToMd5(String string) {
        if (TextUtils.isEmpty(string)) {
            return "";
        }
        MessageDigest md5 = null;
        try {
            md5 = MessageDigest.getInstance("MD5");
            // getBytes uses the platform default charset, so the digest depends on that encoding.
            byte[] bytes = md5.digest(string.getBytes());
            String hash = "";
            for (byte b : bytes) {
                // Masking gives a value from 0 to 255, and single-digit hex is zero-padded, so the
                // result is always 32 lowercase characters.
                int i = b & 0xFF;
                String result = Integer.toHexString(i);
                if (result.length() == 1) {
                    result = "0" + result;
                }
                hash = hash + result;
            }
            return hash;
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        }
        return "";
    }


    /**
     * Formatting to "yyyy-MM-dd HH" drops minutes and seconds; parsing that text gives back, for
     * example, 14:00:00 local time for 14:37, which is then divided to seconds.
     */
    public static long riqi(){
        long timeStamp = System.currentTimeMillis();
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH");
        String dataString = simpleDateFormat.format(new Date(timeStamp));
        timeStamp = timeToStamp(dataString) / 1000;
        return timeStamp ;
    }


    /**
     * If parsing fails, the time of this call is returned in milliseconds instead.
     */
    public static long timeToStamp(String time){
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH");
        Date date = new Date();

        try {
            date = simpleDateFormat.parse(time);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        long timeStamp = date.getTime();
        return timeStamp;
    }
}
