/*
 * Checks that wxAccounts returns an empty list when the WeChat data path is absent, and lists only
 * folder names directly under it.
 */
package com.wx.clear.common

import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class CommonPathTest {
    /** wxAccounts is empty without MicroMsg and lists only its folders. */
    @Test
    fun wxAccountsListsFoldersOnly() {
        assertEquals(emptyList<String>(), CommonPath.wxAccounts())
        File(CommonPath.wx_android_data_path + "acc").mkdirs()
        File(CommonPath.wx_android_data_path + "f.txt").writeText("x")
        // f.txt is a file, so only the acc folder appears.
        assertEquals(listOf("acc"), CommonPath.wxAccounts())
    }
}
