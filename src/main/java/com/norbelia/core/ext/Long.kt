package com.norbelia.core.ext

import java.util.Locale

private val sizeUnits = arrayOf("B", "KB", "MB", "GB")

/**
 * Splits a byte count into its number and unit, stepping by 1024 up to GB: 512 gives ("512", "B"),
 * 1572864 gives ("1.50", "MB").
 */
private fun Long.sizeParts(): Pair<String, String> {
    var value = toDouble()
    var unit = 0
    // Scaling stops at GB, so larger counts stay in GB: 2^41 bytes gives "2048.00 GB".
    while (value >= 1024 && unit < sizeUnits.size - 1) {
        value /= 1024
        unit++
    }
    // Bytes print as the exact integer. Scaled values get two decimals, and Locale.US keeps the
    // separator a dot.
    val number = if (unit == 0) toString() else String.format(Locale.US, "%.2f", value)
    return number to sizeUnits[unit]
}

/** A byte count as number and unit, e.g. "1.50 MB". */
fun Long.transformUnit(): String = sizeParts().let { "${it.first} ${it.second}" }

fun Long.transformToSize(): String = sizeParts().first

fun Long.transformToUnit(): String = sizeParts().second
