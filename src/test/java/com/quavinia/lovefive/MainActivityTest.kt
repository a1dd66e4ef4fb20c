/*
 * Checks that each entry on the main screen opens its own screen. Storage entries are gated on a
 * storage permission, and the uninstall entry is gated on the usage-stats app op. started() reads
 * the next activity the application started, skipping permission-request intents. tap() clicks,
 * advances the main looper by 700 ms, then reads, so starts posted with a delay are seen. All
 * steps run in order on one activity.
 */
package com.quavinia.lovefive

import android.Manifest.permission.WRITE_EXTERNAL_STORAGE
import android.app.Activity
import android.app.AppOpsManager
import android.content.pm.PackageManager
import android.os.Looper
import android.os.Process
import android.provider.Settings
import android.view.View
import com.norbelia.core.ui.privacy.PrivacyPolicyActivity
import com.norbelia.wifi.optimization.WifiOptimizationActivity
import com.quavinia.lovefive.ui.imageclear.ImageClearActivity
import com.velvolor.battery.optimization.BatteryOptimizationActivity
import com.velvolor.battery.powersaving.PowerSavingActivity
import com.wx.clear.ui.clearfile.ClearFileActivity
import com.wx.clear.ui.rubbish.RubbishActivity
import com.wx.clear.ui.uninstall.UninstallActivity
import com.wx.clear.ui.wxqq.WxQqClearActivity
import java.time.Duration
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import testing.Phone

@RunWith(RobolectricTestRunner::class)
class MainActivityTest {
    private fun started(): String? {
        val next = shadowOf(Phone.app).nextStartedActivity ?: return null
        // Recurses past permission-request intents so the caller sees the screen or settings
        // action that followed. It returns the action when the intent has no component, as with a
        // settings intent.
        return if (next.action == PackageManager.ACTION_REQUEST_PERMISSIONS) started() else next.component?.className ?: next.action
    }

    private fun tap(v: View): String? {
        v.performClick()
        // Advancing 700 ms of looper time covers any start posted with a delay up to that length.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(700))
        return started()
    }

    /** Score range; each storage entry asks, then opens once granted; uninstall goes through usage access. */
    @Test
    fun entriesOpenTheirScreens() {
        Phone.boot()
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val b = main.binding
        // The score text is parsed as an integer and must lie in 52..100; text that is not a
        // number throws.
        assertTrue(b.score.text.toString().toInt() in 52..100)
        val storage = listOf(
            b.startRubbish to RubbishActivity::class.java, b.imageClear to ImageClearActivity::class.java,
            b.wxClear to WxQqClearActivity::class.java, b.clearfile to ClearFileActivity::class.java,
        )
        for ((v, screen) in storage) {
            // Denying again at the top of each round makes every entry start without the
            // permission, even after an earlier round granted it.
            shadowOf(Phone.app).denyPermissions(WRITE_EXTERNAL_STORAGE)
            // Without the permission, the tap must start nothing except a permission request.
            assertNull(tap(v))
            val req = shadowOf(main).lastRequestedPermission
            assertArrayEquals(arrayOf(WRITE_EXTERNAL_STORAGE), req.requestedPermissions)
            Phone.grant(WRITE_EXTERNAL_STORAGE)
            // 0 is PERMISSION_GRANTED. Delivering it should open the pending screen, and the
            // second tap checks that the screen opens directly once granted.
            main.onRequestPermissionsResult(req.requestCode, req.requestedPermissions, intArrayOf(0))
            assertEquals(screen.name, started())
            assertEquals(screen.name, tap(v))
        }
        listOf(
            b.menu to PrivacyPolicyActivity::class.java, b.llWifi to WifiOptimizationActivity::class.java,
            b.llBattery to BatteryOptimizationActivity::class.java, b.llBattery2 to PowerSavingActivity::class.java,
        ).forEach { (v, screen) -> assertEquals(screen.name, tap(v)) }

        val ops = shadowOf(main.getSystemService(AppOpsManager::class.java))
        val usage = { mode: Int -> ops.setMode(AppOpsManager.OPSTR_GET_USAGE_STATS, Process.myUid(), main.packageName, mode) }
        // MODE_DEFAULT leaves usage access not allowed, so the first uninstall tap leads to the
        // usage-access settings.
        usage(AppOpsManager.MODE_DEFAULT)
        // In the first round the test returns from settings without access and expects a toast and
        // no screen. In the second it allows access before returning and expects the uninstall
        // screen.
        for (allowAfter in listOf(false, true)) {
            b.uninstall.performClick()
            val settings = shadowOf(Phone.app).nextStartedActivity
            assertEquals(Settings.ACTION_USAGE_ACCESS_SETTINGS, settings.action)
            if (allowAfter) usage(AppOpsManager.MODE_ALLOWED)
            // Both rounds return RESULT_CANCELED, so the outcome depends only on the app-op mode
            // at return.
            shadowOf(main).receiveResult(settings, Activity.RESULT_CANCELED, null)
            assertEquals(if (allowAfter) UninstallActivity::class.java.name else null, started())
            if (!allowAfter) assertEquals("需要权限,才能正常使用", ShadowToast.getTextOfLatestToast())
            // Lets delayed work from this round run before the next click.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(700))
        }
        // With access allowed, a tap goes straight to the uninstall screen.
        assertEquals(UninstallActivity::class.java.name, tap(b.uninstall))
    }
}
