package com.norbelia.core.util

import android.content.Context
import androidx.appcompat.app.AppCompatActivity
import com.norbelia.core.ext.privacyPolicyDialog

object GlobalUtil {
    private const val SP_NAME = "core_settings"
    private const val KEY_PRIVACY_AGREED = "privacy_agreed"

    /**
     * The application context, set by AppInitializer at startup.
     */
    lateinit var context: Context

    val appName: String
        get() = context.packageManager.getApplicationLabel(context.applicationInfo).toString()

    val appPackage: String
        get() = context.packageName

    fun getString(id: Int): String = context.getString(id)

    /**
     * Runs [block] once the user has agreed to the privacy policy. The dialog is asked only until
     * the first agreement is saved; a refusal finishes [activity] and [block] does not run.
     */
    suspend fun isPrivacyPolicy(activity: AppCompatActivity, block: () -> Unit) {
        val sp = activity.getSharedPreferences(SP_NAME, Context.MODE_PRIVATE)
        if (sp.getBoolean(KEY_PRIVACY_AGREED, false)) {
            block()
        } else if (activity.privacyPolicyDialog()) {
            // apply writes to disk in the background, and block runs right away, relying on the
            // in-memory value.
            sp.edit().putBoolean(KEY_PRIVACY_AGREED, true).apply()
            block()
        } else {
            activity.finish()
        }
    }
}
