/*
 * Saves a list in MMKV's default instance as one Gson JSON string per index under key+i, with its
 * count under key+"size", and reads it back by walking those indexes. getArray depends on the
 * count written by setArray to know how many entries to look for.
 */
package com.dw.me.module_home.city.utils;

import com.google.gson.Gson;
import com.tencent.mmkv.MMKV;

import java.util.ArrayList;
import java.util.List;

public class MMKVUtils {

    public static <T> void setArray(List<T> arrays, String key) {
        MMKV mmkv = MMKV.defaultMMKV();
        if (arrays != null && arrays.size() != 0) {
            mmkv.putInt(key + "size", arrays.size());
            // The element is removed from the caller's own list, so the caller sees that list
            // shortened as well.
            if (arrays.size() > 6) {
                arrays.remove(0); // 如果已经大于最大值，把第一个删了
            }
            for (int i = 0; i < arrays.size(); i++) {
                mmkv.remove(key + i);
                mmkv.remove(new Gson().toJson(arrays.get(i)));
                mmkv.putString(key + i, new Gson().toJson(arrays.get(i)));
            }
        } else {
            // 先读出旧的数量，再清零，才能删掉已保存的条目
            int size = mmkv.getInt(key + "size", 0);
            mmkv.putInt(key + "size", 0);
            for (int i = 0; i < size; i++) {
                if (mmkv.getString(key + i, null) != null) {
                    mmkv.remove(key + i);
                }
            }
        }
        mmkv.commit();
    }

    /**
     * t is used only for its runtime class, so a null t throws and type arguments of generic
     * elements are lost. Missing indexes are skipped, and entries that fail to parse are logged
     * and left out.
     */
    public static <T> ArrayList<T> getArray(String key, T t) {
        MMKV mmkv = MMKV.defaultMMKV();
        ArrayList<T> array = new ArrayList<T>();
        int size = mmkv.getInt(key + "size", 0);
        for (int i = 0; i < size; i++) {
            if (mmkv.getString(key + i, null) != null) {
                try {
                    array.add((T) new Gson().fromJson(mmkv.getString(key + i, null), t.getClass()));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
        return array;
    }

}
