/*
 * Moves the screen's single "type" integer argument to and from a Bundle, using -1 when the key is
 * absent.
 */
package com.wx.clear.ui.wxqq

import android.os.Bundle

import androidx.navigation.NavArgs

data class WxQqClearFragmentArgs(
    val type: Int = -1
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putInt("type", this.type)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): WxQqClearFragmentArgs {
            bundle.setClassLoader(WxQqClearFragmentArgs::class.java.classLoader)
            val __type : Int
            // Checking containsKey keeps the -1 default separate from getInt's own default of 0
            // for a missing key.
            if (bundle.containsKey("type")) {
                __type = bundle.getInt("type")
            } else {
                __type = -1
            }
            return WxQqClearFragmentArgs(__type)
        }
    }
}
