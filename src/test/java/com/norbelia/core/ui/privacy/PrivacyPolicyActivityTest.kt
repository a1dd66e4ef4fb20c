/*
 * Follows two routes to the privacy page: the main activity's menu, and the single clickable span
 * in the splash dialog's text. Each route must start PrivacyPolicyActivity. The intent from the
 * link then launches the page. The test checks that its WebView loaded the asset policy file, that
 * the file really exists, and that the title text matches.
 */
package com.norbelia.core.ui.privacy

import android.text.Spanned
import android.text.style.ClickableSpan
import android.widget.TextView
import com.norbelia.core.R
import com.quavinia.lovefive.MainActivity
import com.quavinia.lovefive.SplashActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import testing.Phone

@RunWith(RobolectricTestRunner::class)
class PrivacyPolicyActivityTest {
    /** The main menu and the dialog's 《隐私政策》 link open the page, which loads the asset policy under its title. */
    @Test
    fun menuAndLinkOpenThePolicy() {
        Phone.boot()
        Robolectric.buildActivity(MainActivity::class.java).setup().get().binding.menu.performClick()
        assertEquals(PrivacyPolicyActivity::class.java.name, shadowOf(Phone.app).nextStartedActivity.component!!.className)

        Robolectric.buildActivity(SplashActivity::class.java).setup()
        val tv1 = ShadowDialog.getLatestDialog().window!!.decorView.findViewById<TextView>(R.id.tv1)
        val text = tv1.text as Spanned
        // single() fails if the text holds no clickable span or more than one.
        val link = text.getSpans(0, text.length, ClickableSpan::class.java).single()
        assertEquals("《隐私政策》", text.substring(text.getSpanStart(link), text.getSpanEnd(link)))
        // onClick is invoked directly instead of simulating a touch on the text.
        link.onClick(tv1)
        val intent = shadowOf(Phone.app).nextStartedActivity
        assertEquals(PrivacyPolicyActivity::class.java.name, intent.component!!.className)

        val page = Robolectric.buildActivity(PrivacyPolicyActivity::class.java, intent).setup().get()
        val url = shadowOf(page.binding.webview).lastLoadedUrl
        assertEquals("file:///android_asset/privacy_policy.html", url)
        // Opening the asset throws if the file is missing, so the loaded url must name a real
        // asset.
        Phone.app.assets.open(url.substringAfter("android_asset/")).close()
        assertEquals("隐私政策", page.findViewById<TextView>(R.id.tv_title_title).text.toString())
    }
}
