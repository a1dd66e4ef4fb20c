/*
 * Data-binding adapters that put a checked or unchecked marker, or a green arrow, as the
 * right-hand compound drawable of a TextView. The drawables are loaded once from the global
 * context when these top-level values are first initialized, and the same instances are handed to
 * every view bound afterwards. Each call resets their bounds to the minimum size because
 * setCompoundDrawables, unlike the WithIntrinsicBounds variant, draws with whatever bounds the
 * drawable already has.
 */
package com.wx.clear.ext

import android.widget.TextView
import androidx.databinding.BindingAdapter
import com.norbelia.core.util.GlobalUtil
import com.wx.clear.R
import com.wx.clear.entity.FileType

private val select_small_s = GlobalUtil.context.getDrawable(R.mipmap.select_small_s)
private val select_small_n = GlobalUtil.context.getDrawable(R.mipmap.select_small_n)
private val select_medium_s = GlobalUtil.context.getDrawable(R.mipmap.select_medium_s)
private val select_medium_n = GlobalUtil.context.getDrawable(R.mipmap.select_medium_n)
private val arrow_right_green = GlobalUtil.context.getDrawable(R.drawable.ic_arrow_right_green)

@BindingAdapter("select_small")
fun select_small(iv: TextView, check: Boolean) {
    select_small_s?.setBounds(0, 0, select_small_s.minimumWidth, select_small_s.minimumHeight)
    select_small_n?.setBounds(0, 0, select_small_n.minimumWidth, select_small_n.minimumHeight)
    if (check) {
        iv.setCompoundDrawables(null, null, select_small_s, null)
    } else {
        iv.setCompoundDrawables(null, null, select_small_n, null)
    }
}

@BindingAdapter("select_medium")
fun select_medium(iv: TextView, check: Boolean) {
    select_medium_s?.setBounds(0, 0, select_medium_s.minimumWidth, select_medium_s.minimumHeight)
    select_medium_n?.setBounds(0, 0, select_medium_n.minimumWidth, select_medium_n.minimumHeight)
    if (check) {
        iv.setCompoundDrawables(null, null, select_medium_s, null)
    } else {
        iv.setCompoundDrawables(null, null, select_medium_n, null)
    }
}

@BindingAdapter("arrow_right_green")
fun arrow_right_green(iv: TextView, type: FileType) {
    arrow_right_green?.setBounds(0, 0, arrow_right_green.minimumWidth, arrow_right_green.minimumHeight)
    // Cache rows get no arrow, and passing null for all four slots removes any arrow a recycled
    // view still shows.
    if (type != FileType.CACHE) {
        iv.setCompoundDrawables(null, null, arrow_right_green, null)
    } else {
        iv.setCompoundDrawables(null, null, null, null)
    }
}
