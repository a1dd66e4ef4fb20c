/*
 * Calls BatteryReceiver.onReceive directly with hand-built intents. It reads the SystemDetails the
 * receiver posts on the LiveDataBus under Flag.battery_receiver_details. read() sends one intent
 * and returns the current bus value, so each call sees the latest post. The last case relies on
 * the value staying the same object when the action is not a battery change.
 */
package com.velvolor.battery.receiver

import android.content.Intent
import android.os.BatteryManager.BATTERY_PLUGGED_AC
import android.os.BatteryManager.BATTERY_PLUGGED_USB
import android.os.BatteryManager.BATTERY_STATUS_CHARGING
import android.os.BatteryManager.BATTERY_STATUS_DISCHARGING
import android.os.BatteryManager.BATTERY_STATUS_FULL
import android.os.BatteryManager.EXTRA_LEVEL
import android.os.BatteryManager.EXTRA_PLUGGED
import android.os.BatteryManager.EXTRA_SCALE
import android.os.BatteryManager.EXTRA_STATUS
import android.os.BatteryManager.EXTRA_TECHNOLOGY
import com.norbelia.core.util.LiveDataBus
import com.velvolor.battery.R
import com.velvolor.battery.common.Flag
import com.velvolor.battery.data.local.SystemDetails
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import testing.Phone

@RunWith(RobolectricTestRunner::class)
class BatteryReceiverTest {
    /**
     * A getter, so each read fetches the channel from the bus again.
     */
    private val bus get() = LiveDataBus.instance.with(Flag.battery_receiver_details, SystemDetails::class.java)

    private fun read(vararg extras: Pair<String, Any>, action: String = Intent.ACTION_BATTERY_CHANGED): SystemDetails {
        val intent = Intent(action)
        // Extras must be Int or String; any other type fails the cast.
        for ((k, v) in extras) if (v is Int) intent.putExtra(k, v) else intent.putExtra(k, v as String)
        BatteryReceiver().onReceive(Phone.app, intent)
        Phone.idle()
        return bus.value!!
    }

    /** Percentage, missing extras, USB vs AC while charging, not charging, the technology label, other actions ignored. */
    @Test
    fun batteryFigures() {
        Phone.boot()
        val s = { id: Int -> Phone.app.getString(id) }
        fun check(d: SystemDetails, charging: Int, type: String, tech: String) =
            assertEquals(listOf(s(charging), type, tech), listOf(d.isCharging, d.batteryType, d.technology))

        // Level 45 of scale 50 gives 90.0.
        assertEquals("90.0", read(EXTRA_LEVEL to 45, EXTRA_SCALE to 50).curBattery)
        val none = read()
        // With no level or scale extras, the percentage reads 100.0. Plug type is blank, and the
        // technology gets the same label as an explicit Li-poly reading.
        assertEquals("100.0", none.curBattery)
        check(none, R.string.no_charging, "", "锂聚合物电池")
        check(read(EXTRA_STATUS to BATTERY_STATUS_CHARGING, EXTRA_PLUGGED to BATTERY_PLUGGED_USB, EXTRA_TECHNOLOGY to "Li-ion"),
            R.string.charging, s(R.string.usb), "锂离子电池")
        // BATTERY_STATUS_FULL counts as charging, and an AC plug maps to the ac string.
        check(read(EXTRA_STATUS to BATTERY_STATUS_FULL, EXTRA_PLUGGED to BATTERY_PLUGGED_AC), R.string.charging, s(R.string.ac), "锂聚合物电池")
        val last = read(EXTRA_STATUS to BATTERY_STATUS_DISCHARGING, EXTRA_PLUGGED to BATTERY_PLUGGED_USB, EXTRA_TECHNOLOGY to "Li-poly")
        // Discharging leaves the plug type blank even though USB is set.
        check(last, R.string.no_charging, "", "锂聚合物电池")
        // assertSame shows that a non-battery action posts nothing: the bus still holds the
        // previous object.
        assertSame(last, read(EXTRA_LEVEL to 1, action = Intent.ACTION_POWER_CONNECTED))
    }
}
