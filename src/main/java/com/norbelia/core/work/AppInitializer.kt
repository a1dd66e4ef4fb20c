/*
 * Stores the application Context in GlobalUtil when androidx.startup runs this initializer.
 */
package com.norbelia.core.work

import android.content.Context
import androidx.startup.Initializer
import com.norbelia.core.util.GlobalUtil

class AppInitializer : Initializer<Unit> {

    override fun create(context: Context) {
        // 设置 App Context
        GlobalUtil.context = context
    }

    override fun dependencies(): List<Class<out Initializer<*>?>> {
        // An empty list means this initializer waits on no others.
        return ArrayList()
    }
}
