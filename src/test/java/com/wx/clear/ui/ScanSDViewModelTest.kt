/*
 * Seeds voice and download files under the WeChat paths, runs loadWxList(false) and compares
 * sorted file names from rows of wxQq. Results go through eventually, which waits and then
 * asserts. The second test checks that clearing the view model shuts down its executor.
 */
package com.wx.clear.ui

import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import com.wx.clear.common.CommonPath
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import testing.Phone

@RunWith(RobolectricTestRunner::class)
class ScanSDViewModelTest {
    private fun <T> eventually(want: T, get: () -> T) {
        runCatching { Phone.waitUntil { get() == want } }
        assertEquals(want, get())
    }

    /** Walks skip hidden files and folders; the video row keeps only lower-case .mp4, the file row all. */
    @Test
    fun walksSkipHiddenEntriesAndVideoNeedsLowerCaseMp4() {
        val voice = CommonPath.wx_android_data_path + "acc/voice2/"
        val dl = CommonPath.wx_download_wx
        // sub/x.amr sits in a visible subfolder and counts. .v.amr and .h/w.amr are hidden and
        // skipped, so row 1 expects two names.
        listOf("v.amr", ".v.amr", ".h/w.amr", "sub/x.amr").forEach { File(voice + it).apply { parentFile!!.mkdirs(); writeText("x") } }
        listOf("m.mp4", "n.MP4", ".h/o.mp4", "p.avi").forEach { File(dl + it).apply { parentFile!!.mkdirs(); writeText("x") } }
        val vm = ScanSDViewModel()
        vm.loadWxList(false)
        fun names(row: Int) = vm.wxQq.value!![row].lists.map { it.path.substringAfterLast('/') }.sorted()
        eventually(listOf("v.amr", "x.amr")) { names(1) }
        eventually(listOf("m.mp4")) { names(3) }
        // Row 5 keeps n.MP4 and p.avi, which the video row drops; the hidden .h/o.mp4 is skipped
        // in both.
        eventually(listOf("m.mp4", "n.MP4", "p.avi")) { names(5) }
    }

    /** Clearing the view model, as its screen closes, stops its pool. */
    @Test
    fun clearStopsPool() {
        val store = ViewModelStore()
        val vm = ViewModelProvider(store, ViewModelProvider.NewInstanceFactory())[ScanSDViewModel::class.java]
        // Clearing the store clears the view model held in it, which must shut its executorService
        // down.
        store.clear()
        assertTrue(vm.executorService.isShutdown)
    }
}
