/*
 * Seeds 45 PNGs plus one document and one video, opens the clear-file activity and drives the
 * paged list in the first tab. A coroutine on the activity's lifecycle scope keeps the latest
 * CombinedLoadStates, which shows when appending has reached the end. The test scrolls until every
 * page is loaded, deletes a selected image and opens the next one. It then checks that a selection
 * made before switching tabs is still deleted.
 */
package com.wx.clear.ui.clearfile

import android.content.Intent
import android.view.View
import androidx.lifecycle.lifecycleScope
import androidx.paging.CombinedLoadStates
import com.wx.clear.R
import com.wx.clear.paging.PagingAdapter
import java.io.File
import kotlinx.coroutines.launch
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import testing.Phone

@RunWith(RobolectricTestRunner::class)
class ClearFileActivityTest {
    /** Six tabs; the image tab pages past 40 to the end, deletes the selected image and opens one by its MIME type; a check at the same row of another tab keeps it. */
    @Test fun listsDeletesAndOpensImages() {
        Phone.boot()
        // Forty-five images are more than 40, so loading them all needs at least one append.
        repeat(45) { Phone.file("DCIM/p$it.png") }
        Phone.file("Documents/a.txt")
        Phone.file("Movies/v.mp4")
        val act = Robolectric.buildActivity(ClearFileActivity::class.java).setup().get()
        assertEquals(6, act.binding.tabLayout.tabCount)
        Phone.waitUntil { act.supportFragmentManager.fragments.isNotEmpty() }
        val f = act.supportFragmentManager.fragments[0] as ClearListFragment
        val adapter = f.binding.rv.adapter as PagingAdapter
        var state: CombinedLoadStates? = null
        act.lifecycleScope.launch { adapter.loadStateFlow.collect { state = it } }
        val rv = f.binding.rv
        // Scrolling to the last item inside the wait triggers each further append. The loop ends
        // once all 45 are loaded and append reports its end.
        Phone.waitUntil { rv.scrollToPosition(adapter.itemCount - 1); adapter.snapshot().items.size == 45 && state?.append?.endOfPaginationReached == true }
        // A set of paths of size 45 shows no image was loaded twice across pages.
        assertEquals(45, adapter.snapshot().items.map { it.path }.toSet().size)
        assertTrue(state!!.prepend.endOfPaginationReached)
        // Scrolls back to the top and settles so that position 0 has a bound view holder.
        fun row(): View { rv.scrollToPosition(0); Phone.idle(); return rv.findViewHolderForAdapterPosition(0)!!.itemView }
        val gone = adapter.peek(0)!!.path
        row().findViewById<View>(R.id.select).performClick()
        f.binding.del.performClick()
        // The snapshot dropping to 44 means the list reloaded without the deleted item.
        Phone.waitUntil { adapter.snapshot().items.size == 44 }
        assertFalse(File(gone).exists())
        assertFalse(adapter.snapshot().items.any { it.path == gone })
        val open = adapter.peek(0)!!.path
        row().performClick()
        val i = shadowOf(act).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, i.action)
        assertEquals("image/png", i.type)
        // The file is handed to the viewer as a content URI whose path ends in the file name.
        assertEquals("content", i.data!!.scheme)
        assertTrue(i.dataString!!.endsWith(File(open).name))

        row().findViewById<View>(R.id.select).performClick()
        // Selects row 0 first and then switches tabs; f1 is the tag FragmentStateAdapter gives the
        // fragment for item 1.
        act.binding.viewPager.currentItem = 1
        Phone.waitUntil { act.supportFragmentManager.findFragmentByTag("f1") != null }
        val videos = (act.supportFragmentManager.findFragmentByTag("f1") as ClearListFragment).binding.rv
        Phone.waitUntil { videos.findViewHolderForAdapterPosition(0) != null }
        videos.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.select).performClick()
        f.binding.del.performClick()
        // Checked straight after the click with no wait, so the image selected before the tab
        // switch must already be gone.
        assertFalse(File(open).exists())
    }
}
