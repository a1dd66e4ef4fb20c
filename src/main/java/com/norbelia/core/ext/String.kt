package com.norbelia.core.ext

import android.widget.Toast
import com.norbelia.core.util.GlobalUtil
import com.norbelia.core.util.Md5File
import java.io.File

fun String.showToast() {
    // The application context lets this work without an Activity. The call still needs a thread
    // with a Looper.
    Toast.makeText(GlobalUtil.context, this, Toast.LENGTH_SHORT).show()
}

/**
 * MD5 of the content of the file at this path. A path that can't be read keeps itself as the
 * key, so unreadable files never match each other.
 */
fun String.pathMd5(): String = Md5File.getFileMD5(File(this)) ?: this
