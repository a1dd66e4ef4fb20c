/*
 * Covers path and hex helpers and content hashing. getNameFromFilepath takes the text after the
 * last '/'. The two hex encoders differ in letter case and in how they treat empty input. pathMd5
 * is checked to hash file contents, to match across paths with equal bytes, and to hand back an
 * unreadable path unchanged.
 */
package com.norbelia.core.ext

import com.norbelia.core.util.Md5File
import java.security.MessageDigest
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import testing.Phone

@RunWith(RobolectricTestRunner::class)
class PathHexTest {
    /** File names after the last '/', and both hex forms including empty input and negative bytes. */
    @Test
    fun namesAndHex() {
        assertEquals("c.txt", "/a/b/c.txt".getNameFromFilepath())
        // A path with no '/' gives "", as does one ending in '/'.
        assertEquals("", "c.txt".getNameFromFilepath())
        assertEquals("", "/a/b/".getNameFromFilepath())
        // Each byte becomes two uppercase digits, so -1 gives "FF" and 10 gives "0A". Empty input
        // gives "".
        assertEquals("FF0A00", byteArrayOf(-1, 10, 0).hex())
        assertEquals("", byteArrayOf().hex())
        // Md5File's encoder is lowercase and returns null, not "", for null or empty input.
        assertEquals("ff0a80", Md5File.bytesToHexString(byteArrayOf(-1, 10, -128)))
        assertNull(Md5File.bytesToHexString(null))
        assertNull(Md5File.bytesToHexString(byteArrayOf()))
    }

    /** pathMd5 keys files by content: same bytes match, other bytes differ, unreadable paths keep themselves. */
    @Test
    fun pathMd5IsContentKey() {
        Phone.boot()
        val a = Phone.file("DCIM/a.png", "abc").path
        val b = Phone.file("Pictures/b.jpg", "abc").path
        val c = Phone.file("DCIM/c.png", "abd").path
        // The file holds "abc", so this is the MD5 digest of those three bytes.
        assertEquals("900150983cd24fb0d6963f7d28e17f72", a.pathMd5())
        assertEquals(a.pathMd5(), b.pathMd5())
        assertNotEquals(a.pathMd5(), c.pathMd5())
        // A 2500-byte file is compared with MessageDigest's digest of the same bytes.
        val long = "x".repeat(2500)
        val md5 = MessageDigest.getInstance("MD5").digest(long.toByteArray())
        assertEquals(Md5File.bytesToHexString(md5), Phone.file("DCIM/big.bin", long).path.pathMd5())
        // A path that cannot be read comes back as itself.
        assertEquals("/no/such", "/no/such".pathMd5())
    }
}
