/*
 * Context shortcuts for starting activities: open a URL with a viewing app, or start an activity
 * by class or by reified type.
 */
package com.norbelia.core.ext

import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.appcompat.app.AppCompatActivity

/**
 * 用浏览器打开指定网址
 */
fun Context.jumpBrowser(url: String) {
    val uri = Uri.parse(url)
    val intent = Intent(Intent.ACTION_VIEW, uri)
    // NEW_TASK lets this start even from a non-activity context.
    intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
    startActivity(intent)
}

/**
 *快速跳转到指定的Activity
 */
fun Context.launch(cls: Class<out AppCompatActivity>) {
    startActivity(Intent(this, cls))
}

inline fun <reified T : AppCompatActivity> Context.launch() = launch(T::class.java)
