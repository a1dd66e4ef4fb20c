/*
 * Screen width and dp-to-pixel conversion, read from GlobalUtil's context.
 */
package com.norbelia.core.util

val screenWidth: Int
    get() = GlobalUtil.context.resources.displayMetrics.widthPixels

/**
 * Adding 0.5 before truncating rounds to nearest: 10 dp at density 2.625 is 26.25 + 0.5, which
 * gives 26.
 */
fun dp2px(dp: Float): Int =
    (dp * GlobalUtil.context.resources.displayMetrics.density + 0.5f).toInt()
