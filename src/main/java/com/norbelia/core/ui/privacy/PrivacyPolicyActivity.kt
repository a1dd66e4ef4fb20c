/*
 * Shows a privacy policy HTML page from the app's assets in the layout's WebView once the base
 * activity has inflated the binding.
 */
package com.norbelia.core.ui.privacy

import com.norbelia.core.base.view.activity.BaseBindingActivity
import com.norbelia.core.databinding.ActivityPrivacyPolicyBinding

class PrivacyPolicyActivity : BaseBindingActivity<ActivityPrivacyPolicyBinding>() {
    override fun initData() {
        binding.webview.loadUrl("file:///android_asset/privacy_policy.html")
    }
}
