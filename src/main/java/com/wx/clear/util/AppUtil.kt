/*
 * App helpers built on PackageManager. One lists installed apps as unchecked AppEntity items,
 * optionally without system apps. One starts the system uninstall screen for a package name. One
 * loads the icon of an APK file that is not installed, returning null when the file cannot be
 * parsed or loading fails.
 */
package com.wx.clear.util

import android.content.Context
import android.content.Intent
import android.content.pm.ApplicationInfo
import android.graphics.drawable.Drawable
import android.net.Uri
import com.norbelia.core.util.GlobalUtil
import com.wx.clear.entity.AppEntity

object AppUtil {

    /**
     * 已安装应用，includeSystem 为 false 时只含用户应用
     */
    fun allApp(context: Context, includeSystem: Boolean): List<AppEntity> {
        val pm = context.packageManager
        val apps = mutableListOf<AppEntity>()
        // Flags 0 asks for basic application info only. Each kept entry becomes an AppEntity with
        // check false.
        for (info in pm.getInstalledApplications(0)) {
            // Kotlin's infix and binds tighter than !=, so this tests whether the system bit is
            // set.
            if (!includeSystem && info.flags and ApplicationInfo.FLAG_SYSTEM != 0) {
                continue
            }
            apps.add(
                AppEntity(
                    name = info.loadLabel(pm).toString(),
                    icon = info.loadIcon(pm),
                    packagerName = info.packageName,
                    check = false
                )
            )
        }
        return apps
    }

    /**
     * The system asks the user to confirm; ACTION_PACKAGE_REMOVED is broadcast once it is done.
     */
    fun uninstallApp(packageName: String) {
        val intent = Intent(Intent.ACTION_DELETE, Uri.parse("package:$packageName"))
        // NEW_TASK lets the activity start even when the context is not an Activity.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        GlobalUtil.context.startActivity(intent)
    }

    /**
     * An uninstalled APK's resources are only reachable once its source dirs point at the file.
     */
    fun getApkIcon(context: Context, path: String): Drawable? {
        return try {
            val pm = context.packageManager
            // getPackageArchiveInfo gives null for a file that cannot be parsed, and the elvis
            // then returns null from the function.
            val appInfo = pm.getPackageArchiveInfo(path, 0)?.applicationInfo ?: return null
            appInfo.sourceDir = path
            appInfo.publicSourceDir = path
            appInfo.loadIcon(pm)
        } catch (e: Exception) {
            null
        }
    }
}
