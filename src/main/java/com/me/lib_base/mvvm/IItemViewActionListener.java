/*
 * Callback fired when a BaseItemView's root view is clicked.
 */
package com.me.lib_base.mvvm;

public interface IItemViewActionListener {
    void onClickView();
}
