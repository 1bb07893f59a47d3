package com.me.lib_base.initializer

import android.content.Context

import androidx.startup.Initializer

import com.me.lib_base.widget.MyRefreshHeader
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.scwang.smartrefresh.layout.api.DefaultRefreshHeaderCreator

/**
 * Run by androidx.startup when registered as an initializer. It depends on no other initializer.
 */
class RefreshInitializer : Initializer<Any> {
    override fun create(context: Context): Any {
        // Every SmartRefreshLayout created afterwards without a header of its own gets the app's
        // pull-down header. The creator is a static of the layout class, so this must run before
        // the first refresh layout is inflated.
        SmartRefreshLayout.setDefaultRefreshHeaderCreator(DefaultRefreshHeaderCreator { ctx, _ ->
            MyRefreshHeader(ctx)
        })
        // The result is never read; any non-null value fits the Any return type.
        return ""
    }

    override fun dependencies(): List<Class<out Initializer<*>>> {
        return emptyList()
    }
}
