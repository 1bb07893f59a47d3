/*
 * RecyclerView holder that wraps an IItemView and passes each bound item to its setData.
 */
package com.me.lib_base.mvvm;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * mvvm创建RecyclerView.ViewHolder
 */
public class BaseViewHolder<D> extends RecyclerView.ViewHolder {
    public IItemView iItemView;

    public BaseViewHolder(@NonNull IItemView iItemView) {
        // The item view must itself be a View, such as a BaseItemView, or this cast throws
        // ClassCastException.
        super((View) iItemView);
        this.iItemView = iItemView;
    }

    public void bind(D data) {
        iItemView.setData(data);
    }
}
