/*
 * Hosts the cleaning screen. It copies the boolean "isqq" intent extra into the activity-scoped
 * ScanSDViewModel, so fragments sharing that view model know which mode to scan. It also looks up
 * the navigation host.
 */
package com.wx.clear.ui.wxqq

import androidx.activity.viewModels
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment

import com.norbelia.core.base.view.activity.BaseBindingActivity
import com.wx.clear.R
import com.wx.clear.databinding.ActivityWxQqBinding
import com.wx.clear.ui.ScanSDViewModel

class WxQqClearActivity : BaseBindingActivity<ActivityWxQqBinding>() {
    private lateinit var navController: NavController
    val vm by viewModels<ScanSDViewModel>()
    override fun initData() {
        vm.apply {
            // A missing extra yields false, which selects the non-QQ mode.
            isqq.set(intent.getBooleanExtra("isqq", false))
        }
        val navHostFragment =
            this.supportFragmentManager.findFragmentById(R.id.navHostFragment) as NavHostFragment
        navController = navHostFragment.navController

    }
}
