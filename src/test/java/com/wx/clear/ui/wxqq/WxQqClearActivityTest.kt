/*
 * Drives the WeChat/QQ clean screen end to end under Robolectric. Each test writes files at the
 * app's fixed storage paths, starts the activity with the "isqq" extra, and reads back the sizes
 * that the background scans post to the list rows. Every check goes through eventually, which
 * pumps the main looper until the expected value shows and then asserts, so a timeout reports the
 * actual value.
 */
package com.wx.clear.ui.wxqq

import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.wx.clear.R
import com.wx.clear.common.CommonPath
import com.wx.clear.ui.listpage.SdListFragment
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import testing.Phone

/**
 * The tall-screen qualifier lets all six rows be laid out at once; a row with no view holder would
 * read as "" in sizes.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h1000dp")
class WxQqClearActivityTest {
    private fun put(path: String, text: String) = File(path).apply { parentFile!!.mkdirs(); writeText(text) }

    private fun <T> eventually(want: T, get: () -> T) {
        // A timeout is swallowed so that the assertion below fails with the last value seen rather
        // than with "timed out".
        runCatching { Phone.waitUntil { get() == want } }
        assertEquals(want, get())
    }

    private fun start(qq: Boolean): androidx.fragment.app.FragmentManager {
        Phone.boot()
        val intent = Intent(Phone.app, WxQqClearActivity::class.java).putExtra("isqq", qq)
        val a = Robolectric.buildActivity(WxQqClearActivity::class.java, intent).setup().get()
        return a.supportFragmentManager.findFragmentById(R.id.navHostFragment)!!.childFragmentManager
    }

    /** Shown row sizes ("" while scanning). */
    private fun sizes(rv: RecyclerView) = (0..5).map {
        rv.findViewHolderForAdapterPosition(it)?.itemView?.findViewById<TextView>(R.id.size)
            ?.takeIf { v -> v.visibility == View.VISIBLE }?.text?.toString() ?: ""
    }

    /** WeChat rows show sizes; one-key clean empties cache and junk; row 1's page deletes a checked file. */
    @Test
    fun wechatRowsCleanAndListPageDelete() {
        val acc = CommonPath.wx_android_data_path + "acc/"
        val cache = put(CommonPath.wx_android_data_cache + "c.tmp", "cc")
        val junk = put(CommonPath.laj1 + "x.log", "lll")
        val voice = put(acc + "voice2/v.amr", "vvvv")
        put(acc + "emoji/e.gif", "e")
        put(CommonPath.wx_download_wx + "d.pdf", "dddddd")
        put(acc + "video/m.mp4", "mmmmmmm")
        val host = start(false)
        val f = host.primaryNavigationFragment as WxQqClearFragment
        val rv = f.binding.rv
        // Row 0 is cache plus junk (2 + 3 bytes). 23 is all six files together: 2 + 3 + 4 + 1 + 6
        // + 7.
        eventually(listOf("5 B", "4 B", "23 B", "7 B", "1 B", "6 B")) { sizes(rv) }
        assertEquals("5 B", "${f.binding.size.text} ${f.binding.unit.text}")

        f.binding.del.performClick()
        eventually("0 B") { sizes(rv)[0] }
        assertEquals("0", f.binding.size.text.toString())
        assertFalse(cache.exists() || junk.exists())

        rv.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        // Runs the navigation posted by the click, so that the list page becomes the primary
        // fragment.
        Phone.idle()
        val page = host.primaryNavigationFragment as SdListFragment
        val list = page.binding.rv
        eventually(1) { list.adapter!!.itemCount }
        list.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.select).performClick()
        page.binding.del.performClick()
        eventually(0) { list.adapter!!.itemCount }
        assertFalse(voice.exists())
    }

    /** With isqq the QQ folders are scanned (cache only from superplayer folders) under the title QQ清理. */
    @Test
    fun qqModeScansQqFolders() {
        put(CommonPath.qq_android_data_cache + "superplayer/s.tmp", "ss")
        put(CommonPath.qq_android_data_cache + "other/o.tmp", "ooo")
        put(CommonPath.qqlaj1 + "q.log", "q")
        put(CommonPath.qq_android_data_audio + "p.amr", "pppp")
        put(CommonPath.wx_android_data_path + "acc/voice2/v.amr", "v")
        val f = start(true).primaryNavigationFragment as WxQqClearFragment
        assertEquals("QQ清理", f.binding.titleView.findViewById<TextView>(R.id.tv_title_title).text.toString())
        // Row 0 counts only the superplayer file and the log (2 + 1), not other/o.tmp. The WeChat
        // voice file does not reach row 1.
        eventually(listOf("3 B", "4 B")) { sizes(f.binding.rv).take(2) }
    }
}
