/*
 * Three data-binding adapters share the loadPic attribute and are picked by the bound value's
 * type. A URL string loads through Glide, while a resource id or a drawable is set directly.
 */
package com.norbelia.core.ext

import android.graphics.drawable.Drawable
import android.widget.ImageView
import androidx.databinding.BindingAdapter
import com.bumptech.glide.Glide

@BindingAdapter("loadPic")
fun loadImage(iv: ImageView, url: String) {
    // Only a lowercase ".gif" ending gets GIF decoding and centered scaling.
    if (url.endsWith(".gif")) {
        Glide.with(iv.context)
            .asGif()
            .load(url)
            .into(iv)
        iv.scaleType = ImageView.ScaleType.CENTER
    } else {
        Glide.with(iv.context)
            .load(url)
            .into(iv)
    }
}

@BindingAdapter("loadPic")
fun loadImage(iv: ImageView, src: Int) {
    iv.setImageResource(src)
}

@BindingAdapter("loadPic")
fun loadImage(iv: ImageView, src: Drawable) {
    iv.setImageDrawable(src)
}
