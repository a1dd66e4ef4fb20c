/*
 * One installed app's label, icon and package name, plus a mutable selection flag.
 */
package com.wx.clear.entity

import android.graphics.drawable.Drawable

data class AppEntity(
    val name: String = "",
    val icon: Drawable? = null,
    val packagerName: String = "",
    var check: Boolean = false
)
