package com.wx.clear.entity

import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class FileTypeTest {
    /** A known value finds its type, an unknown one none. */
    @Test fun transformToValue() {
        assertEquals(FileType.GIF, FileType.transformToValue(17))
        assertEquals(FileType.CACHE, FileType.transformToValue(14))
        // A value with no matching type gives null rather than throwing.
        assertNull(FileType.transformToValue(99))
    }
}
