/*
 * One grid item: an icon resource, a label, and a value text filled in later.
 */
package com.velvolor.battery.data.local

import androidx.databinding.BaseObservable

data class Optimization(val src: Int,  val name: String, var subName: String = ""): BaseObservable()
