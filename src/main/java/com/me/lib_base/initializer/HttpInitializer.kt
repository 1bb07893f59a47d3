/*
 * Sets up networking at startup. It picks the URL set from the MMKV "release" flag (default true)
 * and initialises RequestManager with the base URL and app channel. It then stores the Android id
 * into DWConstants and initialises NetWorkApi with the channel and a stored OS-type flag.
 */
package com.me.lib_base.initializer

import android.content.Context

import androidx.startup.Initializer

import com.tellarix.requestlib.RequestManager
import com.tellarix.requestlib.newNet.base.NetWorkApi
import com.tellarix.requestlib.newNet.base.Network
import com.me.lib_base.util.Utils
import com.me.lib_common.config.DWConstants
import com.me.lib_common.config.UrlConfig
import com.tencent.mmkv.MMKV

class HttpInitializer:Initializer<Any> {
    override fun create(context: Context): Any {
        // Reads MMKV, so MMKVInitializer is declared as a dependency below.
        UrlConfig.initUrl(MMKV.defaultMMKV().getBoolean("release",true))
        val channel = Utils.getChannel(context)
        RequestManager.init(context, UrlConfig.BASE_URL, channel)
        // True when the stored "num" is 0 or missing; any other stored value gives false.
        val ostype = MMKV.defaultMMKV().getInt("num",0) == 0

        // Uses "android phone" when the key has never been written.
        DWConstants.ANDROID_ID = MMKV.defaultMMKV().getString("android-id","android phone")
        NetWorkApi.init(
            Network(
                channel,
                ostype
            )
        )
        return ""
    }

    override fun dependencies(): List<Class<out Initializer<*>>> {
        return listOf(MMKVInitializer::class.java)
    }
}
