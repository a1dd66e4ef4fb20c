/*
 * Starts two image scans when the screen's data is set up: similar-image grouping through
 * RepetitionViewModel and screenshot loading through ScanSDViewModel. Both view models are scoped
 * to this activity. A fragment that gets them with requireActivity() while hosted here therefore
 * receives the same instances and observes these results.
 */
package com.quavinia.lovefive.ui.imageclear

import androidx.lifecycle.ViewModelProvider
import com.norbelia.clearfive.databinding.ActivityImageClearBinding
import com.norbelia.core.base.view.activity.BaseBindingActivity
import com.wx.clear.ui.ScanSDViewModel
import com.wx.clear.ui.repetition.RepetitionViewModel

class ImageClearActivity : BaseBindingActivity<ActivityImageClearBinding>() {

    private val repetitionViewModel by lazy {
        ViewModelProvider(this).get(
            RepetitionViewModel::class.java
        )
    }

    private val scanSDViewModel by lazy {
        ViewModelProvider(this).get(
            ScanSDViewModel::class.java
        )
    }

    override fun initData() {

        /**获取相似图片数据**/
        repetitionViewModel.repetitionImg()
        /**获取屏幕截图**/
        scanSDViewModel.loadScreenshots()
    }
}
