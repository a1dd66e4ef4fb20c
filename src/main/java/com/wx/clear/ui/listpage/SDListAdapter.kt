/*
 * Shows a fully loaded FileBean list, binding each row with either an image/video holder or a file
 * holder. Both holders come from the paging package's shared helpers. setNewData swaps the whole
 * list. One click listener per row is shared by the row and its select view. It passes the clicked
 * view, the row's current layout position and the bean to onItemClick, then redraws that row.
 */
package com.wx.clear.ui.listpage

import android.annotation.SuppressLint
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.wx.clear.BR
import com.wx.clear.databinding.ItemListFileBinding
import com.wx.clear.databinding.ItemListImgVideoBinding
import com.wx.clear.entity.FileBean
import com.wx.clear.paging.FileClearFileViewHolder
import com.wx.clear.paging.FileClearImgViewHolder
import com.wx.clear.paging.createHolder
import com.wx.clear.paging.viewTypeOf

/**
 * The whole list is held in memory; PagingAdapter is its paged counterpart and shares the holders.
 */
class SDListAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    var list: MutableList<FileBean> = mutableListOf()
    private var onItemClick: ((View, Int, FileBean) -> Unit)? = null

    @SuppressLint("NotifyDataSetChanged")
    fun setNewData(list: MutableList<FileBean>) {
        // The list is kept by reference, so beans the caller mutates, such as a toggled check,
        // show up on the next redraw.
        this.list = list
        notifyDataSetChanged()
    }

    fun setOnItemClick(l: (View, Int, FileBean) -> Unit) {
        onItemClick = l
    }

    override fun getItemCount(): Int = list.size

    /**
     * The view type comes from the bean's type through viewTypeOf.
     */
    override fun getItemViewType(position: Int): Int = viewTypeOf(list[position].type)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        createHolder(parent, viewType, BR.data)

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val bean = list[position]
        // Any holder that is not the image holder is cast to the file holder, so createHolder must
        // yield only these two kinds or binding throws.
        val select = if (holder is FileClearImgViewHolder) {
            holder.bind(bean)
            (holder.binding as ItemListImgVideoBinding).select
        } else {
            (holder as FileClearFileViewHolder).bind(bean)
            (holder.binding as ItemListFileBinding).select
        }
        // layoutPosition is read when the click happens, while the bean is the one captured at
        // bind time.
        val click = View.OnClickListener { v ->
            onItemClick?.invoke(v, holder.layoutPosition, bean)
            // Redrawn so the new selection shows.
            notifyItemChanged(holder.layoutPosition)
        }
        holder.itemView.setOnClickListener(click)
        // The row and its select view share one listener, so the callback tells them apart by the
        // view's id.
        select.setOnClickListener(click)
    }
}
