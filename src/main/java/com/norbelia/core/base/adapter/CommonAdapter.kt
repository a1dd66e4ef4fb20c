package com.norbelia.core.base.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView

/**
 * One layout for every row; each item is set on the layout's variable [brId].
 */
open class CommonAdapter<T>(
    open var context: Context,
    open val layoutId: Int,
    open val brId: Int,
    open var onItemClick: ((view: View, position: Int) -> Unit)? = null
) : RecyclerView.Adapter<CommonAdapter.ViewHolder>() {
    /**
     * setNewData replaces the whole list. Edits made to it directly need their own notify call.
     */
    var list: MutableList<T> = mutableListOf()

    /**
     * Copies the given items, so later changes to the caller's list do not reach the adapter
     * until it is passed here again.
     */
    fun setNewData(list: List<T>) {
        this.list = list.toMutableList()
        notifyDataSetChanged()
    }

    // Renamed on the JVM only: the onItemClick setter already has this signature.
    @JvmName("setOnItemClickListener")
    fun setOnItemClick(l: (view: View, position: Int) -> Unit) {
        onItemClick = l
    }

    fun getItem(position: Int): T = list[position]

    override fun getItemCount(): Int = list.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // layoutId must be a binding layout that declares brId. The parent supplies LayoutParams,
        // and RecyclerView attaches the row itself.
        val binding = DataBindingUtil.inflate<ViewDataBinding>(
            LayoutInflater.from(context), layoutId, parent, false
        )
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // The layout's setVariable returns false when brId is not declared. That result is
        // ignored, so such a row stays unbound.
        holder.binding.setVariable(brId, list[position])
        // Binds now rather than on the next frame, so a recycled row never shows the previous
        // item.
        holder.binding.executePendingBindings()
        holder.itemView.setOnClickListener { onItemClick?.invoke(it, position) }
    }

    class ViewHolder(val binding: ViewDataBinding) : RecyclerView.ViewHolder(binding.root)
}
