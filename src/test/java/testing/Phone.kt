package testing

import android.app.Application
import android.os.Environment
import android.os.Looper
import androidx.core.content.FileProvider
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
        // androidx.startup and FileProvider keep statics that outlive the test: without this the
        // initializers would not run again (GlobalUtil.context would stay the last test's app) and
        // file uris would be built against the last test's storage folder.
        AppInitializer::class.java.getDeclaredField("sInstance").apply { isAccessible = true }.set(null, null)
        (FileProvider::class.java.getDeclaredField("sCache").apply { isAccessible = true }.get(null) as MutableMap<*, *>).clear()
        // The authority matches the app's androidx-startup provider.
        Robolectric.setupContentProvider(InitializationProvider::class.java, "com.quavinia.lovefive.androidx-startup")
        // Created anew on each boot, so its index starts empty.
        Robolectric.buildContentProvider(MediaStoreStub::class.java).create("media")
    }

    fun grant(vararg permissions: String) = shadowOf(app).grantPermissions(*permissions)

    fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /** Runs the main looper until [done] holds, while background scans finish. */
    fun waitUntil(done: () -> Boolean) {
        // Gives up after 10 seconds with an IllegalStateException.
        val end = System.currentTimeMillis() + 10_000
        while (true) {
            // Idling first lets posted main-thread work run before the check.
            idle()
            if (done()) return
            check(System.currentTimeMillis() < end) { "timed out" }
            // The pause gives background threads time to post.
            Thread.sleep(20)
        }
    }

    /**
     * The default content is the path itself, so "a.log" holds 5 bytes.
     */
    fun file(path: String, content: String = path): File =
        File(Environment.getExternalStorageDirectory(), path).apply {
            parentFile!!.mkdirs()
            writeText(content)
        }
}
