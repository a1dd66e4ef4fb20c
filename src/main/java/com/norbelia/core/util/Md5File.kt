/*
 * Computes a file's MD5 digest by streaming the file in 1024-byte chunks, then renders the digest
 * as a lowercase hex string. A missing path, a directory or any read or digest failure yields
 * null.
 */
package com.norbelia.core.util

import java.io.File
import java.io.FileInputStream
import java.security.MessageDigest

import okhttp3.internal.and

object Md5File {
    //计算出文件返回MD5值
    fun getFileMD5(file: File): String? {
        if (!file.isFile) {
            return null
        }
        var digest: MessageDigest
        var `in`: FileInputStream
        val buffer = ByteArray(1024)
        var len: Int
        try {
            digest = MessageDigest.getInstance("MD5")
            `in` = FileInputStream(file)
            `in`.use {
                // read returns -1 at end of stream, and only the len bytes actually read are fed
                // to the digest.
                while (`in`.read(buffer, 0, 1024).also { len = it } != -1) {
                    digest.update(buffer, 0, len)
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
            return null
        }
        return bytesToHexString(digest.digest())
    }

    fun bytesToHexString(src: ByteArray?): String? {
        val stringBuilder = StringBuilder("")
        if (src == null || src.size == 0) {
            return null
        }
        for (element in src) {
            val v: Int = element and 0xFF
            val hv = Integer.toHexString(v)
            // toHexString gives one digit for values under 16, e.g. 10 gives "a", so a 0 is added
            // first to keep two characters per byte ("0a").
            if (hv.length < 2) {
                stringBuilder.append(0)
            }
            stringBuilder.append(hv)
        }
        return stringBuilder.toString()
    }
}
