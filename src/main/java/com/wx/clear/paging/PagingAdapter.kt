/*
 * Shows paged FileBean rows in a RecyclerView, choosing a media grid cell or a file row per item
 * from its type through viewTypeOf and createHolder, which a whole-list adapter also uses.
 * DiffUtil treats beans with the same path as the same item and redraws them when they are
 * unequal. Clicking a row or its select view passes the view, position and bean to onItemClick and
 * then rebinds that position, so any change the callback made to the bean is redrawn.
 */
package com.wx.clear.paging

import android.view.View
import android.view.ViewGroup
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.wx.clear.databinding.ItemListFileBinding
import com.wx.clear.databinding.ItemListImgVideoBinding
import com.wx.clear.entity.FileBean
import com.wx.clear.entity.FileType

/**
 * onItemClick may be set in the constructor, through the property, or from Java via
 * setOnItemClickListener; while it is null a click only triggers the rebind.
 */
class PagingAdapter(private val brId: Int, var onItemClick: ((View, Int, FileBean) -> Unit)? = null) :
    PagingDataAdapter<FileBean, RecyclerView.ViewHolder>(fileBean_comparator) {

    companion object {
        private val fileBean_comparator = object : DiffUtil.ItemCallback<FileBean>() {
            override fun areItemsTheSame(oldItem: FileBean, newItem: FileBean): Boolean {
                // Path identifies an item, so two beans with the same path are moved or updated
                // rather than removed and re-added.
                return oldItem.path == newItem.path
            }

            override fun areContentsTheSame(oldItem: FileBean, newItem: FileBean): Boolean {
                return oldItem == newItem
            }
        }
    }

    @JvmName("setOnItemClickListener") fun setOnItemClick(l: (View, Int, FileBean) -> Unit) { onItemClick = l }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is FileClearImgViewHolder) {
            // A null item is still bound, clearing the row while its page loads, but gets no click
            // listeners: those of the row's earlier item are dropped first.
            val clearFileBean = getItem(holder.layoutPosition)
            holder.bind(clearFileBean)
            holder.itemView.setOnClickListener(null)
            (holder.binding as ItemListImgVideoBinding).select.setOnClickListener(null)
            clearFileBean?.let {
                holder.itemView.setOnClickListener { v ->
                    onItemClick?.invoke(v, holder.layoutPosition, it)
                    // Listeners read layoutPosition at click time, not at bind time, so they still
                    // target the right item after inserts or removals shift the row.
                    notifyItemChanged(holder.layoutPosition)
                }
                val itemListImgVideoBinding = holder.binding as ItemListImgVideoBinding
                itemListImgVideoBinding.select.setOnClickListener { v ->
                    onItemClick?.invoke(v, holder.layoutPosition, it)
                    notifyItemChanged(holder.layoutPosition)
                }
            }
        } else {
            val fileClearFileViewHolder = holder as FileClearFileViewHolder
            // Null items skip binding here, so the row keeps the previous bean's content until
            // loaded, but not its click listeners.
            val clearFileBean = getItem(fileClearFileViewHolder.layoutPosition)
            fileClearFileViewHolder.itemView.setOnClickListener(null)
            (fileClearFileViewHolder.binding as ItemListFileBinding).select.setOnClickListener(null)
            clearFileBean?.let {
                fileClearFileViewHolder.bind(it)
                fileClearFileViewHolder.itemView.setOnClickListener { v ->
                    onItemClick?.invoke(v, fileClearFileViewHolder.layoutPosition, it)
                    notifyItemChanged(fileClearFileViewHolder.layoutPosition)
                }
                val itemListFileBinding = fileClearFileViewHolder.binding as ItemListFileBinding
                itemListFileBinding.select.setOnClickListener { v ->
                    onItemClick?.invoke(v, fileClearFileViewHolder.layoutPosition, it)
                    notifyItemChanged(fileClearFileViewHolder.layoutPosition)
                }
            }
        }
    }

    /**
     * A null placeholder has no type and so gets a file row (2), which the file branch of
     * onBindViewHolder leaves unbound until the item loads.
     */
    override fun getItemViewType(position: Int): Int = viewTypeOf(getItem(position)?.type)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        createHolder(parent, viewType, brId)
}

/** Shared with SDListAdapter, which shows the same rows from a whole list. */
internal fun viewTypeOf(type: FileType?): Int {
    // Media types map to 1, grid cells; every other type and null map to 2.
    return when (type) {
        FileType.IMAGES, FileType.VIDEO, FileType.EMOJI, FileType.SCREENSHOTS, FileType.GIF -> 1
        else -> 2
    }
}

internal fun createHolder(parent: ViewGroup, viewType: Int, brId: Int): RecyclerView.ViewHolder {
    // Any view type other than 1 builds a file row.
    return if (viewType == 1) {
        FileClearImgViewHolder.create(parent, brId)
    } else {
        FileClearFileViewHolder.create(parent, brId)
    }
}
