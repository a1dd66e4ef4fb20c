/*
 * Extension helpers on file path strings and byte arrays: opening a file with an app chosen by its
 * MIME type, hex-encoding bytes, taking the file name from a path, reading a file's size and
 * reading a local video's duration. Each function stands alone and keeps no state.
 */
package com.norbelia.core.ext

import android.app.AlertDialog
import android.content.Context
import android.media.MediaMetadataRetriever
import android.text.TextUtils
import com.wx.clear.R
import com.wx.clear.util.FileUtil
import java.io.File
import java.io.IOException

/**
 * 根据简单的文件类型打开文件
 *
 * 如果是一个单一文件并且打不开文档。会提示选择对应的方式
 */
fun String.openFile(context: Context) {
    val type = FileUtil.getMimeType(this)
    // An empty or wildcard MIME type means the type could not be pinned down. The user then picks
    // one of four categories, and that choice becomes the intent type.
    if (TextUtils.isEmpty(type) || TextUtils.equals(type, "*/*")) {
        val selectBuilder = AlertDialog.Builder(context)
        selectBuilder
            .setTitle(R.string.dialog_select_type)
            .setItems(
                arrayOf(
                    context.getString(R.string.dialog_type_text),
                    context.getString(R.string.dialog_type_audio),
                    context.getString(R.string.dialog_type_video),
                    context.getString(R.string.dialog_type_image)
                )
            ) { _, which ->
                val newType = when (which) {
                    // The index follows the order of the four item labels above.
                    0 -> "text/plain"
                    1 -> "audio/*"
                    2 -> "video/*"
                    3 -> "image/*"
                    else -> "*/*"
                }
                FileUtil.openResourceForIntent(
                    context,
                    this,
                    newType
                )
            }
        selectBuilder.show()
    } else {
        FileUtil.openResourceForIntent(
            context,
            this,
            type
        )
    }
}

/**
 * ByteArray 转换为16进制String
 */
@Throws(IOException::class)
fun ByteArray.hex(): String {
    // Each byte becomes two uppercase hex digits, with negative bytes shown unsigned; for example,
    // bytes 10 and -1 give "0AFF".
    return joinToString(separator = "") { eachByte -> "%02X".format(eachByte) }
}


fun String.getNameFromFilepath(): String {
    // For example, "/sdcard/a/b.mp4" gives "b.mp4". A path with no slash, or one ending in a
    // slash, gives an empty string.
    val pos = this.lastIndexOf('/')
    return if (pos != -1) {
        this.substring(pos + 1)
    } else ""
}

fun String.getFileSize(): Long {
    val file = File(this)
    // A missing file reports 0, the same as an empty file.
    return if (!file.exists()) {
        0L
    } else file.length()
}

/**
 * 本地视频时长
 */
fun String.localVideoDuration(): Long {
    val mmr = MediaMetadataRetriever()
    return try {

        // A bad path or unreadable file throws here and the result falls back to 0 milliseconds;
        // the retriever is released either way.
        mmr.setDataSource(this)
        val duration = mmr.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION)
        // The metadata is the duration in milliseconds as text. A missing key yields 0.
        duration?.toLong()?: 0
    } catch (e: Exception) {
        e.printStackTrace()
        0
    } finally {
        mmr.release()
    }
}
