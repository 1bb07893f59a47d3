/*
 * Resets a context's density to the default display's initial density. That density is read
 * through reflection on hidden window-manager APIs. When the reflection fails, the density stays
 * unchanged.
 */
package com.me.lib_base.util

import android.content.Context
import android.os.Build

object DisplayUtils {
    private val TAG = DisplayUtils::class.java.simpleName
    /**
     * 将屏幕密度设置为设备初始的默认密度（仅在 Android 7.0 及以上生效）
     *
     * @param context 上下文
     */
    fun setDefaultDisplay(context: Context) {
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.M) {
            val configuration = context.resources.configuration
            // If reflection fails (-1) the density is left as it is.
            val density = getDefaultDisplayDensity()
            if (density > 0) {
                configuration.densityDpi = density
                // Changes the configuration of this context's Resources only, using its current
                // display metrics.
                context.resources.updateConfiguration(configuration, context.resources.displayMetrics)
            }
        }
    }

    // 通过反射读取默认显示屏的初始密度，失败时返回 -1
    private fun getDefaultDisplayDensity(): Int {
        var defaultDisplay = -1
        try {
            // Calls the static getWindowManagerService() on WindowManagerGlobal. Passing the class
            // as the receiver is fine because static invocation ignores it.
            val forName = Class.forName("android.view.WindowManagerGlobal")
            val method = forName.getMethod("getWindowManagerService")
            method.isAccessible = true
            val invoke = method.invoke(forName)
            val method2 = invoke.javaClass.getMethod(
                "getInitialDisplayDensity",
                Integer.TYPE
            )
            method2.isAccessible = true
            // Display id 0 is the default display; the boxed Integer result is cast to Int.
            defaultDisplay = method2.invoke(invoke, 0) as Int
        } catch (e: Exception) {
            // Any failure, such as a missing class or method or a blocked hidden-API access,
            // leaves defaultDisplay at -1.
            e.printStackTrace()
        }

        return defaultDisplay
    }
}
