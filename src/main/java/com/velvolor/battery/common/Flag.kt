/*
 * Holds the shared key the activity uses to observe battery details.
 */
package com.velvolor.battery.common

object Flag {
    // 电池广播
    const val battery_receiver_details = "battery_receiver_details"
}
