/*
 * Robolectric test of the wifi optimization screen's timed run on the main looper. After the
 * screen runs 2 s and is then paused and resumed, seven Security items are expected to move from
 * status 1 to 2 one per second, in list order. The activity must finish after 3 more seconds.
 */
package com.norbelia.wifi.optimization

import android.os.Looper
import com.norbelia.core.base.adapter.CommonAdapter
import com.norbelia.wifi.data.local.Security
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import testing.Phone

@RunWith(RobolectricTestRunner::class)
class WifiOptimizationActivityTest {
    /** The seven checks turn from 1 to 2 one per tick, then the screen closes; leaving it mid-run starts them over. */
    @Test
    fun checksPassInTurnThenClose() {
        Phone.boot()
        val controller = Robolectric.buildActivity(WifiOptimizationActivity::class.java).setup()
        val activity = controller.get()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        // Pausing and resuming here interrupts the run partway, so the checks below start from a
        // restarted sequence.
        controller.pause().resume()
        Phone.idle()
        @Suppress("UNCHECKED_CAST")
        val list = (activity.binding.rv.adapter as CommonAdapter<Security>).list
        assertEquals(7, list.size)
        for (done in 1..7) {
            // For done = 3 the expected statuses are [2, 2, 2, 1, 1, 1, 1].
            assertEquals(List(7) { if (it < done) 2 else 1 }, list.map { it.status })
            assertFalse(activity.isFinishing)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        }
        // Three more seconds after the seventh check, the screen must be closing.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3))
        assertTrue(activity.isFinishing)
    }
}
