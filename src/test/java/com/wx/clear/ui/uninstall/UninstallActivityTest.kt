/*
 * Installs two user packages and one system package into Robolectric's package manager, opens the
 * uninstall activity in normal or cache mode and drives rows by package name. In normal mode
 * checked apps are uninstalled one at a time. Each ACTION_DELETE starts only after the previous
 * package's removal broadcast arrives, and removals of unlisted packages are ignored. In cache
 * mode a row opens the app's details settings.
 */
package com.wx.clear.ui.uninstall

import android.content.Intent
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.net.Uri
import android.provider.Settings
import android.view.View
import com.wx.clear.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import testing.Phone

@RunWith(RobolectricTestRunner::class)
class UninstallActivityTest {
    private val pm get() = shadowOf(Phone.app.packageManager)

    private fun install(pkg: String, flags: Int = 0) = pm.installPackage(PackageInfo().apply {
        packageName = pkg
        // The package name is set as the label so each app has one without resources.
        applicationInfo = ApplicationInfo().apply { packageName = pkg; this.flags = flags; nonLocalizedLabel = pkg }
    })

    private fun open(cache: Boolean): UninstallActivity {
        Phone.boot()
        install("a.one"); install("b.two"); install("s.sys", ApplicationInfo.FLAG_SYSTEM)
        // cacheTag selects between the uninstall and details behaviours.
        val intent = Intent(Phone.app, UninstallActivity::class.java).putExtra(UninstallActivity.cacheTag, cache)
        val act = Robolectric.buildActivity(UninstallActivity::class.java, intent).setup().get()
        // The app list loads after setup, so rows exist only once the adapter list is filled.
        Phone.waitUntil { act.uninstallAdapter.list.isNotEmpty() }
        return act
    }

    private fun UninstallActivity.row(pkg: String): View =
        binding.rv.findViewHolderForAdapterPosition(uninstallAdapter.list.indexOfFirst { it.packagerName == pkg })!!.itemView

    private fun assertStarted(action: String, pkg: String, i: Intent) {
        assertEquals(action, i.action)
        assertEquals("package:$pkg", i.dataString)
    }

    /** User apps are listed; checked ones are uninstalled one after another as each of their removals is broadcast. */
    @Test fun uninstallsCheckedApps() {
        val act = open(false)
        val pkgs = act.uninstallAdapter.list.map { it.packagerName }
        assertTrue(pkgs.containsAll(listOf("a.one", "b.two")))
        assertFalse("s.sys" in pkgs)
        act.row("a.one").findViewById<View>(R.id.select).performClick(); Phone.idle()
        act.row("b.two").findViewById<View>(R.id.select).performClick(); Phone.idle()
        act.binding.del.performClick()
        val app = shadowOf(Phone.app)
        assertStarted(Intent.ACTION_DELETE, "a.one", app.nextStartedActivity)
        // A removal broadcast for a package not in the list must neither drop a.one nor start the
        // next uninstall.
        Phone.app.sendBroadcast(Intent(Intent.ACTION_PACKAGE_REMOVED, Uri.parse("package:z.other")))
        Phone.idle()
        assertTrue(act.uninstallAdapter.list.any { it.packagerName == "a.one" })
        assertNull(app.nextStartedActivity)
        // The package is removed from the package manager before its broadcast, matching the state
        // after a real uninstall.
        pm.deletePackage("a.one")
        Phone.app.sendBroadcast(Intent(Intent.ACTION_PACKAGE_REMOVED, Uri.parse("package:a.one")))
        Phone.idle()
        assertFalse(act.uninstallAdapter.list.any { it.packagerName == "a.one" })
        assertStarted(Intent.ACTION_DELETE, "b.two", app.nextStartedActivity)

        // A row that moved up toggles its own app.
        act.row("b.two").findViewById<View>(R.id.select).performClick()
        // b.two was checked before, so this click turned its own check off rather than a
        // neighbour's.
        assertFalse(act.uninstallAdapter.list.single { it.packagerName == "b.two" }.check)
    }

    /** In cache mode a row opens the app's details page. */
    @Test fun cacheModeOpensDetails() {
        val act = open(true)
        act.row("b.two").performClick()
        // The details intent carries the tapped row's package as a package: URI.
        assertStarted(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, "b.two", shadowOf(act).nextStartedActivity)
    }
}
