/*
 * Seeds files in storage and checks how the rubbish scan sorts them into categories, what clearing
 * a checked category deletes, and what happens with no storage. scanned waits until the all list
 * is a new object whose entry 1 has state 1, so a rescan is told apart from the list it replaces.
 * Comparisons drop entry 0 and look at the categories from index 1 on.
 */
package com.wx.clear.ui.rubbish

import android.os.Environment
import android.view.View
import android.widget.TextView
import com.norbelia.core.ext.transformUnit
import com.wx.clear.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import testing.Phone

@RunWith(RobolectricTestRunner::class)
class RubbishActivityTest {
    @Before fun boot() = Phone.boot()

    /**
     * Passing the previous list as old makes the wait need a fresh post; otherwise the stale list
     * would satisfy it at once.
     */
    private fun scanned(vm: RubbishViewModel, old: Any? = null) =
        Phone.waitUntil { vm.all.value.let { it != null && it !== old && it[1].state == 1 } }

    /** The scan fills the categories; checking the APK group and clearing deletes its file and rescans. */
    @Test fun clearsCheckedCategory() {
        val apk = Phone.file("Download/a.apk", "x".repeat(1000))
        val log = Phone.file("a.log")
        Phone.file("t/b.tmp"); Phone.file("big.bin", "x".repeat(600_000)); Phone.file("Android/data/p/c.dat")
        val act = Robolectric.buildActivity(RubbishActivity::class.java).setup().get()
        scanned(act.vm)
        val all = act.vm.all.value!!
        // Category 1 is empty here, and each of the other five holds one seeded file.
        assertEquals(listOf(0, 1, 1, 1, 1, 1), all.drop(1).map { it.rubbishItemList.size })
        val lv = act.binding.rv
        val size = (lv.expandableListAdapter as RubbishAdapter).getGroupView(2, false, null, lv)
            .findViewById<TextView>(R.id.size)
        assertEquals(View.VISIBLE, size.visibility)
        // Group 2 is the APK category; its size label shows the 1000-byte file, and tapping it
        // checks the group.
        assertEquals(1000L.transformUnit(), size.text.toString())
        size.performClick()
        // The button total is entry 0's size plus the 1000 bytes just checked.
        assertEquals("清理 " + (all[0].size + 1000).transformUnit(), act.binding.clearBtn.text.toString())
        act.binding.clearBtn.performClick()
        // Clearing triggers a rescan; the wait needs a list other than all.
        scanned(act.vm, all)
        assertFalse(apk.exists())
        assertTrue(log.exists())
        assertTrue(act.vm.all.value!![2].rubbishItemList.isEmpty())
    }

    /** Suffix picks one category; Android/data and more than 512000 bytes each add one more. */
    @Test fun categories() {
        listOf("a.log", "b.tmp", "c.temp", "d.apk", "e.dir", "f.cache", "Android/data/p/g.txt").forEach { Phone.file(it) }
        // Exactly 512000 bytes is not enough for the big-file category; h.log at 512001 is.
        Phone.file("edge.bin", "x".repeat(512_000))
        Phone.file("Android/data/p/h.log", "x".repeat(512_001))
        val vm = RubbishViewModel().apply { optimize() }
        scanned(vm)
        val all = vm.all.value!!
        assertEquals(
            listOf(listOf("e.dir", "f.cache"), listOf("d.apk"), listOf("b.tmp", "c.temp"), listOf("a.log", "h.log"),
                listOf("g.txt", "h.log"), listOf("h.log")),
            all.drop(1).map { c -> c.rubbishItemList.map { it.name }.sorted() })
        // Only h.log is in the last category, so its size is 512001.
        assertEquals(512_001L, all[6].size)
        // The Android/data category holds h.log and g.txt, so its size is 512001 plus 5 bytes for
        // g.txt.
        assertEquals(512_001L + 5, all[4].size)
    }

    /** With no storage nothing is posted, and a clear tap does nothing. */
    @Test fun clearBeforeAnyScan() {
        // Deleting the external storage root leaves the scan nothing to post, so all stays null
        // even after the clear tap.
        Environment.getExternalStorageDirectory().deleteRecursively()
        val act = Robolectric.buildActivity(RubbishActivity::class.java).setup().get()
        act.binding.clearBtn.performClick()
        Phone.idle()
        assertNull(act.vm.all.value)
    }
}
