/*
 * Two suspend dialogs show a non-cancelable, centered dialog and suspend the caller until the user
 * taps agree or cancel, resuming with true or false. Both use the same window setup: screen width
 * minus 40dp, a transparent background, and a blurred, dimmed backdrop. The privacy version also
 * builds a message whose bracketed policy title is a colored link that opens the privacy policy
 * screen. If the calling coroutine is cancelled first, the dialog is dismissed.
 */
package com.norbelia.core.ext

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.Window
import android.view.WindowManager
import androidx.appcompat.app.AlertDialog
import com.norbelia.core.databinding.DialogGpsBinding
import com.norbelia.core.databinding.DialogPrivacyPolicyBinding
import com.norbelia.core.ui.privacy.PrivacyPolicyActivity
import com.norbelia.core.util.GlobalUtil
import com.norbelia.core.util.dp2px
import com.norbelia.core.util.screenWidth
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.resume

suspend fun Context.privacyPolicyDialog() :Boolean= suspendCancellableCoroutine<Boolean>{
    cont->
    val dialog: AlertDialog = AlertDialog.Builder(this).create()
    dialog.show();
    // Back presses and outside touches cannot close the dialog. Only the two buttons or coroutine
    // cancellation end it.
    dialog.setCancelable(false)
    val viewBinding = DialogPrivacyPolicyBinding.inflate(LayoutInflater.from(this))
    val window: Window? = dialog.window
    window?.let {
        it.setContentView(viewBinding.root)
        it.setGravity(Gravity.CENTER)
        it.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        val lp: WindowManager.LayoutParams = it.attributes
        // For example, if screenWidth is 1080 and dp2px(40f) returns 120, the dialog is 960 pixels
        // wide.
        lp.width = screenWidth - dp2px(40f)
        lp.flags = lp.flags or WindowManager.LayoutParams.FLAG_BLUR_BEHIND //模糊背景
        lp.dimAmount = 0.5f //背景暗度（0~1），数字越大背景越暗
        it.attributes = lp
    }
    val msg = "感谢您选择${GlobalUtil.appName}!我们非常重视您的个人信息和隐私保护。为了更好地保障您的个人权益，在您使用我们的产品前，请务必审慎阅读《隐私政策》内的所有条款，尤其是:\n" +
            "1.我们对您的个人信息的收集/保存/使用/对外提供/保护等规则条款，以及您的用户权利等条款; \n" +
            "2. 约定我们的限制责任、免责条款; 您点击\"同意并继续”的行为即表示您已阅读完毕并同意以上协议的全部内容。如您同意以上协议内容，请点击\"同意并继续”，开始使用我们的产品和服务!"
    val stringBuilder = SpannableStringBuilder()
    stringBuilder.append(msg)
    // start is the index of 《 and end is one past 》, so both spans cover the policy title
    // including its brackets.
    val start = msg.indexOf("《")
    val end = msg.indexOf("》") + 1
    val clickableSpan: ClickableSpan = object : ClickableSpan() {
        override fun onClick(widget: View) {
            startActivity(Intent(this@privacyPolicyDialog, PrivacyPolicyActivity::class.java))
        }
    }
    stringBuilder.setSpan(
        clickableSpan,
        start,
        end,
        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
    )
    stringBuilder.setSpan(
        ForegroundColorSpan(Color.parseColor("#580EFF")),
        start,
        end,
        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
    )
    // LinkMovementMethod is what routes taps on the text to the ClickableSpan's onClick.
    viewBinding.tv1.movementMethod = LinkMovementMethod.getInstance()
    viewBinding.tv1.text = stringBuilder
    // Each button dismisses the dialog before resuming, so the dialog does not outlive the
    // suspended call.
    viewBinding.tvCancel.setOnClickListener {
        dialog.dismiss()
        cont.resume(false)

    }
    viewBinding.tvAgree.setOnClickListener {
        dialog.dismiss()
        cont.resume(true)

    }
    // Dismissing on cancellation keeps the dialog from staying on screen after its caller is gone.
    cont.invokeOnCancellation {
        dialog.dismiss()
    }
}

/**
 * Same flow as privacyPolicyDialog, but with the GPS layout and no built message; true means agree
 * was tapped.
 */
suspend fun Context.gpsDialog() :Boolean=suspendCancellableCoroutine{
    cont->
    val dialog: AlertDialog = AlertDialog.Builder(this).create()
    dialog.show();
    dialog.setCancelable(false)
    val viewBinding = DialogGpsBinding.inflate(LayoutInflater.from(this))
    val window: Window? = dialog.window
    window?.let {
        it.setContentView(viewBinding.root)
        it.setGravity(Gravity.CENTER)
        it.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        val lp: WindowManager.LayoutParams = it.attributes
        lp.width = screenWidth - dp2px(40f)
        lp.flags = lp.flags or WindowManager.LayoutParams.FLAG_BLUR_BEHIND //模糊背景
        lp.dimAmount = 0.5f //背景暗度（0~1），数字越大背景越暗
        it.attributes = lp
    }

    viewBinding.tvCancel.setOnClickListener {
        dialog.dismiss()
        cont.resume(false)
    }
    viewBinding.tvAgree.setOnClickListener {
        dialog.dismiss()
        cont.resume(true)
    }

    cont.invokeOnCancellation {
        dialog.dismiss()
    }
}
