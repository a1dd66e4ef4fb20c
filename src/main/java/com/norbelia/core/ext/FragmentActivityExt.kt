/*
 * Thin wrappers over the ActivityCompat permission calls. They check one permission, ask whether a
 * rationale should be shown, and request several permissions under a request code that the result
 * callback receives.
 */
package com.norbelia.core.ext

import androidx.core.app.ActivityCompat
import androidx.fragment.app.FragmentActivity

/**
 * 检查相应权限
 */
fun checkSelfPermissionCompat(activity: FragmentActivity, permission:String) =
    ActivityCompat.checkSelfPermission(activity,permission)


fun FragmentActivity.shouldShowRequestPermissionRationaleCompat(permission: String) =
    ActivityCompat.shouldShowRequestPermissionRationale(this, permission)

fun requestPermissionsCompat(activity: FragmentActivity, permissionsArray: Array<String>, requestCode:Int){
    ActivityCompat.requestPermissions(activity, permissionsArray, requestCode)
}
