/*
 * Holds one list row: an Int source id, a title and a subtitle that can change.
 */
package com.wx.clear.entity

data class ImageClearList(
    val src: Int,
    val title: String,
    var subTitle: String
)
