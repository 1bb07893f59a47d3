/*
 * Contract an adapter uses to push data and a click listener into a row.
 */
package com.me.lib_base.mvvm;

public interface IItemView<S> {

    void setData(S data);
    void setActionListener(IItemViewActionListener listener);
}
