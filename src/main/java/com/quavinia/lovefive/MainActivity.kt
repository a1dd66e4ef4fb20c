/*
 * Shows a home screen whose buttons open cleaning, uninstall, Wi-Fi, battery and privacy screens.
 * The five cleaning-related buttons first need the external storage write permission. Each of
 * those taps calls checkPermission with its own request code from 0 to 4, and if a request is
 * made, onRequestPermissionsResult uses that code to repeat the same launch. The uninstall path
 * also needs usage-stats access. checkUsagePermission sends the user to system settings through
 * acResultLauncher, and the launcher's callback finishes the launch.
 */
package com.quavinia.lovefive

import android.Manifest
import android.app.AppOpsManager
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Process
import android.provider.Settings
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import com.quavinia.lovefive.ui.imageclear.ImageClearActivity
import com.norbelia.clearfive.databinding.ActivityMainBinding
import com.norbelia.core.base.view.activity.BaseBindingActivity
import com.norbelia.core.ext.checkSelfPermissionCompat
import com.norbelia.core.ext.launch
import com.norbelia.core.ext.requestPermissionsCompat
import com.norbelia.core.ext.setOnSingleClickListener
import com.norbelia.core.ext.showToast
import com.norbelia.core.util.GlobalUtil
import com.wx.clear.ui.clearfile.ClearFileActivity
import com.wx.clear.ui.rubbish.RubbishActivity
import com.wx.clear.ui.uninstall.UninstallActivity
import com.wx.clear.ui.wxqq.WxQqClearActivity
import com.norbelia.core.ui.privacy.PrivacyPolicyActivity
import com.norbelia.wifi.optimization.WifiOptimizationActivity
import com.velvolor.battery.optimization.BatteryOptimizationActivity
import com.velvolor.battery.powersaving.PowerSavingActivity

class MainActivity : BaseBindingActivity<ActivityMainBinding>() {

    /**
     * Assigned in initData; reading it earlier, as checkUsagePermission does, throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var acResultLauncher: ActivityResultLauncher<Intent>
    /**
     * Loaded on first access, which happens when initData starts the rotation on ivAnim.
     */
    private val homeRotate: Animation by lazy {
        AnimationUtils.loadAnimation(
            this,
            R.anim.image_clear_rotate
        )
    }

    override fun initData() {
        // Runs whenever the user comes back from usage access settings, whatever the result code.
        // It reads the op mode again instead of trusting the returned result.
        acResultLauncher = registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) {
            val appOps = getSystemService(Context.APP_OPS_SERVICE) as AppOpsManager
            val mode = appOps.checkOpNoThrow(
                AppOpsManager.OPSTR_GET_USAGE_STATS,
                Process.myUid(), GlobalUtil.appPackage
            )
            if (mode == AppOpsManager.MODE_ALLOWED) {
                UninstallActivity.launch(this, false)
            } else {
                "需要权限,才能正常使用".showToast()
            }
        }
        window.statusBarColor = ContextCompat.getColor(this, R.color.bg)
        binding.ivAnim.startAnimation(homeRotate)
        // The first term is 1..10 and the last is 1..40, so the score ranges from 52 to 100; for
        // example, 3 + 50 + 27 = 80. It is drawn anew on each initData call.
        val score = (1..10).random() + 50 + (1..40).random()
        binding.score.text = score.toString()
    }

    /**
     * Returns true only when the permission is already granted. Otherwise it starts an
     * asynchronous request with the given code and returns false, so the caller does nothing now
     * and any launch happens later in onRequestPermissionsResult.
     */
    fun checkPermission(request: Int): Boolean {
        var havePermission = true
        if (checkSelfPermissionCompat(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            requestPermissionsCompat(
                this,
                arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE),
                request
            )
            havePermission = false
        }
        return havePermission
    }

    override fun listener() {
        binding.startRubbish.setOnSingleClickListener {
            // The codes 0 to 4 passed here must match the branches of the when in
            // onRequestPermissionsResult.
            if (checkPermission(0)) {
                launch<RubbishActivity>()
            }
        }
        binding.imageClear.setOnSingleClickListener {
            if (checkPermission(1)) {
                launch<ImageClearActivity>()
            }
        }
        binding.uninstall.setOnSingleClickListener {
            if (checkPermission(2)) {
                // When this is false, settings were opened and the launcher callback in initData
                // performs the launch instead.
                if (checkUsagePermission())
                    UninstallActivity.launch(this@MainActivity, false)
            }
        }
        binding.wxClear.setOnSingleClickListener {
            if (checkPermission(3)) {
                launch<WxQqClearActivity>()
            }
        }
        binding.clearfile.setOnSingleClickListener {
            if (checkPermission(4)) {
                launch<ClearFileActivity>()
            }
        }
        binding.menu.setOnSingleClickListener {
            launch<PrivacyPolicyActivity>()
        }
        binding.llWifi.setOnSingleClickListener {
            launch<WifiOptimizationActivity>()
        }
        binding.llBattery.setOnSingleClickListener {
            launch<BatteryOptimizationActivity>()
        }
        binding.llBattery2.setOnSingleClickListener {
            launch<PowerSavingActivity>()
        }

    }

    /**
     * Compares the mode for the current process uid and GlobalUtil.appPackage. Any mode other than
     * MODE_ALLOWED opens usage access settings and returns false.
     */
    fun checkUsagePermission(): Boolean {
        val appOps = getSystemService(Context.APP_OPS_SERVICE) as AppOpsManager
        val mode = appOps.checkOpNoThrow(
            AppOpsManager.OPSTR_GET_USAGE_STATS,
            Process.myUid(), GlobalUtil.appPackage
        )
        if (mode != AppOpsManager.MODE_ALLOWED) {
            val intent = Intent(Settings.ACTION_USAGE_ACCESS_SETTINGS)
            acResultLauncher.launch(intent)
            return false
        }
        return true
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Decides from the current permission state rather than from grantResults, so when the
        // permission is not granted, nothing is launched.
        if (checkSelfPermissionCompat(
                this,
                Manifest.permission.WRITE_EXTERNAL_STORAGE
            ) == PackageManager.PERMISSION_GRANTED
        ) {
            when (requestCode) {
                0 -> launch<RubbishActivity>()
                1 -> launch<ImageClearActivity>()
                // Uninstall still goes through the usage access check here, so it may open
                // settings instead of launching.
                2 -> if (checkUsagePermission())
                    UninstallActivity.launch(this, false)

                3 -> launch<WxQqClearActivity>()
                4 -> launch<ClearFileActivity>()
            }
        }
    }
}
