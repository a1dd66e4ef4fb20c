/*
 * Observable holder for the image-clear progress, which the fragment raises from 0 to 100.
 */
package com.quavinia.lovefive.entity

import androidx.databinding.BaseObservable

data class ImageClearEntity(var state: Int) : BaseObservable()
