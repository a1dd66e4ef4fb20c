/*
 * Shows one of three image lists in a three-column grid, picked by the "type" argument: type 0
 * flattens the groups in repetitionViewModel's map, type 1 shows scanSDViewModel's screenshots,
 * and type 2 pages GIF files through a PagingAdapter. Types 0 and 1 keep the checked state on the
 * beans inside sdAdapter. Type 2 also records each toggled bean in
 * imageResourceViewModel.selectMap. The delete button removes the checked files from the media
 * database and from disk, then asks the matching source to load again.
 */
package com.quavinia.lovefive.ui.imageclear

import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.GridLayoutManager
import com.norbelia.core.base.view.fragment.BaseBindingFragment
import com.norbelia.core.ext.observe
import com.norbelia.core.ext.openFile
import com.norbelia.core.util.UpdateDataBaseUtil
import com.norbelia.core.view.GridItemDecoration
import com.quavinia.lovefive.R
import com.wx.clear.BR
import com.wx.clear.databinding.FragmentSdFileClearBinding
import com.wx.clear.entity.FileBean
import com.wx.clear.entity.FileType
import com.wx.clear.paging.PagingAdapter
import com.wx.clear.ui.ScanSDViewModel
import com.wx.clear.ui.imagerclear.ImageResourceViewModel
import com.wx.clear.ui.listpage.SDListAdapter
import com.wx.clear.ui.repetition.RepetitionViewModel
import com.wx.clear.util.FileUtil
import java.util.ArrayList
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

class ImageClearListFragment : BaseBindingFragment<FragmentSdFileClearBinding>() {

    /**
     * All three view models come from requireActivity(), so their data and selectMap outlive this
     * fragment's view and stay alive while the activity does.
     */
    private val imageResourceViewModel by lazy {
        ViewModelProvider(requireActivity())[ImageResourceViewModel::class.java]
    }

    private val repetitionViewModel by lazy {
        ViewModelProvider(requireActivity())[RepetitionViewModel::class.java]
    }

    private val scanSDViewModel by lazy {
        ViewModelProvider(requireActivity())[ScanSDViewModel::class.java]
    }

    private val sdAdapter by lazy { SDListAdapter() }

    /**
     * Attached only when type is 2; otherwise it is never attached to the list.
     */
    private val fileClearAdapter by lazy { PagingAdapter(BR.data) }

    override fun initData() {
        binding.layoutTitle.backClick { findNavController().navigateUp() }

        val decoration = GridItemDecoration(requireContext(), true)
        decoration.setHorizontalDivider(ContextCompat.getDrawable(requireContext(), R.drawable.img_decoration))
        decoration.setVerticalDivider(ContextCompat.getDrawable(requireContext(), R.drawable.img_decoration))

        // A missing arguments bundle or a missing "type" key both give 0, so the fragment falls
        // back to the type 0 list.
        val type = arguments?.getInt("type") ?: 0

        binding.rv.let {
            it.layoutManager = GridLayoutManager(requireContext(), 3)

            it.adapter = if (type == 2) fileClearAdapter else sdAdapter

            it.addItemDecoration(decoration)
        }

        when (type) {
            0 -> {
                binding.layoutTitle.setTitle("相似图片")
                // Each emission flattens the map's value lists into one list, so groups of 2 and 3
                // files give 5 grid items and the grouping is lost.
                observe(repetitionViewModel.mapRepetitionLiveData) {
                    val list = ArrayList<FileBean>()
                    it.forEach { entry ->
                        list.addAll(entry.value)
                    }

                    // The click handler is set again on every emission; a tap on the select view
                    // only flips the bean's check flag, and any other tap opens the file.
                    sdAdapter.setOnItemClick { view, _, fileBean ->
                        if (view.id == R.id.select) {
                            fileBean.check = !fileBean.check
                        } else {
                            fileBean.path.openFile(requireContext())
                        }
                    }

                    sdAdapter.setNewData(list)
                }
            }

            1 -> {
                binding.layoutTitle.setTitle("屏幕截图")
                observe(scanSDViewModel.screenshots) {
                    sdAdapter.setOnItemClick { view, _, fileBean ->
                        if (view.id == R.id.select) {
                            fileBean.check = !fileBean.check
                        } else {
                            fileBean.path.openFile(requireContext())
                        }
                    }

                    sdAdapter.setNewData(it.lists)
                }
            }

            2 -> {
                binding.layoutTitle.setTitle("动态图片")
                // collectLatest drops the handling of an older PagingData when a newer one
                // arrives; the coroutine is tied to the fragment's lifecycleScope, not to its
                // view.
                lifecycleScope.launch {
                    imageResourceViewModel.loadFiles(FileType.GIF).collectLatest {
                        fileClearAdapter.submitData(it)
                    }
                }

                // Selection is copied into selectMap here because deletion for type 2 reads that
                // map rather than the adapter's items.
                fileClearAdapter.setOnItemClick { view, position, fileBean ->
                    if (view.id == R.id.select) {
                        fileBean.check = !fileBean.check
                        // Keyed by path; unchecking keeps the entry with check false, so deletion
                        // filters on check.
                        imageResourceViewModel.selectMap[fileBean.path] = fileBean
                    } else {
                        fileBean.path.openFile(requireContext())
                    }
                }
            }
        }

        binding.del.let {
            it.setOnClickListener { _ ->
                it.isClickable = false
                when (type) {
                    0 -> {
                        // Only beans in the adapter's current list count; if none are checked,
                        // nothing is deleted and no reload is asked for.
                        val checkList = sdAdapter.list.filter { it.check }

                        if (checkList.isNotEmpty()) {
                            checkList.forEach { item ->
                                UpdateDataBaseUtil.deleteVideoDataBase(item.path)
                                FileUtil.delete(item.path)
                            }

                            // Reloading is requested only after at least one file was deleted.
                            repetitionViewModel.repetitionImg()
                        }
                    }

                    1 -> {
                        val checkList = sdAdapter.list.filter { it.check }

                        if (checkList.isNotEmpty()) {
                            checkList.forEach { item ->
                                UpdateDataBaseUtil.deleteVideoDataBase(item.path)
                                FileUtil.delete(item.path)
                            }

                            scanSDViewModel.loadScreenshots()
                        }
                    }

                    2 -> {
                        // Entries that were toggled on and then off again are still in the map, so
                        // this filter drops them.
                        val checkList = imageResourceViewModel.selectMap.filter { item ->
                            item.value.check
                        }

                        checkList.forEach {
                            UpdateDataBaseUtil.deleteVideoDataBase(it.value.path)
                            FileUtil.delete(it.value.path)
                        }

                        // The map is cleared before refresh, so paths that are already deleted are
                        // not picked up again by a later tap; refresh then reloads the pages.
                        imageResourceViewModel.selectMap.clear()
                        fileClearAdapter.refresh()
                    }
                }

                // Re-enable the button after a short delay to block repeated clicks
                it.postDelayed({ it.isClickable = true }, 600)
            }
        }
    }
}
