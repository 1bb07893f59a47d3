package com.me.lib_base.util

import android.content.Context
import android.content.pm.PackageManager

/**
 * This object holds no state; each call reads what it needs from the context it is given.
 */
object Utils {
    /**
     * 获取渠道名: the UMENG_CHANNEL meta-data of the application in the manifest (the channel
     * the build was packaged for). It is sent with every request, so a missing entry gives "".
     */
    fun getChannel(context: Context): String {
        return try {
            // GET_META_DATA is needed; without it metaData is null and the channel is always "".
            val appInfo = context.packageManager
                .getApplicationInfo(context.packageName, PackageManager.GET_META_DATA)
            // The value may be written as a number in the manifest, so it is read as Any.
            appInfo.metaData?.get("UMENG_CHANNEL")?.toString() ?: ""
        } catch (e: PackageManager.NameNotFoundException) {
            ""
        }
    }
}
