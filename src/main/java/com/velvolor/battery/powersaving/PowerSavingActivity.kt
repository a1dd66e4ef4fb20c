/*
 * Lists four fixed battery optimization entries in a two-column grid, then runs a timed fake
 * optimization when the del view is tapped. Tapping hides the content, starts the frame animation,
 * and has a 5-second CountDownTimer update a progress percentage each second. When the timer
 * finishes it stops the animation, shows a toast and closes the screen. The timer is kept in a
 * field so onDestroy can cancel it.
 */
package com.velvolor.battery.powersaving

import android.graphics.drawable.AnimationDrawable
import android.os.CountDownTimer
import androidx.recyclerview.widget.GridLayoutManager
import com.velvolor.battery.BR
import com.velvolor.battery.R
import com.velvolor.battery.data.local.Optimization
import com.velvolor.battery.databinding.ActivityBatteryPowersavingBinding
import com.norbelia.core.base.adapter.CommonAdapter
import com.norbelia.core.base.view.activity.BaseBindingActivity
import com.norbelia.core.ext.gone
import com.norbelia.core.ext.showToast
import com.norbelia.core.ext.visible

class PowerSavingActivity : BaseBindingActivity<ActivityBatteryPowersavingBinding>() {

    /**
     * The cast needs loadingAnim's background to be an AnimationDrawable, and it is first read on
     * the first tap.
     */
    private val animationDrawable: AnimationDrawable by lazy {
        binding.loadingAnim.background as AnimationDrawable
    }
    private var countDownTimer: CountDownTimer? = null
    /**
     * Filled by initOptimizations, which initData calls before handing the list to the adapter;
     * reading it earlier throws.
     */
    private lateinit var optimizations: MutableList<Optimization>

    private val optimizationAdapter: CommonAdapter<Optimization> by lazy {
        CommonAdapter<Optimization>(this, R.layout.item_battery_optimization, BR.data)
    }

    /**
     * Cancelling here stops onFinish from calling finish() and showing the toast after the screen
     * is gone; a run left only briefly goes on to its end.
     */
    override fun onDestroy() {
        super.onDestroy()
        countDownTimer?.cancel()
    }

    override fun initData() {
        initOptimizations()

        binding.rv.apply {
            // With two columns, the four entries lay out as two rows.
            layoutManager = GridLayoutManager(this@PowerSavingActivity, 2)
            adapter = optimizationAdapter
        }

        optimizationAdapter.setNewData(optimizations)
    }

    override fun listener() {
        binding.del.run {
            setOnClickListener {
                // Blocks repeat taps until the delayed post below turns clicks back on 600 ms
                // later.
                isClickable = false
                binding.content.gone()
                binding.loadingRoot.visible()
                animationDrawable.start()
                // Post-increment means the first tick shows 0% and each later tick adds 20, so the
                // fourth tick shows 60%.
                var count = 0
                countDownTimer = object : CountDownTimer(5000, 1000) {
                    override fun onTick(millisUntilFinished: Long) {
                        binding.optimizationProgress.text =
                                "优化进度 ${(count++) * 20}%"
                    }

                    override fun onFinish() {
                        animationDrawable.stop()
                        "优化完成".showToast()
                        // The activity is destroyed right after this, so the cancel in onDestroy
                        // has nothing left to stop.
                        finish()
                    }
                }.start()

                postDelayed({ isClickable = true }, 600L)
            }
        }
    }

    private fun initOptimizations() {
        // Each call builds a fresh list rather than adding to an existing one.
        optimizations = ArrayList()
        optimizations.add(
            Optimization(
                R.mipmap.battery_optimization_luminance,
                "屏幕亮度",
                "可优化"
            )
        )
        optimizations.add(
            Optimization(
                R.mipmap.battery_optimization_wifi,
                "WIFI功能",
                "可优化"
            )
        )
        optimizations.add(
            Optimization(
                R.mipmap.battery_optimization_gps,
                "GPS定位",
                "可优化"
            )
        )
        optimizations.add(
            Optimization(
                R.mipmap.battery_optimization_bluetooth,
                "蓝牙功能",
                "可优化"
            )
        )
    }
}
