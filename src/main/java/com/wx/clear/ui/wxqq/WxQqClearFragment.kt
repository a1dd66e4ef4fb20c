/*
 * Lists scan results for the mode set by the shared view model's isqq flag, and offers one-tap
 * deletion. initData starts the load and observes wxQq to refill the list and header. Tapping a
 * row opens the SD list screen. The delete button collects cache and junk paths, deletes each one,
 * then asks the view model to refresh.
 */
package com.wx.clear.ui.wxqq

import android.os.Bundle

import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.NavHostFragment

import com.norbelia.core.base.adapter.CommonAdapter
import com.norbelia.core.base.view.fragment.BaseBindingFragment
import com.norbelia.core.ext.transformToSize
import com.norbelia.core.ext.transformToUnit
import com.norbelia.core.view.SpacesItemDecoration
import com.wx.clear.BR
import com.wx.clear.R
import com.wx.clear.databinding.FragmentWxQqBinding
import com.wx.clear.entity.WxQq
import com.wx.clear.ui.ScanSDViewModel
import com.wx.clear.util.FileUtil

class WxQqClearFragment : BaseBindingFragment<FragmentWxQqBinding>() {
    internal val vm by lazy {
        // Scoped to the activity rather than the fragment, so this is the same instance that
        // received isqq.
        ViewModelProvider(requireActivity()).get(ScanSDViewModel::class.java)
    }
    private val wxQqAdapter by lazy {
        CommonAdapter<WxQq>(
            context = requireContext(),
            layoutId = R.layout.item_wxqq,
            BR.data
        )
    }

    override fun initData() {
        // If isqq was never set, nothing loads and the title stays unset.
        vm.isqq.get()?.let {
            vm.loadWxList(it)
            if (it)
                binding.titleView.setTitle("QQ清理")
            else
                binding.titleView.setTitle("微信清理")
        }
        binding.rv.apply {
            adapter = wxQqAdapter
            addItemDecoration(
                SpacesItemDecoration(
                    requireContext(),
                    left = 1,
                    top = 0,
                    1
                ).setDrawable(R.mipmap.clear_line)
            )
        }
        vm.wxQq.observe(this) {
            wxQqAdapter.setNewData(it)
            // The header shows item 0's size, split into a number and a unit.
            binding.size.setText(it[0].size.transformToSize())
            binding.unit.setText(it[0].size.transformToUnit())
        }
        wxQqAdapter.setOnItemClick { view, i ->
            if (i != 0) {
                val bundle = Bundle()
                bundle.putInt("type", i)
                NavHostFragment.findNavController(this).navigate(
                    R.id.toSdListFragment,
                    bundle,
                )
            }
        }
        //一键清理
        binding.del.apply {
            setOnClickListener { v ->
                isClickable = false
                vm.isqq.get()?.let {
                    val list = mutableListOf<String>()
                    vm.allCachePath(list, it)
                    vm.allLajiPath(list, it)
                    list.forEach { str ->
                        FileUtil.delete(str)
                    }
                    vm.refresh(0, it)
                }
                postDelayed({
                    isClickable = true
                }, 600)
            }
        }
    }
}
