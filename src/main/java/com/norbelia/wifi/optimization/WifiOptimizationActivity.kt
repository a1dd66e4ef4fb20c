/*
 * Marks a fixed list of network checks done one by one on a countdown timer, then closes the
 * activity. onResume runs initData, which builds the list, hands it to the adapter and starts the
 * timer. onPause cancels the timer and clears state through optimizationDefault, so each resume
 * restarts from the first item.
 */
package com.norbelia.wifi.optimization

import android.content.Intent
import android.graphics.drawable.AnimationDrawable
import android.os.CountDownTimer
import androidx.activity.result.ActivityResultLauncher
import com.norbelia.core.base.adapter.CommonAdapter
import com.norbelia.core.base.view.activity.BaseBindingActivity
import com.norbelia.wifi.BR
import com.norbelia.wifi.R
import com.norbelia.wifi.data.local.Security
import com.norbelia.wifi.databinding.ActivityWifiOptimizationBinding

class WifiOptimizationActivity : BaseBindingActivity<ActivityWifiOptimizationBinding>() {

    private var openWifi: ActivityResultLauncher<Intent>? = null
    private var gpsLaunch: ActivityResultLauncher<Intent>? = null
    /**
     * This is resolved on first use, and the anim view's background must be an AnimationDrawable
     * or the cast throws.
     */
    private val animationDrawable: AnimationDrawable by lazy { binding.anim.background as AnimationDrawable }
    /**
     * Set true when a timer is started, so a second initData call does not start another.
     */
    private var hasOptimization = false
    internal var isFinish = false
    private lateinit var countDownTimer: CountDownTimer

    private lateinit var optimizations: MutableList<Security>

    /**
     * This is the step per item, used only to compute the total timer duration.
     */
    val time = 1500L

    internal val optimizationAdapter: CommonAdapter<Security> by lazy {
        CommonAdapter<Security>(
            this@WifiOptimizationActivity,
            R.layout.item_optimization,
            BR.data
        )
    }

    override fun initData() {
        animationDrawable.start()

        if (!hasOptimization) {
            hasOptimization = true
            //一次初始化
            if (!::optimizations.isInitialized) {
                initOptimizations()
                binding.rv.adapter = optimizationAdapter
            }
            if (optimizations.size == 0) {
                initOptimizations()
            }
            optimizationAdapter.setNewData(optimizations)

            // size counts the items not yet marked, and index points at the next one. Both are
            // captured and changed by the timer.
            var size = optimizations.size
            var index = 0

            //初始化倒计时
            val duration = (size - 1) * time

            countDownTimer = object : CountDownTimer(duration, 1000) {
                override fun onTick(millisUntilFinished: Long) {
                    // The timer can tick more times than there are items, so this guard keeps
                    // index inside the list.
                    if (size >= 1) {
                        optimizationAdapter.list[index].status = 2
                        optimizationAdapter.notifyItemChanged(index)
                        binding.rv.scrollToPosition(index)
                        size--
                        index++
                    }
                }

                override fun onFinish() {
                    if (size >= 1) {
                        optimizationAdapter.list[index].status = 2
                        optimizationAdapter.notifyItemChanged(index)
                        size--
                        index++
                    }

                    // Lets a later initData call take the reset branch below instead of
                    // restarting.
                    isFinish = true

                    finish()
                }

            }
            countDownTimer.start()
        } else if (isFinish) {
            // This only resets state; the next initData call starts a fresh run.
            optimizationDefault()
        }
    }

    /**
     * 初始化优化事项
     */
    private fun initOptimizations() {
        optimizations = ArrayList()
        optimizations.add(Security("网络硬件配置", 1, "网络已启用"))
        optimizations.add(Security("网络连接配置", 1, "网络硬件相关设置正确"))
        optimizations.add(Security("DHCP服务", 1, "DHCP服务正常"))
        optimizations.add(Security("DNS服务", 1, "DNS服务正常"))
        optimizations.add(Security("HOSTS文件", 1, "HOSTS文件配置正常"))
        optimizations.add(Security("LSP协议", 1, "LSP配置正常"))
        optimizations.add(Security("环境变量", 1, "系统环境变量正常"))
    }

    override fun onResume() {
        super.onResume()
        initData()
    }

    override fun onPause() {
        super.onPause()
        if (hasOptimization) {
            // hasOptimization is true only after countDownTimer was assigned, so this lateinit
            // access does not throw.
            countDownTimer.cancel()
            optimizationDefault()
        }
        animationDrawable.stop()
    }


    private fun optimizationDefault() {
        hasOptimization = false
        isFinish = false
        // An empty list makes initData rebuild it through its size check.
        optimizations.clear()
    }
}
