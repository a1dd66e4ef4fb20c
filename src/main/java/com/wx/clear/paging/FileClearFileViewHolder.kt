/*
 * Holds one item_list_file row: create inflates the layout without attaching it, since
 * RecyclerView adds rows itself, and bind sets the bean on the binding variable numbered brId.
 */
package com.wx.clear.paging

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.wx.clear.R
import com.wx.clear.entity.FileBean

class FileClearFileViewHolder(val binding: ViewDataBinding, private val brId: Int) : RecyclerView.ViewHolder(binding.root) {
    fun bind(bean: FileBean?) {
        binding.setVariable(brId, bean)

        // Runs the binding at once so a recycled row never measures or draws the previous bean.
        binding.executePendingBindings()
    }

    companion object {
        fun create(parent: ViewGroup, brId: Int): FileClearFileViewHolder {
            val binding = DataBindingUtil.inflate<ViewDataBinding>(
                LayoutInflater.from(parent.context),
                R.layout.item_list_file,
                parent,
                false
            )
            return FileClearFileViewHolder(binding, brId)
        }
    }
}
