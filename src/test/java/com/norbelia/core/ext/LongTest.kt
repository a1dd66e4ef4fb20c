package com.norbelia.core.ext

import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class LongTest {
    /** Units step up at each 1024 from B to GB and stay at GB beyond; size and unit split the same text. */
    @Test
    fun unitBoundaries() {
        assertEquals("0 B", 0L.transformUnit())
        assertEquals("1023 B", 1023L.transformUnit())
        assertEquals("1.00 KB", 1024L.transformUnit())
        // 1023 shl 10 is 1047552 bytes, the last whole KB value below the MB step.
        assertEquals("1023.00 KB", (1023L shl 10).transformUnit())
        assertEquals("1.00 MB", (1L shl 20).transformUnit())
        assertEquals("1.00 GB", (1L shl 30).transformUnit())
        // 2^40 bytes has no unit above GB, so it reads 1024.00 GB.
        assertEquals("1024.00 GB", (1L shl 40).transformUnit())
        // 1572864 is 1.5 × 2^20, so the split gives 1.50 and MB.
        assertEquals("1.50" to "MB", 1572864L.transformToSize() to 1572864L.transformToUnit())
        assertEquals("512" to "B", 512L.transformToSize() to 512L.transformToUnit())
    }
}
