package testing

import android.app.Application
import android.os.Environment
import android.os.Looper
import androidx.startup.AppInitializer
import androidx.startup.InitializationProvider
import java.io.File
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubs.MediaStoreStub

/** The phone's part that each test needs: the startup provider, the media index, files and permissions. */
object Phone {
    val app: Application get() = RuntimeEnvironment.getApplication()

    fun boot() {
        // androidx.startup keeps its instance in a static, which outlives the test; without this its
        // initializers would not run again and GlobalUtil.context would stay the last test's app.
        AppInitializer::class.java.getDeclaredField("sInstance").apply { isAccessible = true }.set(null, null)
        Robolectric.setupContentProvider(InitializationProvider::class.java, "com.quavinia.lovefive.androidx-startup")
        Robolectric.buildContentProvider(MediaStoreStub::class.java).create("media")
    }

    fun grant(vararg permissions: String) = shadowOf(app).grantPermissions(*permissions)

    fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /** Runs the main looper until [done] holds, while background scans finish. */
    fun waitUntil(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (true) {
            idle()
            if (done()) return
            check(System.currentTimeMillis() < end) { "timed out" }
            Thread.sleep(20)
        }
    }

    fun file(path: String, content: String = path): File =
        File(Environment.getExternalStorageDirectory(), path).apply {
            parentFile!!.mkdirs()
            writeText(content)
        }
}
