/*
 * Drives the app's launcher entry through Robolectric and checks the first-run flow: the splash
 * dialog, the permission request after agreeing, and the start of the main screen. Three helpers
 * do the work. One resolves the launch intent, one taps a button in the newest dialog, and one
 * reads the next activity the application started. The single test calls them in order, and each
 * step depends on the state the previous one left: first run declined, then agreed, then a later
 * launch.
 */
package com.quavinia.lovefive

import android.Manifest.permission.READ_PHONE_STATE
import android.content.pm.PackageManager.PERMISSION_GRANTED
import android.view.View
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import testing.Phone

@RunWith(RobolectricTestRunner::class)
class LaunchTest {
    private fun start(): SplashActivity {
        val intent = Phone.app.packageManager.getLaunchIntentForPackage(Phone.app.packageName)!!
        // Resolving the intent from the package manager ties the test to the manifest, so the test
        // fails here if another activity becomes the launcher entry.
        assertEquals(SplashActivity::class.java.name, intent.component!!.className)
        return Robolectric.buildActivity(SplashActivity::class.java, intent).setup().get()
    }

    private fun click(id: Int) {
        // Looks the button up in the most recently shown dialog, so the click lands on whatever
        // dialog the splash opened last.
        ShadowDialog.getLatestDialog().window!!.decorView.findViewById<View>(id).performClick()
        Phone.idle()
    }

    /**
     * Consumes one entry from the application's queue of started activities; null means nothing
     * was started since the last read.
     */
    private fun started() = shadowOf(Phone.app).nextStartedActivity?.component?.className

    /** Cancel closes the splash; agree asks for the phone state, then main opens; later starts skip the dialog. */
    @Test
    fun privacyThenPermissionThenMain() {
        Phone.boot()
        var splash = start()
        assertTrue(ShadowDialog.getLatestDialog().isShowing)
        click(R.id.tv_cancel)
        assertTrue(splash.isFinishing)
        assertNull(started())

        splash = start()
        click(R.id.tv_agree)
        val req = shadowOf(splash).lastRequestedPermission
        assertArrayEquals(arrayOf(READ_PHONE_STATE), req.requestedPermissions)
        assertNull(started())
        Phone.grant(READ_PHONE_STATE)
        // The result is delivered by hand after granting, because the test drives the permission
        // callback itself.
        splash.onRequestPermissionsResult(req.requestCode, req.requestedPermissions, intArrayOf(PERMISSION_GRANTED))
        assertEquals(MainActivity::class.java.name, started())
        assertTrue(splash.isFinishing)

        val dialog = ShadowDialog.getLatestDialog()
        splash = start()
        // Getting the same dialog object back shows this launch opened no new dialog.
        assertSame(dialog, ShadowDialog.getLatestDialog())
        assertEquals(MainActivity::class.java.name, started())
        assertTrue(splash.isFinishing)
    }
}
