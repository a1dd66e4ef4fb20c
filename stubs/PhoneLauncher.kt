// Stands in for the phone: does what Android and its launcher do before the app runs (starts the app's
// startup provider, registers the media provider stand-in, opens the launcher activity), then prints
// the texts on screen, dialogs included, and saves a picture of the screen as target/screen.png.
package stubs

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.startup.InitializationProvider
import com.quavinia.lovefive.SplashActivity
import java.io.File
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class PhoneLauncher {
    @Test
    fun start() {
        Robolectric.setupContentProvider(InitializationProvider::class.java, "com.quavinia.lovefive.androidx-startup")
        Robolectric.buildContentProvider(MediaStoreStub::class.java).create("media")
        val launch = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
        val activity = Robolectric.buildActivity(SplashActivity::class.java, launch).setup().get()
        shadowOf(Looper.getMainLooper()).idle()

        val screens = listOf(activity.window.decorView) +
            ShadowDialog.getShownDialogs().filter { it.isShowing }.mapNotNull { it.window?.decorView }
        screens.forEach { printTexts(it) }

        val root = activity.window.decorView
        // A window that has not been laid out gives a 1080 by 1920 picture here; on a phone the
        // window takes the display's size.
        val width = root.width.takeIf { it > 0 } ?: 1080
        val height = root.height.takeIf { it > 0 } ?: 1920
        val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        canvas.drawColor(Color.WHITE)
        root.draw(canvas)
        screens.drop(1).forEach { dialog ->
            canvas.save()
            // Dialogs are drawn centred whatever their window gravity; Android places a dialog
            // window by its layout params.
            canvas.translate((width - dialog.width) / 2f, (height - dialog.height) / 2f)
            dialog.draw(canvas)
            canvas.restore()
        }
        val png = File("target/screen.png")
        png.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("screen saved to ${png.absolutePath}")
    }

    private fun printTexts(view: View) {
        if (view.visibility != View.VISIBLE) return
        if (view is TextView && view.text.isNotBlank()) println(view.text)
        if (view is ViewGroup) (0 until view.childCount).forEach { printTexts(view.getChildAt(it)) }
    }
}
