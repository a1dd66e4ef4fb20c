/*
 * Screen listing the files of one scanned WeChat/QQ row, taken from the activity-scoped
 * ScanSDViewModel. Media rows use a three-column grid and other rows a vertical list. Tapping a
 * row's select view toggles its check flag, and tapping elsewhere opens the file. The delete
 * button removes every checked file from the media database and from disk, then asks the view
 * model to rescan that row. The wxQq observer then refills the adapter with the new list.
 */
package com.wx.clear.ui.listpage

import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager

import com.norbelia.core.base.view.fragment.BaseBindingFragment
import com.norbelia.core.ext.openFile
import com.norbelia.core.util.UpdateDataBaseUtil
import com.norbelia.core.view.GridItemDecoration
import com.wx.clear.R
import com.wx.clear.databinding.FragmentSdFileClearBinding
import com.wx.clear.ui.ScanSDViewModel
import com.wx.clear.ui.wxqq.WxQqClearFragmentArgs
import com.wx.clear.util.FileUtil

/**
 * Lists the files of one WeChat/QQ row; "type" is the row index in ScanSDViewModel.wxQq.
 */
class SdListFragment : BaseBindingFragment<FragmentSdFileClearBinding>() {

    private val vm by lazy {
        // Scoping to the activity means every fragment of that activity asking for this ViewModel
        // gets the same instance and the same scan results.
        ViewModelProvider(requireActivity())[ScanSDViewModel::class.java]
    }

    private val sdAdapter by lazy { SDListAdapter() }

    override fun initData() {
        val type = WxQqClearFragmentArgs.fromBundle(requireArguments()).type
        binding.layoutTitle.backClick { findNavController().navigateUp() }

        // The same drawable is used as both the horizontal and the vertical divider.
        val decoration = GridItemDecoration(requireContext(), true)
        decoration.setHorizontalDivider(ContextCompat.getDrawable(requireContext(), R.drawable.img_decoration))
        decoration.setVerticalDivider(ContextCompat.getDrawable(requireContext(), R.drawable.img_decoration))
        binding.rv.apply {
            // Rows 2, 3 and 4 are images, video and emoji (see ScanSDViewModel.initWxList).
            layoutManager = when (type) {
                2, 3, 4 -> GridLayoutManager(requireContext(), 3)
                else -> LinearLayoutManager(requireContext())
            }
            adapter = sdAdapter
            addItemDecoration(decoration)
        }
        sdAdapter.setOnItemClick { view, _, bean ->
            if (view.id == R.id.select) {
                // This flips the shared bean itself. SDListAdapter redraws the row right after
                // this callback returns, so the new state shows.
                bean.check = !bean.check
            } else {
                bean.path.openFile(requireContext())
            }
        }
        vm.wxQq.observe(viewLifecycleOwner) {
            // type must be a valid index into the posted list, or this lookup throws.
            binding.layoutTitle.setTitle(it[type].title)
            sdAdapter.setNewData(it[type].lists)
        }
        binding.del.let {
            // The button turns itself unclickable on each click and back on 600 ms later, so taps
            // in between are not delivered as clicks.
            it.setOnClickListener { _ ->
                it.isClickable = false
                // Only the checked beans of the adapter's current list are taken.
                val checkList = sdAdapter.list.filter { bean -> bean.check }
                // When nothing is checked, nothing is deleted and no rescan is requested.
                if (checkList.isNotEmpty()) {
                    checkList.forEach { bean ->
                        UpdateDataBaseUtil.deleteVideoDataBase(bean.path)
                        // deleteRecursively also removes a directory with its contents. Its
                        // Boolean result is not checked here.
                        FileUtil.delete(bean.path)
                    }
                    // The rescan posts the row's new list to wxQq, which the observer above shows.
                    vm.refresh(type, vm.isqq.get() ?: false)
                }
                // Clickability comes back after 600 ms whether or not anything was deleted.
                it.postDelayed({ it.isClickable = true }, 600)
            }
        }
    }
}
