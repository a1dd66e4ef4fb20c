/*
 * Shows one category of files as a paged, selectable list and deletes the checked entries. The
 * page position from the fragment arguments picks a FileType, which sets both the paging query and
 * the layout. Selections go into selectMap on the activity-scoped ImageResourceViewModel, so every
 * tab shares it. The delete button removes the checked entries from the media database and from
 * disk, then refreshes the list.
 */
package com.wx.clear.ui.clearfile

import android.os.Bundle

import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager

import com.norbelia.core.base.view.fragment.BaseBindingFragment
import com.norbelia.core.ext.openFile
import com.norbelia.core.util.UpdateDataBaseUtil
import com.norbelia.core.view.GridItemDecoration
import com.wx.clear.BR
import com.wx.clear.R
import com.wx.clear.databinding.FragmentClearListBinding
import com.wx.clear.entity.FileType
import com.wx.clear.paging.PagingAdapter
import com.wx.clear.ui.imagerclear.ImageResourceViewModel
import com.wx.clear.util.FileUtil

import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

class ClearListFragment : BaseBindingFragment<FragmentClearListBinding>() {

    /**
     * Null only when the fragment has no arguments, and then initData sets up nothing. If the
     * arguments exist but lack the key, getInt returns 0, which maps to IMAGES.
     */
    private val index: Int? by lazy { arguments?.getInt(key) }
    private val fileClearAdapter by lazy { PagingAdapter(BR.data) }

    /**
     * Scoped to the activity rather than the fragment, so every tab page reads and writes the same
     * selectMap.
     */
    private val imageResourceViewModel by lazy {
        ViewModelProvider(requireActivity())[ImageResourceViewModel::class.java]
    }


    override fun initData() {
        index?.let {
            // Positions outside 0..5 fall back to IMAGES. For example, position 3 gives APK and
            // position 7 gives IMAGES.
            val fileType = when (it) {
                0 -> FileType.IMAGES
                1 -> FileType.VIDEO
                2 -> FileType.AUDIO
                3 -> FileType.APK
                4 -> FileType.DOC
                5 -> FileType.ZIP
                else -> FileType.IMAGES
            }
            lifecycleScope.launch {
                // collectLatest drops work on an older PagingData as soon as a newer one arrives,
                // so the adapter always gets the latest snapshot.
                imageResourceViewModel.loadFiles(fileType).collectLatest {
                    fileClearAdapter.submitData(it)
                }
            }

            val itemDecoration = GridItemDecoration(requireContext(), true)
            itemDecoration.setHorizontalDivider(
                ContextCompat.getDrawable(requireContext(), R.drawable.img_decoration)
            )
            itemDecoration.setVerticalDivider(
                ContextCompat.getDrawable(requireContext(), R.drawable.img_decoration)
            )
            // Images and video use a three-column grid; every other type uses a single-column
            // list.
            val manager = when (fileType) {
                FileType.IMAGES -> GridLayoutManager(requireContext(), 3)
                FileType.VIDEO -> GridLayoutManager(requireContext(), 3)
                else -> {
                    LinearLayoutManager(requireContext())
                }
            }
            binding.rv.apply {
                layoutManager = manager
                adapter = fileClearAdapter
                addItemDecoration(itemDecoration)
            }
            fileClearAdapter.setOnItemClick { v, _, item ->
                if (v.id == R.id.select) {
                    item.check = !item.check
                    // Keyed by path, so tabs sharing the map keep their own entries; deselected items
                    // stay in the map with check false and are skipped on delete.
                    imageResourceViewModel.selectMap[item.path] = item
                } else {
                    item.path.openFile(requireContext())
                }
            }
            binding.del.run {
                // Disabled while deleting, re-enabled after a short delay
                setOnClickListener {
                    isClickable = false
                    // Keeps only checked entries, and these can come from any tab, since all tabs
                    // share the map.
                    val list = imageResourceViewModel.selectMap.filter {
                        it.value.check
                    }
                    list.forEach {
                        // Each checked path is removed from the media database and then deleted
                        // from disk.
                        UpdateDataBaseUtil.deleteVideoDataBase(it.value.path)
                        FileUtil.delete(it.value.path)
                    }
                    // Cleared before refresh, since the deleted entries are gone once the list
                    // reloads.
                    imageResourceViewModel.selectMap.clear()
                    fileClearAdapter.refresh()
                    // After 600 ms the button accepts taps again, which blocks repeat deletes
                    // while the list reloads.
                    postDelayed({
                        isClickable = true
                    }, 600)
                }
            }
        }
    }

    companion object {
        const val key = "key"
        /**
         * Stores the page position under key, and the index property reads it back from there.
         */
        fun getInstance(index: Int): ClearListFragment {
            return ClearListFragment().apply {
                arguments = Bundle().apply {
                    putInt(key, index)
                }
            }
        }
    }
}
