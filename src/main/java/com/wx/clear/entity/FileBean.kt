/*
 * Holds one file entry: path, name, size, category, icon and a mutable check flag marking it
 * selected.
 */
package com.wx.clear.entity

import android.graphics.drawable.Drawable
import java.io.Serializable

/**
 * With no arguments, the category is FileType.FILE and the strings are empty.
 */
data class FileBean(
    val path: String = "",
    var size: Long = 0,
    val type: FileType = FileType.FILE,
    val name: String = "",
    var icon: Int = 0,
    val iconDrawable: Drawable? = null,
    var check: Boolean = false,
    var isRepetition: String = "",
    var isImage: Boolean = false, // 是否为图片
    var isFile: Boolean = false // 是否为文件
) : Serializable
