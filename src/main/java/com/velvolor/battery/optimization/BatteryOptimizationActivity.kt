/*
 * Shows battery details in a three-column grid and runs a timed optimization animation. initData
 * registers a BatteryReceiver for ACTION_BATTERY_CHANGED, builds six fixed items and observes
 * SystemDetails published on LiveDataBus under Flag.battery_receiver_details. Each update writes
 * item values by position and pushes the list back to the adapter. Clicking del swaps the content
 * for a loading animation and a five-second countdown that then closes the screen. onDestroy
 * unregisters the receiver and cancels any countdown still running.
 */
package com.velvolor.battery.optimization

import android.content.Intent
import android.content.IntentFilter
import android.graphics.drawable.AnimationDrawable
import android.os.Build
import android.os.CountDownTimer
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.GridLayoutManager
import com.velvolor.battery.BR
import com.velvolor.battery.R
import com.velvolor.battery.common.Flag
import com.velvolor.battery.data.local.Optimization
import com.velvolor.battery.data.local.SystemDetails
import com.velvolor.battery.databinding.ActivityBatteryOptimizationBinding
import com.velvolor.battery.receiver.BatteryReceiver
import com.norbelia.core.base.adapter.CommonAdapter
import com.norbelia.core.base.view.activity.BaseBindingActivity
import com.norbelia.core.ext.gone
import com.norbelia.core.ext.setOnSingleClickListener
import com.norbelia.core.ext.showToast
import com.norbelia.core.ext.visible
import com.norbelia.core.util.LiveDataBus

class BatteryOptimizationActivity : BaseBindingActivity<ActivityBatteryOptimizationBinding>() {

    /**
     * Binds each item through the BR.data variable of item_battery_optimization, and is built on
     * first use in initData.
     */
    private val optimizationAdapter by lazy { CommonAdapter<Optimization>(this, R.layout.item_battery_optimization, BR.data) }
    /**
     * Positions 0 to 5 are what the observer fills, so reordering initOptimizations changes which
     * value appears under which label.
     */
    private lateinit var optimizations: MutableList<Optimization>
    private lateinit var receiver: BatteryReceiver

    private val animationDrawable: AnimationDrawable by lazy {
        // Expects the loadingAnim background to be an animation-list drawable, or the cast throws
        // on first use.
        binding.loadingAnim.background as AnimationDrawable
    }

    private var countDownTimer: CountDownTimer? = null

    override fun onDestroy() {
        super.onDestroy()
        // Pairs with the registerReceiver call in initData.
        unregisterReceiver(receiver)
        countDownTimer?.cancel()
    }

    override fun initData() {
        // 注册广播
        receiver = BatteryReceiver()
        val filter = IntentFilter(Intent.ACTION_BATTERY_CHANGED)
        registerReceiver(receiver, filter)

        initOptimizations()
        // Initial wave progress shown until the first SystemDetails arrives.
        binding.wpv.progress = 50f
        binding.rv.apply {
            layoutManager = GridLayoutManager(this@BatteryOptimizationActivity, 3)
            adapter = optimizationAdapter
        }
        optimizationAdapter.setNewData(optimizations)

        // The observer is tied to this activity's lifecycle, so updates stop once it is destroyed.
        LiveDataBus.instance.with(Flag.battery_receiver_details, SystemDetails::class.java).observe(this, Observer {
            // 填充数据
            optimizations[0].subName = it.isCharging
            optimizations[1].subName = it.batteryVolt
            optimizations[2].subName = it.technology
            optimizations[3].subName = it.temperature
            // Model and manufacturer come from Build, not from the posted details.
            optimizations[4].subName = Build.MODEL
            optimizations[5].subName = Build.MANUFACTURER
            optimizationAdapter.setNewData(optimizations)

            binding.wpv.text = it.curBattery + "%"
            // Expects curBattery as a numeric string, e.g. "85" gives progress 85f and text "85%".
            binding.wpv.progress = it.curBattery.toFloat()
            binding.curBattery.text = it.curBattery + "%"
        })
    }

    private fun initOptimizations() {
        optimizations = mutableListOf()
        optimizations.add(Optimization(R.mipmap.battery_optimization_charging, "电池状态"))
        optimizations.add(Optimization(R.mipmap.battery_optimization_volt, "电池电压"))
        optimizations.add(Optimization(R.mipmap.battery_optimization_technology, "电池工艺"))
        optimizations.add(Optimization(R.mipmap.battery_optimization_temperature, "电池温度"))
        optimizations.add(Optimization(R.mipmap.battery_optimization_model, "手机型号"))
        optimizations.add(Optimization(R.mipmap.battery_optimization_manufacturer, "手机品牌"))
    }

    override fun listener() {
        binding.del.setOnSingleClickListener {
            binding.content.gone()
            binding.loadingRoot.visible()
            animationDrawable.start()
            // Captured and advanced by the timer below.
            var progress = 0

            // Ticks roughly once a second for five seconds, and the label shows progress * 20, so
            // the first tick reads 0% and each later one adds 20.
            object : CountDownTimer(5000, 1000) {
                override fun onTick(millisUntilFinished: Long) {
                    binding.optimizationProgress.text = "优化进度 ${progress * 20}%"
                    progress++
                }

                override fun onFinish() {
                    animationDrawable.stop()
                    "优化完成".showToast()
                    // Closing the screen runs onDestroy, which unregisters the receiver.
                    finish()
                }
            }.apply {
                // Kept so onDestroy can cancel it; leaving the screen briefly lets the run finish.
                countDownTimer = this
                start()
            }
        }
    }
}
