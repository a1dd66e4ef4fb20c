/*
 * Shows the image-clear summary: a three-row list for similar images, screenshots and GIFs, with a
 * rotating icon and a progress value. Rows start as zero placeholders. Each row is updated in
 * place when its activity-scoped view model or the GIF count reports back. Each source feeds
 * stateTotalizer once, so progress steps up until the rotation is cleared.
 */
package com.quavinia.lovefive.ui.imageclear

import android.os.Bundle
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.NavHostFragment
import com.norbelia.clearfive.BR
import com.quavinia.lovefive.R
import com.quavinia.lovefive.entity.ImageClearEntity
import com.norbelia.clearfive.databinding.FragmentImageClearBinding
import com.norbelia.core.base.adapter.CommonAdapter
import com.norbelia.core.base.view.fragment.BaseBindingFragment
import com.norbelia.core.ext.observe
import com.norbelia.core.ext.transformUnit
import com.norbelia.core.util.dp2px
import com.norbelia.core.view.SpacesItemDecoration
import com.wx.clear.entity.FileBean
import com.wx.clear.entity.FileType
import com.wx.clear.entity.ImageClearList
import com.wx.clear.ui.ScanSDViewModel
import com.wx.clear.ui.imagerclear.ImageResourceViewModel
import com.wx.clear.ui.repetition.RepetitionViewModel
import kotlinx.coroutines.launch
import timber.log.Timber

class ImageClearFragment : BaseBindingFragment<FragmentImageClearBinding>() {
    /**
     * One-shot flags for the similar-image, screenshot and GIF sources, so repeated emissions
     * never raise progress twice.
     */
    var state1 = false
    var state2 = false
    var state3 = false

    private val clearRotateAnim: Animation by lazy {
        AnimationUtils.loadAnimation(requireContext(), R.anim.image_clear_rotate)
    }
    private val imageResourceViewModel by lazy {
        ViewModelProvider(requireActivity()).get(ImageResourceViewModel::class.java)
    }
    private val repetitionViewModel by lazy {
        ViewModelProvider(requireActivity()).get(RepetitionViewModel::class.java)
    }
    private val scanSDViewModel by lazy {
        ViewModelProvider(requireActivity()).get(ScanSDViewModel::class.java)
    }
    private val adapter by lazy {
        CommonAdapter<ImageClearList>(requireContext(), R.layout.item_image_clear, BR.data)
    }

    /**
     * Lives on the fragment rather than the view, which is why initData checks its state before
     * starting the rotation.
     */
    val data = ImageClearEntity(0)

    override fun initData() {
        // Rotation runs until stateTotalizer reaches 100; a view rebuilt after that stays still.
        if (data.state < 100) binding.ivAnim.startAnimation(clearRotateAnim)

        binding.data = data

        val decoration = SpacesItemDecoration(requireContext(), 1, 0, 1)
            .setParam(R.color.divider_color, dp2px(1f), 12f, 12f)
        binding.rv.setAdapter(adapter)
        binding.rv.addItemDecoration(decoration)
        // Rows sit at indices 0, 1 and 2 in clearList's order, and the observers below update them
        // by those fixed indices.
        adapter.list = clearList()

        adapter.setOnItemClick { view, position ->
            val bundle = Bundle()
            // The clicked row index becomes "type", so 0 means similar images, 1 screenshots and 2
            // GIFs.
            bundle.putInt("type",position)
            NavHostFragment.findNavController(this).navigate(R.id.toImageClearListFragment,bundle)
        }

        /**获取相似图片数据**/
        observe(repetitionViewModel.mapRepetitionLiveData) { data ->
            /**
             * 合并所有分组的相似图片，统计数量和总大小
             */
            val list = arrayListOf<FileBean>()
            var strTotal = 0L

            data.forEach { map ->
                list.addAll(map.value)
            }

            list.forEach {
                strTotal += it.size
            }

            // Flattens every group, then sums file sizes. For example, groups of 3 and 2 files
            // give "5 张 " followed by the summed bytes formatted by transformUnit.
            adapter.list[0].subTitle =  "${list.size} 张 " + strTotal.transformUnit()

            adapter.notifyItemChanged(0)
            if (!state1) {
                state1 = true
                stateTotalizer()
            }
        }

        /**获取屏幕截图**/
        observe(scanSDViewModel.screenshots) {
            if (!state2) {
                state2 = true
                stateTotalizer()
            }

            // The count comes from it.lists, while it.size already holds the total size that is
            // formatted.
            adapter.list[1].subTitle = "${it.lists.size} 张 " + it.size.transformUnit()

            adapter.notifyItemChanged(1)
        }

        /**获取动态图片**/
        lifecycleScope.launch {
            // Runs in the fragment's lifecycleScope, so the count arrives asynchronously, and this
            // row shows only a count, with no size.
            val gifFiles = imageResourceViewModel.loadFilesTotalNum(FileType.GIF)

            adapter.list[2].subTitle = "$gifFiles 张"
            adapter.notifyItemChanged(2)
            if (!state3) {
                state3 = true
                stateTotalizer()
            }

            Timber.d("gif 个数 $gifFiles")
        }

    }

    private fun stateTotalizer() {
        // Calls give 0→33 and then 33→66. The third call finds 66 above 60, so it sets 100 instead
        // of 99 and stops the rotation.
        if (data.state > 60) {
            data.state = 100
            // 结束动画
            binding.ivAnim.clearAnimation()
        } else
            data.state += 33
        // Rebinds the entity because its state field sends no change notification of its own.
        binding.data = data
    }

    private fun clearList(): MutableList<ImageClearList> {
        val clears = arrayListOf<ImageClearList>()
        clears.add(ImageClearList(R.mipmap.clear_repetition, "相似图片", "0 张 0 M"))
        clears.add(ImageClearList(R.mipmap.clear_screenshots, "屏幕截图", "0 张 0 M"))
        clears.add(ImageClearList(R.mipmap.clear_gif, "动态图片", "0 张 0 M"))
        return clears
    }

}
