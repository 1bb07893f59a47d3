// Stand-in for Android-PickerView's ArrayWheelAdapter: the items a WheelView shows.
package com.bigkoo.pickerview.adapter;

import java.util.List;

/**
 * Unlike the library's class, implements no WheelAdapter and lacks indexOf.
 */
public class ArrayWheelAdapter<T> {

    private final List<T> items;

    public ArrayWheelAdapter(List<T> items) {
        this.items = items;
    }

    public int getItemsCount() {
        return items == null ? 0 : items.size();
    }

    public Object getItem(int index) {
        return index >= 0 && index < getItemsCount() ? items.get(index) : "";
    }
}
