/*
 * Opens the power-saving screen and checks its four fixed tiles by name, then that all four are
 * laid out. It then taps del and advances the main looper to follow the countdown to the
 * completion toast and the activity finishing. A pause and resume after the first second checks
 * that the countdown still ends within five more seconds.
 */
package com.velvolor.battery.powersaving

import android.os.Looper
import android.view.View
import com.norbelia.core.base.adapter.CommonAdapter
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
class PowerSavingActivityTest {
    /** Four tiles; del shows the loading progress, toasts 优化完成 and closes, even when left briefly. */
    @Test
    fun optimisesThenCloses() {
        Phone.boot()
        val controller = Robolectric.buildActivity(PowerSavingActivity::class.java).setup()
        val activity = controller.get()
        val b = activity.binding
        @Suppress("UNCHECKED_CAST")
        val tiles = (b.rv.adapter as CommonAdapter<Optimization>).list
        assertEquals(listOf("屏幕亮度", "WIFI功能", "GPS定位", "蓝牙功能"), tiles.map { it.name })
        // childCount counts laid-out rows, so this checks that the RecyclerView bound all four
        // tiles, not only that the adapter holds them.
        assertEquals(4, b.rv.childCount)

        b.del.performClick()
        assertEquals(View.GONE, b.content.visibility)
        assertEquals(View.VISIBLE, b.loadingRoot.visibility)
        // One second of looper time gives 20% progress while the activity stays open.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        assertEquals("优化进度 20%", b.optimizationProgress.text.toString())
        assertFalse(activity.isFinishing)
        // Pausing and resuming mid-countdown must not stop it; the toast and finish must still
        // come within five more seconds.
        controller.pause().resume()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5))
        assertEquals("优化完成", ShadowToast.getTextOfLatestToast())
        assertTrue(activity.isFinishing)
    }
}
