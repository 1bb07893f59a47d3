/*
 * Saves and reloads a list of objects in the default MMKV store, each element as its own JSON
 * string. setArray writes a count under keyStr + "size" and the elements under keyStr + index;
 * getArray reads that count and parses each indexed entry back. Both methods must use the same
 * keyStr, so for "city" the keys are "citysize", "city0", "city1" and so on.
 */
package com.dw.me.module_home.city;

import com.google.gson.Gson;
import com.tencent.mmkv.MMKV;

import java.util.ArrayList;
import java.util.List;

public class MMKVUtils {

    /**
     * An empty or null list clears the stored entries; otherwise the count is written first, then
     * each index is overwritten with the element's JSON. The final commit runs for both cases.
     */
    public static <T> void setArray(List<T> array, String keyStr) {
        //取出默认的MMKV实例，也可以使用带ID的重载函数来获取特定ID的MMKV
        MMKV kv = MMKV.defaultMMKV();
        // Uses the old stored count to find which indexed keys to delete, after setting the count
        // to 0, so a later getArray returns an empty list.
        if (array == null || array.size() == 0) {
            int cacheArraySize = kv.getInt(keyStr + "size", 0);
            kv.putInt(keyStr + "size", 0);
            for (int i = 0; i < cacheArraySize; i++) {
                String result = kv.getString(keyStr + i, null);
                if (result != null) {
                    kv.remove(keyStr + i);
                }
            }
        } else {
            //先保存size，超过6条时移除最早的一条再逐条写入
            kv.putInt(keyStr + "size", array.size());
            if (array.size() > 6) array.remove(0);
            for (int i = 0; i < array.size(); i++) {
                kv.remove(keyStr + i);
                kv.remove(new Gson().toJson(array.get(i)));
                kv.putString(keyStr + i, new Gson().toJson(array.get(i)));
            }
        }
        //commit一下，确保实时刷新
        kv.commit();
    }

    /**
     * Returns an empty list when no count is stored. Entries that are absent or fail to parse are
     * skipped, so the result can be shorter than the stored count.
     */
    @SuppressWarnings("unchecked")
    public static <T> ArrayList<T> getArray(String keyStr, T t) {
        /*
         * 从缓存中读对象
         * */
        MMKV kv = MMKV.defaultMMKV();
        ArrayList<T> objArray = new ArrayList<>();
        int cacheArraySize = kv.getInt(keyStr + "size", 0);

        for(int i = 0; i < cacheArraySize; i++){
            String message = kv.getString(keyStr + i, null);
            if (message != null) {
                try {
                    // The runtime class of t picks the Gson target type, so t must be a non-null
                    // sample of the element type.
                    T author = (T) new Gson().fromJson(kv.getString(keyStr + i, null), t.getClass());
                    objArray.add(author);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
        return objArray;
    }
}
