/*
 * Turns battery-changed broadcasts into a SystemDetails of ready-to-show strings and posts it on
 * LiveDataBus under Flag.battery_receiver_details. Any other action is ignored, and missing int
 * extras read as -1.
 */
package com.velvolor.battery.receiver

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.os.BatteryManager
import android.util.Log
import com.velvolor.battery.R
import com.velvolor.battery.common.Flag
import com.velvolor.battery.data.local.SystemDetails
import com.norbelia.core.util.LiveDataBus

class BatteryReceiver : BroadcastReceiver() {

    override fun onReceive(context: Context, intent: Intent) {

        if (intent.action != Intent.ACTION_BATTERY_CHANGED) return

        val level = intent.getIntExtra(BatteryManager.EXTRA_LEVEL, -1)
        val scale = intent.getIntExtra(BatteryManager.EXTRA_SCALE, -1)
        // Float percentage of the scale; for example, level 90 with scale 200 gives 45.0.
        val curBattery = (level * 100).toFloat() / scale

        val temperature = intent.getIntExtra(BatteryManager.EXTRA_TEMPERATURE, -1)

        val batteryVolt = intent.getIntExtra(BatteryManager.EXTRA_VOLTAGE, -1)

        val status = intent.getIntExtra(BatteryManager.EXTRA_STATUS, -1)

        val technology = intent.getStringExtra(BatteryManager.EXTRA_TECHNOLOGY)
        Log.i("devuser","technology  ---  $technology")
        // A full battery counts as charging too.
        val isCharging =
            status == BatteryManager.BATTERY_STATUS_CHARGING || status == BatteryManager.BATTERY_STATUS_FULL

        // usb 充电
        val plugged = intent.getIntExtra(BatteryManager.EXTRA_PLUGGED, -1)
        // Every plug source other than USB is labelled AC below.
        val usbCharging = plugged == BatteryManager.BATTERY_PLUGGED_USB



        val details = SystemDetails()
        details.isCharging =
            if (isCharging) context.getString(R.string.charging) else context.getString(R.string.no_charging)

        // batteryType is only assigned while charging and is otherwise left as SystemDetails has
        // it.
        if(isCharging){
            details.batteryType = if (usbCharging)
                context.getString(R.string.usb) else context.getString(R.string.ac)
        }
        details.curBattery = curBattery.toString()
        // The extra is in tenths of a degree, so 315 becomes "31.5 ℃".
        details.temperature = String.format("%.1f ℃", temperature / 10.0)
        // Millivolts to volts, so 4123 becomes "4.123 V".
        details.batteryVolt = String.format("%.3f V", batteryVolt / 1000.0)
        // Only an exact "Li-ion" gets the first label; any other value, null included, gets the
        // second.
        details.technology =  if ("Li-ion" == technology) "锂离子电池" else "锂聚合物电池"

        // postValue lets observers receive the value on the main thread.
        LiveDataBus.instance.with(Flag.battery_receiver_details, SystemDetails::class.java)
            .postValue(details)

    }

}
