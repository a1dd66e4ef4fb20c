/*
 * One checklist row: a name, a mutable status code and optional detail text.
 */
package com.norbelia.wifi.data.local

import androidx.databinding.BaseObservable

data class Security(
    val name: String,
    var status: Int,
    val childStatus: String = ""
) : BaseObservable()
