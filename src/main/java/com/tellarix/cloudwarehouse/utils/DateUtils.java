package com.tellarix.cloudwarehouse.utils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Date formatting for the profile screens (the birthday picked in PickerUtils).
 */
public class DateUtils {

    /**
     * Formats date with a SimpleDateFormat pattern, e.g. "yyyy-MM-dd" gives "1990-05-01".
     */
    public static String getDateStr(Date date, String format) {
        // A new SimpleDateFormat is made on each call, because instances are not thread-safe and
        // so must not be shared.
        return new SimpleDateFormat(format, Locale.getDefault()).format(date);
    }
}
