/*
 * Creates nothing itself and returns a placeholder. Listing Refresh, MMKV and Http initializers as
 * dependencies makes App Startup run them before it.
 */
package com.me.lib_base.initializer

import android.content.Context

import androidx.startup.Initializer

class BaseInitializer : Initializer<Any> {
    override fun create(context: Context): Any {
        return ""
    }

    override fun dependencies(): List<Class<out Initializer<*>>> {
        return listOf(
            RefreshInitializer::class.java,
            MMKVInitializer::class.java,
            HttpInitializer::class.java
        )
    }

}
