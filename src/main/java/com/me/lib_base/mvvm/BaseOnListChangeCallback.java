/*
 * Adapts ObservableList change events so that a subclass handles only insertions; onChanged, range
 * changes, moves and removals are accepted and ignored.
 */
package com.me.lib_base.mvvm;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableList;

public abstract class BaseOnListChangeCallback<D> extends ObservableList.OnListChangedCallback<ObservableArrayList<D>> {

    @Override
    public void onChanged(ObservableArrayList<D> sender) {

    }

    @Override
    public void onItemRangeChanged(ObservableArrayList<D> sender, int positionStart, int itemCount) {

    }

    @Override
    public void onItemRangeInserted(ObservableArrayList<D> sender, int positionStart, int itemCount) {
        // Forwards the inserted range unchanged; for example, adding three items to an empty list
        // gives positionStart 0 and itemCount 3.
        onItemInserted(sender, positionStart, itemCount);
    }

    @Override
    public void onItemRangeMoved(ObservableArrayList<D> sender, int fromPosition, int toPosition, int itemCount) {

    }

    @Override
    public void onItemRangeRemoved(ObservableArrayList<D> sender, int positionStart, int itemCount) {

    }

    protected abstract void onItemInserted(ObservableArrayList<D> sender, int positionStart, int itemCount);
}
