/*
 * Application subclass whose onCreate only calls the superclass.
 */
package com.quavinia.lovefive.app

import android.app.Application

class App : Application() {
    override fun onCreate() {
        super.onCreate()
    }
}
