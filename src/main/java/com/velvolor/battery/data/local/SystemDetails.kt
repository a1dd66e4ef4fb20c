package com.velvolor.battery.data.local

import java.io.Serializable

/**
 * Serializable, with every field kept as text, empty until it is filled.
 */
class SystemDetails : Serializable {
    var model = ""// 手机型号
    var manufacturer = ""// 手机品牌
    var curBattery = ""// 当前电量
    var batteryType = ""// 电池类型
    var isCharging = ""// 是否充电
    var temperature = "" // 手机温度
    var batteryVolt = "" //电池电压
    var technology = "" //电池工艺
}
