/*
 * Serializable holder pairing cached data with its update time in milliseconds.
 */
package com.me.lib_base.mvvm;

import java.io.Serializable;

public class BaseCachedData<T> implements Serializable {
    public long updateTimeMills;
    public T data;
}
