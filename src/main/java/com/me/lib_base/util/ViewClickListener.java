/*
 * Callback that passes one untyped Object to onViewClick.
 */
package com.me.lib_base.util;

public interface ViewClickListener {
    void onViewClick(Object o);
}
