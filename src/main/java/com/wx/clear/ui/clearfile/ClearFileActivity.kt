/*
 * Hosts a tabbed file-cleaning screen: a ViewPager2 shows one list page per entry of tabStr.
 * TabLayoutMediator labels each tab from that same array, so the titles and the pages stay in
 * step.
 */
package com.wx.clear.ui.clearfile

import android.content.Context
import android.content.Intent

import com.google.android.material.tabs.TabLayoutMediator
import com.norbelia.core.base.view.activity.BaseBindingActivity
import com.wx.clear.databinding.ActivityClearFileBinding

class ClearFileActivity : BaseBindingActivity<ActivityClearFileBinding>() {

    /**
     * Six titles, one per page. Their order must match the position-to-FileType mapping in
     * ClearListFragment, because the position is the only link between a tab and its file type.
     */
    private val tabStr = arrayOf("图片", "视频", "音频", "apk", "文档", "zip")

    companion object {
        fun launch(context: Context) {
            context.startActivity(Intent(context, ClearFileActivity::class.java))
        }
    }

    override fun initData() {
        binding.viewPager.adapter = ClearFileFragmentAdapter(this, tabStr)
        TabLayoutMediator(binding.tabLayout, binding.viewPager) { tab, position ->

            tab.setText(tabStr[position])
        }.attach()
    }
}
