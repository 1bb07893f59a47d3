// Stand-in for zhy FlowLayout's TagAdapter: makes one view per item for a TagFlowLayout and is told
// when a tag is selected or unselected.
package com.zhy.view.flowlayout;

import android.view.View;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

public abstract class TagAdapter<T> {

    interface OnDataChangedListener {
        void onChanged();
    }

    private final List<T> datas;
    private final Set<Integer> checkedPositions = new HashSet<>();
    private OnDataChangedListener onDataChangedListener;

    public TagAdapter(List<T> datas) {
        this.datas = datas;
    }

    public int getCount() {
        return datas == null ? 0 : datas.size();
    }

    public T getItem(int position) {
        return datas.get(position);
    }

    public abstract View getView(FlowLayout parent, int position, T t);

    public void onSelected(int position, View view) {
    }

    public void unSelected(int position, View view) {
    }

    /** Whether the tag at position starts selected. */
    public boolean setSelected(int position, T t) {
        return false;
    }

    /** Selects these positions and rebuilds the tags. */
    public void setSelectedList(int... positions) {
        checkedPositions.clear();
        for (int position : positions) checkedPositions.add(position);
        notifyDataChanged();
    }

    public void notifyDataChanged() {
        if (onDataChangedListener != null) onDataChangedListener.onChanged();
    }

    Set<Integer> getPreCheckedList() {
        return checkedPositions;
    }

    void setOnDataChangedListener(OnDataChangedListener listener) {
        this.onDataChangedListener = listener;
    }
}
