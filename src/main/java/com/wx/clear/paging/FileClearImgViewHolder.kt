/*
 * Holds one item_list_img_video cell for media items, built and bound like the file row holder,
 * except that bind also fixes the cell height.
 */
package com.wx.clear.paging

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.norbelia.core.util.dp2px
import com.norbelia.core.util.screenWidth
import com.wx.clear.R
import com.wx.clear.entity.FileBean

class FileClearImgViewHolder(val binding: ViewDataBinding, private val brId: Int) : RecyclerView.ViewHolder(binding.root) {
    fun bind(bean: FileBean?) {
        binding.setVariable(brId, bean)
        binding.executePendingBindings()

        // three square-ish cells per row
        val layoutParams = itemView.layoutParams
        // E.g. a 1080px-wide screen at 3x density gives (1080 - 48) / 3 = 344px; integer division
        // drops the remainder.
        layoutParams.height = (screenWidth - dp2px(16f)) / 3
        // Reassigning layoutParams requests a new layout, which changing the height field alone
        // would not.
        itemView.layoutParams = layoutParams
    }

    companion object {
        fun create(parent: ViewGroup, brId: Int): FileClearImgViewHolder {
            val binding = DataBindingUtil.inflate<ViewDataBinding>(
                LayoutInflater.from(parent.context),
                R.layout.item_list_img_video, parent,
                false
            )
            return FileClearImgViewHolder(binding, brId)
        }
    }
}
