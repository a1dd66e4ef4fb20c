package com.wx.clear.ui.repetition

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
class RepetitionViewModelTest {
    /**
     * A getter, so the path is read on each use rather than fixed once.
     */
    private val wx get() = CommonPath.wx_android_data_path

    /**
     * Files put in one call share the default text, so they have the same content.
     */
    private fun put(vararg names: String, text: String = "dup") =
        names.forEach { File(wx + it).apply { parentFile!!.mkdirs(); writeText(text) } }

    /** Runs one finder and returns its groups as sorted relative paths. */
    private fun groups(scan: RepetitionViewModel.() -> Unit): List<List<String>> {
        val vm = RepetitionViewModel()
        vm.scan()
        // Relies on a new view model having no value until its scan posts one.
        Phone.waitUntil { vm.mapRepetitionLiveData.value != null }
        // Only the order within a group is normalised; the groups keep the map's order.
        return vm.mapRepetitionLiveData.value!!.values.map { g -> g.map { it.path.removePrefix(wx) }.sorted() }
    }

    /** Videos and documents with the same content are grouped; a unique file is left out. */
    @Test
    fun findsDuplicateVideosAndDocuments() {
        put("a/1.mp4", "b/2.mp4", "d/1.txt", "2.pdf", "3.doc", "4.xls", "5.ppt")
        // Both get the same text, but each finder sees only one of them, so neither forms a group.
        put("3.mp4", "6.txt", text = "unique")
        assertEquals(listOf(listOf("a/1.mp4", "b/2.mp4")), groups { repetitionVideo() })
        // Different document extensions fall into one group when their content matches.
        assertEquals(listOf(listOf("2.pdf", "3.doc", "4.xls", "5.ppt", "d/1.txt")), groups { repetitionFile() })
    }

    /** Third copies join the group; hidden entries, other cases and other extensions are ignored. */
    @Test
    fun walkSkipsHiddenAndMatchesExtensionsExactly() {
        // 4.MP4 has a different case, .h is a hidden folder, .6.mp4 is a hidden file and .bak is
        // another extension, so none of them joins.
        put("1.mp4", "x/2.mp4", "y/3.mp4", "4.MP4", ".h/5.mp4", ".6.mp4", "7.mp4.bak")
        put("1.txt", "2.txt", "3.TXT", "4.docx", ".h/6.pdf", ".7.doc")
        put("1.png", "2.jpg", "3.jpeg", "4.PNG", "5.gif", ".h/6.png")
        assertEquals(listOf(listOf("1.mp4", "x/2.mp4", "y/3.mp4")), groups { repetitionVideo() })
        assertEquals(listOf(listOf("1.txt", "2.txt")), groups { repetitionFile() })
        // All these files hold "dup", yet each finder groups only its own types; 5.gif and 4.PNG
        // are left out.
        assertEquals(listOf(listOf("1.png", "2.jpg", "3.jpeg")), groups { repetitionImg() })
    }

    /** Clearing the view model, as its screen closes, stops its pool. */
    @Test
    fun clearStopsPool() {
        val store = ViewModelStore()
        val vm = ViewModelProvider(store, ViewModelProvider.NewInstanceFactory())[RepetitionViewModel::class.java]
        // Clearing the store runs the view model's onCleared.
        store.clear()
        assertTrue(vm.executorService.isShutdown)
    }
}
