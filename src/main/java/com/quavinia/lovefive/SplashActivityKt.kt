package com.quavinia.lovefive

/**
 * Request code that onRequestPermissionsResult matches in SplashActivity.
 */
const val PERMISSION_REQUEST = 10
