/*
 * Binds loadPic: the bean's own drawable wins, else a nonzero icon resource id is set, else Glide
 * loads the file at the bean's path.
 */
package com.wx.clear.ext

import android.widget.ImageView
import androidx.databinding.BindingAdapter
import com.bumptech.glide.Glide
import com.wx.clear.entity.FileBean

@BindingAdapter("loadPic")
fun loadImage(imageView: ImageView, bean: FileBean) {
    if (bean.iconDrawable != null) {
        imageView.setImageDrawable(bean.iconDrawable)
    } else if (bean.icon == 0) {
        Glide.with(imageView.context).load(bean.path).into(imageView)
    } else {
        imageView.setImageResource(bean.icon)
    }
}
