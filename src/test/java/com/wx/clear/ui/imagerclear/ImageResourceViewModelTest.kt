/*
 * Checks the selection text getBuildSelection returns for each FileType, with null for types
 * absent from the map. It also checks the counts loadFilesTotalNum returns once seven Download
 * files exist.
 */
package com.wx.clear.ui.imagerclear

import com.wx.clear.entity.FileType
import com.wx.clear.entity.FileType.*
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import testing.Phone

@RunWith(RobolectricTestRunner::class)
class ImageResourceViewModelTest {
    /** Each type's selection text, and the counts it gives through the media index. */
    @Test fun selectionsAndCounts() {
        Phone.boot()
        val vm = ImageResourceViewModel()
        val doc = listOf("text/plain", "text/html", "application/pdf", "application/epub", "application/msword",
            "application/vnd.ms-excel", "application/vnd.ms-powerpoint").joinToString(" OR ") { "(mime_type=='$it')" }
        val own = mapOf(DOC to doc, APK to "_data LIKE '%.apk'", GIF to "_data LIKE '%.gif'",
            ZIP to "(mime_type == 'application/zip')", BIG_FILE to "_size > 10485760", SMALL_FILE to "_size < 51200")
        // own[it] is null for types not in the map, so those types must return a null selection.
        FileType.values().forEach { assertEquals(own[it], vm.getBuildSelection(it)) }
        listOf("a.txt", "b.pdf", "c.html", "d.apk", "e.gif", "f.zip", "g.png").forEach { Phone.file("Download/$it") }
        val counts = runBlocking { listOf(DOC, APK, GIF, ZIP, IMAGES, AUDIO).map { vm.loadFilesTotalNum(it) } }
        // DOC counts 3: txt, pdf and html. IMAGES counts 2: png and gif. AUDIO finds none.
        assertEquals(listOf(3, 1, 1, 1, 2, 0), counts)
    }
}
