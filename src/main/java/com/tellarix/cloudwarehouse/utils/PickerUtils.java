package com.tellarix.cloudwarehouse.utils;

import android.app.Activity;
import android.app.DatePickerDialog;

import com.bigkoo.pickerview.listener.OnTimeSelectListener;

import java.util.Calendar;

/**
 * Pickers of the profile screens.
 */
public class PickerUtils {

    /**
     * Date picker for a birthday: opens on 1 January 1990, no date after today can be chosen,
     * and the chosen day (at midnight) goes to the listener. The listener's view is null. Cancel
     * reports nothing.
     */
    public static void showBirthdayPicker(Activity activity, OnTimeSelectListener listener) {
        DatePickerDialog dialog = new DatePickerDialog(activity, (view, year, month, dayOfMonth) -> {
            Calendar picked = Calendar.getInstance();
            // clear() removes the current time of day and the milliseconds, so the date is exactly
            // midnight.
            picked.clear();
            // month is 0-based, as the DatePicker reports it.
            picked.set(year, month, dayOfMonth);
            listener.onTimeSelect(picked.getTime(), null);
        }, 1990, Calendar.JANUARY, 1);
        // Today is the latest date that can be picked. This limit is read once, when the dialog
        // opens.
        dialog.getDatePicker().setMaxDate(System.currentTimeMillis());
        dialog.show();
    }
}
