/*
 * Entry screen that, from a lifecycle-bound coroutine, calls GlobalUtil.isPrivacyPolicy and,
 * inside its callback, checks READ_PHONE_STATE. If the permission is already granted it opens
 * MainActivity right away; otherwise it requests the permission, and the answer leads to the same
 * toMain step.
 */
package com.quavinia.lovefive

import android.Manifest
import android.content.pm.PackageManager
import androidx.lifecycle.lifecycleScope
import com.norbelia.clearfive.databinding.ActivitySplashBinding
import com.norbelia.core.base.view.activity.BaseBindingActivity
import com.norbelia.core.ext.checkSelfPermissionCompat
import com.norbelia.core.ext.launch
import com.norbelia.core.ext.requestPermissionsCompat
import com.norbelia.core.util.GlobalUtil
import kotlinx.coroutines.launch

/**
 * Request code sent with the phone-state request and matched again when the result arrives.
 */
const val PERMISSION_REQUEST = 10

class SplashActivity : BaseBindingActivity<ActivitySplashBinding>() {

    override fun initData() {

        lifecycleScope.launch {
            GlobalUtil.isPrivacyPolicy(this@SplashActivity) {
                if (checkSelfPermissionCompat(this@SplashActivity, Manifest.permission.READ_PHONE_STATE) == PackageManager.PERMISSION_GRANTED) {
                    toMain()
                } else
                    requestPermissionsCompat(
                        this@SplashActivity, arrayOf(
                            Manifest.permission.READ_PHONE_STATE
                        ), PERMISSION_REQUEST
                    )
            }
        }

    }

    override fun onRequestPermissionsResult(
        requestCode: Int, permissions: Array<String>, grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Opens MainActivity whether or not the permission was granted; only the request code is
        // checked.
        if (requestCode == PERMISSION_REQUEST) toMain()
    }

    private fun toMain() {
        launch(MainActivity::class.java)
        // Finishing removes the splash, so Back from MainActivity does not return to it.
        finish()
    }
}
