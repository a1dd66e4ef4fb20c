/*
 * Seeds image files under the WeChat, screenshot and Pictures paths, then opens the image-clear
 * activity and reaches its fragments through the navigation host's primary fragment. The test
 * waits for the scan state to reach 100 and checks three row subtitles. It then opens the
 * duplicates page, deletes one checked copy and navigates back. eventually swallows a waitUntil
 * failure so that a mismatch is reported by assertEquals with both values.
 */
package com.quavinia.lovefive.ui.imageclear

import android.view.View
import android.widget.TextView
import com.quavinia.lovefive.R
import com.wx.clear.common.CommonPath
import java.io.File
import androidx.navigation.fragment.findNavController
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import testing.Phone

@RunWith(RobolectricTestRunner::class)
class ImageClearActivityTest {
    /**
     * Creates the parent folders first so nested paths like a/1.png can be written.
     */
    private fun put(path: String, text: String) = File(path).apply { parentFile!!.mkdirs(); writeText(text) }

    private fun <T> eventually(want: T, get: () -> T) {
        runCatching { Phone.waitUntil { get() == want } }
        assertEquals(want, get())
    }

    /** Rows count WeChat duplicates, screenshots and GIFs; the duplicates page deletes a checked copy. */
    @Test
    fun scansRowsAndDeletesADuplicate() {
        Phone.boot()
        val wx = CommonPath.wx_android_data_path
        val copies = listOf(put(wx + "a/1.png", "same"), put(wx + "b/2.png", "same"))
        put(wx + "3.png", "other")
        put(CommonPath.dcim_screenshots + "s1.png", "s1")
        put(CommonPath.pictures_screenshots + "s2.png", "s22")
        Phone.file("Pictures/g.gif", "gif")
        val activity = Robolectric.buildActivity(ImageClearActivity::class.java).setup().get()
        val host = activity.supportFragmentManager.findFragmentById(R.id.navHostFragment)!!.childFragmentManager
        val main = host.primaryNavigationFragment as ImageClearFragment
        val rv = main.binding.rv
        Phone.waitUntil { main.data.state == 100 }
        // Each subtitle is a count then a size. Row 0 holds the two WeChat copies of "same", 4 + 4
        // = 8 B. Row 1 holds the screenshots "s1" and "s22", 2 + 3 = 5 B. Row 2 holds the single
        // GIF, shown with a count only.
        eventually(listOf("2 张 8 B", "2 张 5 B", "1 张")) {
            (0..2).map { rv.findViewHolderForAdapterPosition(it)?.itemView?.findViewById<TextView>(R.id.subTitle)?.text.toString() }
        }

        // Tapping row 0 navigates to the duplicates list, which becomes the host's primary
        // navigation fragment.
        rv.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        Phone.idle()
        val page = host.primaryNavigationFragment as ImageClearListFragment
        val list = page.binding.rv
        eventually(2) { list.adapter!!.itemCount }
        list.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.select).performClick()
        page.binding.del.performClick()
        eventually(0) { list.adapter!!.itemCount }
        // Exactly one of the two identical copies must remain on disk.
        assertEquals(1, copies.count { it.exists() })

        // Back on the finished screen, its rebuilt view does not spin again.
        page.findNavController().navigateUp()
        Phone.idle()
        // After returning, the rebuilt view must have no animation set on ivAnim.
        assertNull(main.binding.ivAnim.animation)
    }
}
