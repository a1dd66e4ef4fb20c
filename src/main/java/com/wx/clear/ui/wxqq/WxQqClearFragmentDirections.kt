/*
 * Supplies the navigation action to the SD list screen; the action carries no arguments of its
 * own.
 */
package com.wx.clear.ui.wxqq

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

import com.wx.clear.R

class WxQqClearFragmentDirections private constructor() {
    companion object {
        fun toSdListFragment(): NavDirections = ActionOnlyNavDirections(R.id.toSdListFragment)
    }
}
