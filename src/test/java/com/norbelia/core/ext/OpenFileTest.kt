package com.norbelia.core.ext

import android.content.Intent
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import testing.Phone
import com.norbelia.core.ui.privacy.PrivacyPolicyActivity

@RunWith(RobolectricTestRunner::class)
class OpenFileTest {
    /** A known type opens at once; an unknown one asks for one of four types and opens with it. */
    @Test
    fun opensByTypeOrAsks() {
        Phone.boot()
        val activity = Robolectric.buildActivity(PrivacyPolicyActivity::class.java).setup().get()
        val picture = Phone.file("DCIM/a.png").absolutePath
        picture.openFile(activity)
        var opened = shadowOf(Phone.app).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, opened.action)
        assertEquals("image/png", opened.type)
        // The content scheme shows the file was shared through a provider rather than as a file
        // uri.
        assertEquals("content", opened.data!!.scheme)

        val unknown = Phone.file("Download/notes").absolutePath
        unknown.openFile(activity)
        // Nothing may start until the user picks a type.
        assertNull(shadowOf(Phone.app).nextStartedActivity)
        val chooser = ShadowAlertDialog.getLatestAlertDialog()
        assertEquals(listOf("文本", "音频", "视频", "图片"), shadowOf(chooser).items.map { it.toString() })
        shadowOf(chooser).clickOnItem(1)
        opened = shadowOf(Phone.app).nextStartedActivity
        assertEquals("audio/*", opened.type)
        // The uri's last segment must still be the original file name.
        assertEquals("notes", opened.data!!.lastPathSegment)
    }
}
