/*
 * Navigation directions for the toImageClearListFragment action, which carries no arguments; the
 * fragment passes "type" through its own bundle.
 */
package com.quavinia.lovefive.ui.imageclear

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.quavinia.lovefive.R

class ImageClearFragmentDirections private constructor() {
  companion object {
    fun toImageClearListFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.toImageClearListFragment)
  }
}
