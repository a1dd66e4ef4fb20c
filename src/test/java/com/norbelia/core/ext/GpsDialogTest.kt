/*
 * Robolectric test of the suspend gpsDialog extension. gpsDialog is launched in the activity's
 * lifecycle scope, and the test checks the dialog's title and that no answer exists while the
 * dialog waits. It then clicks agree or cancel and expects the matching Boolean and a dismissed
 * dialog. Each loop pass opens a fresh dialog.
 */
package com.norbelia.core.ext

import android.view.View
import android.widget.TextView
import androidx.lifecycle.lifecycleScope
import com.norbelia.core.R
import com.norbelia.core.ui.privacy.PrivacyPolicyActivity
import kotlinx.coroutines.launch
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import testing.Phone

@RunWith(RobolectricTestRunner::class)
class GpsDialogTest {
    /** The GPS dialog resumes true on agree and false on cancel, closing itself. */
    @Test
    fun agreeAndCancel() {
        Phone.boot()
        val activity = Robolectric.buildActivity(PrivacyPolicyActivity::class.java).setup().get()
        // Each pair is a button id and the result clicking it should produce, so the same flow
        // runs once per button.
        for ((id, expected) in listOf(R.id.tv_agree to true, R.id.tv_cancel to false)) {
            var answer: Boolean? = null
            activity.lifecycleScope.launch { answer = activity.gpsDialog() }
            Phone.idle()
            val dialog = ShadowDialog.getLatestDialog()
            val root = dialog.window!!.decorView
            assertEquals(activity.getString(R.string.core_gps_title), root.findViewById<TextView>(R.id.tv_title).text.toString())
            // Still null here proves gpsDialog stays suspended until a button is clicked.
            assertNull(answer)
            root.findViewById<View>(id).performClick()
            Phone.idle()
            assertEquals(expected, answer)
            // The click must both resume the coroutine and dismiss the dialog.
            assertFalse(dialog.isShowing)
        }
    }
}
