package com.norbelia.core.util

import android.content.Intent
import android.net.Uri
import android.provider.MediaStore

import java.io.File

/**
 * MediaProvider更新媒体
 */
object UpdateDataBaseUtil {
    /**
     * 删除媒体中对应的video
     * @param path 文件的路径
     */
    fun deleteVideoDataBase(path: String) {
        //1.删除媒体库中该文件的记录
        GlobalUtil.context.getContentResolver().delete(MediaStore.Files.getContentUri("external"),
            MediaStore.Files.FileColumns.DATA + " =? ", arrayOf(path))
        //2.使用广播通知系统文件已经删除
        GlobalUtil.context.sendBroadcast(Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE,
            Uri.fromFile(File(path))))
    }
}
