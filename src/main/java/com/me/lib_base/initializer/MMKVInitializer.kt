/*
 * Initialises MMKV storage and has no dependencies, so MMKV readers can list it to run first.
 */
package com.me.lib_base.initializer

import android.content.Context

import androidx.startup.Initializer

import com.tencent.mmkv.MMKV

class MMKVInitializer: Initializer<Any> {
    override fun create(context: Context): Any {
        MMKV.initialize(context)
        return ""
    }

    override fun dependencies(): List<Class<out Initializer<*>>> {
        return emptyList()

    }
}
