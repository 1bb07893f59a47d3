/*
 * Lazily created singleton that keeps registered activities in a list, used to find the newest one
 * and to finish groups of them.
 */
package com.me.lib_base.mvvm;

import android.util.Log;

import androidx.appcompat.app.AppCompatActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * 应用程序Activity级管理类：用于Activity管理和应用程序退出
 */
public class CmActivityManager {

    private static CmActivityManager instance;
    /**
     * Kept in registration order; the last entry is treated as the top activity, and removal
     * matches entries by equals.
     */
    private List<AppCompatActivity> activities = new ArrayList<AppCompatActivity>();

    public static CmActivityManager getInstance() {
        if (instance == null)
            instance = new CmActivityManager();
        return instance;
    }

    // 添加Activity
    public void addActivitie(AppCompatActivity activity) {
        Log.d("enterActivity", "addActivitie: "+activity.getClass().getSimpleName());
        activities.add(activity);
    }

    // 移除ACTIVITY
    public void removeActivitie(AppCompatActivity activity) {
        activities.remove(activity);
    }

    public AppCompatActivity getTopActivity() {
        // Returns null when no activity is registered.
        if (activities != null &&  activities.size()>0) {
            return activities.get(activities.size() - 1);
        }
        return null;
    }

    public void homeExitApp() {

        for (int i = 0; i < activities.size(); i++) {
            // Any activity whose toString contains "MainActivity" is kept, and every other one is
            // finished.
            if (!activities.get(i).toString().contains("MainActivity")) {
                activities.get(i).finish();
            }
        }

    }

    // 退出
    public void exitApp() {

        for (int i = 0; i < activities.size(); i++) {
            // finish does not remove entries here; the list shrinks only through removeActivitie.
            activities.get(i).finish();
        }

    }
}
