/*
 * Observes LiveData for this owner's lifecycle, skipping null values before the callback.
 */
package com.norbelia.core.ext

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData

fun <T> LifecycleOwner.observe(liveData: LiveData<T>, observer: (t: T) -> Unit) {
    liveData.observe(this) { it?.let { t -> observer(t) } }
}
