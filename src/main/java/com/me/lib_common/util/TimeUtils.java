package com.me.lib_common.util;

import android.text.TextUtils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Formats count-downs and server time stamps for display.
 */
public class TimeUtils {

    /**
     * A remaining time in seconds as hours:minutes:seconds, each at least two digits, e.g. 3725
     * gives "01:02:05". Hours are not wrapped at a day; zero or a negative value gives "00:00:00".
     */
    public static String getAfterTimeHMS(int seconds) {
        // A negative remainder is clamped, so it shows as "00:00:00".
        if (seconds < 0) {
            seconds = 0;
        }
        // Hours are not wrapped at a day: 90000 gives "25:00:00", and %02d never truncates, so 100
        // hours shows "100".
        int hours = seconds / 3600;
        int minutes = seconds % 3600 / 60;
        int secs = seconds % 60;
        // Locale.US keeps the digits ASCII whatever the device language.
        return String.format(Locale.US, "%02d:%02d:%02d", hours, minutes, secs);
    }

    /**
     * A time stamp as year-month-day ("yyyy-MM-dd") in the device's time zone.
     *
     * @param time     the time stamp as the server sends it
     * @param isSecond true when the stamp counts seconds, false when it counts milliseconds
     * @return "" for null or empty input; text that is not a number is returned unchanged
     */
    public static String getStrTimeYMD(String time, boolean isSecond) {
        if (TextUtils.isEmpty(time)) {
            return "";
        }
        long stamp;
        try {
            // Surrounding spaces are allowed. A number beyond the long range is also returned
            // unchanged.
            stamp = Long.parseLong(time.trim());
        } catch (NumberFormatException e) {
            return time;
        }
        if (isSecond) {
            // For example, 1600000000 seconds becomes 1600000000000 milliseconds.
            stamp = stamp * 1000;
        }
        // SimpleDateFormat is not thread-safe, so a fresh instance per call avoids sharing one.
        return new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(new Date(stamp));
    }
}
