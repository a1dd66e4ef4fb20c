package com.norbelia.core

import com.norbelia.core.ext.transformUnit
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import testing.Phone

@RunWith(RobolectricTestRunner::class)
class SmokeTest {
    @Test
    fun boots() {
        Phone.boot()
        assertEquals("1.00 KB", 1024L.transformUnit())
    }
}
