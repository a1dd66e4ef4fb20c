/*
 * File helpers: one guesses a MIME type from a path's extension, one opens a file in another app
 * through this app's FileProvider, and one deletes a file or a whole directory tree.
 */
package com.wx.clear.util

import android.content.Context
import android.content.Intent
import android.webkit.MimeTypeMap
import androidx.core.content.FileProvider
import java.io.File

object FileUtil {

    fun getMimeType(path: String): String {
        val name = path.substringAfterLast('/')
        val extension = name.substringAfterLast('.', "").lowercase()
        if (extension.isEmpty()) {
            return "*/*"
        }
        return MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension) ?: "*/*"
    }

    // Android 7.0+ forbids file:// uris in intents, so the file goes out through the FileProvider.
    fun openResourceForIntent(context: Context, path: String, type: String) {
        // The authority is the package name plus ".fileprovider". getUriForFile throws
        // IllegalArgumentException if the path lies outside that provider's configured paths.
        val uri = FileProvider.getUriForFile(context, "${context.packageName}.fileprovider", File(path))
        val intent = Intent(Intent.ACTION_VIEW)
        intent.setDataAndType(uri, type)
        // The read grant lets the receiving app open the content uri.
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION or Intent.FLAG_ACTIVITY_NEW_TASK)
        context.startActivity(intent)
    }

    fun delete(path: String): Boolean {
        return File(path).deleteRecursively()
    }
}
