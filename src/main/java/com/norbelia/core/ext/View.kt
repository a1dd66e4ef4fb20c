package com.norbelia.core.ext

import android.view.View

fun View.gone() {
    visibility = View.GONE
}

fun View.visible() {
    visibility = View.VISIBLE
}

fun View.invisible() {
    visibility = View.INVISIBLE
}

/** Makes the view unclickable for [delay] ms after each click so repeated taps are ignored. */
inline fun View.setOnSingleClickListener(delay: Long = 600L, crossinline block: () -> Unit) {
    // isClickable is forced back to true after delay, so a block that disables the view itself is
    // undone later.
    setOnClickListener {
        // The view is disabled before block runs, so a second tap during a launch is dropped. It
        // is re-enabled delay ms later, 600 by default.
        isClickable = false
        block()
        postDelayed({ isClickable = true }, delay)
    }
}
