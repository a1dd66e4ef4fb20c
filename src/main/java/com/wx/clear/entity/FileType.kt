/*
 * Lists cleanup categories, each with a unique number from 0 to 18 and a display label.
 */
package com.wx.clear.entity

import java.io.Serializable

enum class FileType(val value: Int, val str: String) : Serializable {

    IMAGES(0, "图片"),
    VIDEO(1, "视频"),
    AUDIO(2, "音频"),
    DOC(3, "文档"),
    APK(4, "安装包"),
    DOWNLOAD(5, "下载"),
    ZIP(6, "ZIP"),

    SMALL_FILE(7, "小文件"),
    BIG_FILE(8, "大文件"),
    REPETITION(9, "重复"),
    RESET(10, "重置"),
    UnInstall(11, "卸载"),
    FILE(12, "文件"),
    APP_CACHE(13, "缓存"),

    /**
     * Same label as APP_CACHE, so tell them apart by value.
     */
    CACHE(14, "缓存"),
    DUSTBIN(15, "垃圾"),
    EMOJI(16, "表情"),
    GIF(17, "GIF"),
    SCREENSHOTS(18, "截屏");

    companion object {

        // 仅当恰好有一个枚举值匹配时返回它,否则返回 null
        fun transformToValue(type: Int): FileType? {
            // An unknown number such as 19 yields null, since no constant matches.
            return values().singleOrNull { it.value == type }
        }
    }
}
