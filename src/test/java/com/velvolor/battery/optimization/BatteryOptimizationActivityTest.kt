/*
 * Opens the battery optimization screen and sends a sticky battery broadcast. It checks that the
 * tile list and the level are read from that broadcast, then runs the optimization countdown. Time
 * moves only through the main looper's idleFor, so the progress at one second and the finish after
 * five more are fixed. A pause and resume in between checks that the countdown survives the
 * activity being left briefly.
 */
package com.velvolor.battery.optimization

import android.content.Intent
import android.os.BatteryManager.BATTERY_PLUGGED_USB
import android.os.BatteryManager.BATTERY_STATUS_CHARGING
import android.os.BatteryManager.EXTRA_LEVEL
import android.os.BatteryManager.EXTRA_PLUGGED
import android.os.BatteryManager.EXTRA_SCALE
import android.os.BatteryManager.EXTRA_STATUS
import android.os.BatteryManager.EXTRA_TECHNOLOGY
import android.os.BatteryManager.EXTRA_TEMPERATURE
import android.os.BatteryManager.EXTRA_VOLTAGE
import android.os.Build
import android.os.Looper
import android.view.View
import com.norbelia.core.base.adapter.CommonAdapter
import com.velvolor.battery.R
import com.velvolor.battery.data.local.Optimization
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import testing.Phone

@RunWith(RobolectricTestRunner::class)
class BatteryOptimizationActivityTest {
    /** A battery broadcast fills the six tiles and the level; del runs the countdown, toasts and closes, even when left briefly. */
    @Test
    fun showsBatteryThenOptimises() {
        Phone.boot()
        val controller = Robolectric.buildActivity(BatteryOptimizationActivity::class.java).setup()
        val activity = controller.get()
        // Level 45 of scale 50 gives 90%, hence the 90.0% below. Voltage 3850 mV shows as 3.850 V,
        // and temperature 312 in tenths of a degree shows as 31.2.
        Phone.app.sendStickyBroadcast(
            Intent(Intent.ACTION_BATTERY_CHANGED).putExtra(EXTRA_LEVEL, 45).putExtra(EXTRA_SCALE, 50)
                .putExtra(EXTRA_VOLTAGE, 3850).putExtra(EXTRA_TEMPERATURE, 312)
                .putExtra(EXTRA_STATUS, BATTERY_STATUS_CHARGING).putExtra(EXTRA_PLUGGED, BATTERY_PLUGGED_USB)
                .putExtra(EXTRA_TECHNOLOGY, "Li-ion")
        )
        Phone.idle()
        val b = activity.binding
        @Suppress("UNCHECKED_CAST")
        val tiles = (b.rv.adapter as CommonAdapter<Optimization>).list.map { it.subName }
        // Tile order is charging state, voltage, technology label, temperature, then model and
        // manufacturer taken from Build.
        val expected = listOf(activity.getString(R.string.charging), "3.850 V", "锂离子电池", "31.2 ℃", Build.MODEL, Build.MANUFACTURER)
        assertEquals(expected, tiles)
        assertEquals("90.0%", b.curBattery.text.toString())
        assertEquals("90.0%", b.wpv.text)
        // Compared with zero tolerance, so the progress must be exactly 90.
        assertEquals(90f, b.wpv.progress, 0f)

        b.del.performClick()
        // Tapping del swaps the content for the loading view at once, before any looper time
        // passes.
        assertEquals(View.GONE, b.content.visibility)
        assertEquals(View.VISIBLE, b.loadingRoot.visibility)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        // One second into the countdown the progress reads 20% and the screen is still open.
        assertEquals("优化进度 20%", b.optimizationProgress.text.toString())
        assertFalse(activity.isFinishing)
        // The finish checked below shows the countdown still completes across a pause and resume.
        controller.pause().resume()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5))
        assertEquals("优化完成", ShadowToast.getTextOfLatestToast())
        assertTrue(activity.isFinishing)
    }
}
