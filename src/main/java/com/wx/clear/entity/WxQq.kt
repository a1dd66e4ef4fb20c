/*
 * Groups FileBean entries under one category card, defaulting to CACHE, and extends BaseObservable
 * for data binding.
 */
package com.wx.clear.entity

import androidx.databinding.BaseObservable

data class WxQq(
    val icon: Int,
    val title: String,
    var status: Int,
    var size: Long,
    val type: FileType = FileType.CACHE,
    var lists: MutableList<FileBean> = mutableListOf()
) : BaseObservable()
