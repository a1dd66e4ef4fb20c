/*
 * Feeds an ExpandableListView from a list of Rubbish groups, each holding a rubbishItemList of
 * child entries, and lets the user check a group or a single item by tapping its size label. Rows
 * are inflated fresh on every call, without reusing convertView, and show a progress bar in place
 * of the size while the group's state is 0. Check state is stored on the Rubbish objects
 * themselves, so any holder of the same list sees the toggles. After each toggle the adapter calls
 * onItemClick and then notifyDataSetChanged, redrawing every row. When lists is replaced from
 * outside, the caller must notify the adapter.
 */
package com.wx.clear.ui.rubbish

import android.content.Context
import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseExpandableListAdapter
import androidx.databinding.DataBindingUtil
import com.norbelia.core.ext.gone
import com.norbelia.core.ext.transformUnit
import com.norbelia.core.ext.visible
import com.wx.clear.R
import com.wx.clear.databinding.ItemChildOptimizeBinding
import com.wx.clear.databinding.ItemOptimizeBinding
import com.wx.clear.entity.Rubbish

class RubbishAdapter(val context: Context, var lists: List<Rubbish>, var onItemClick: ((View, Int) -> Unit)? = null) : BaseExpandableListAdapter() {

    /**
     * Checked and unchecked markers, loaded once and shared by every row; either can be null, and
     * then that row shows no marker.
     */
    private val select: Drawable? = context.getDrawable(R.mipmap.select_medium_s)
    private val normal: Drawable? = context.getDrawable(R.mipmap.select_medium_n)

    /**
     * setCompoundDrawables draws using the drawable's bounds, so the bounds are set here to each
     * drawable's minimum size.
     */
    init {
        select?.setBounds(0, 0, select.minimumWidth, select.minimumHeight)
        normal?.setBounds(0, 0, normal.minimumWidth, normal.minimumHeight)
    }

    override fun getGroupCount(): Int {
        return lists.size
    }

    override fun getChildrenCount(groupPosition: Int): Int {
        return lists[groupPosition].rubbishItemList.size
    }

    override fun getGroup(groupPosition: Int): Any {
        return lists[groupPosition]
    }

    override fun getChild(groupPosition: Int, childPosition: Int): Any {
        return lists[groupPosition].rubbishItemList[childPosition]
    }

    /**
     * Ids are plain positions and hasStableIds is false, so ids carry no meaning once the data
     * changes.
     */
    override fun getGroupId(groupPosition: Int): Long {
        return groupPosition.toLong()
    }

    override fun getChildId(groupPosition: Int, childPosition: Int): Long {
        return childPosition.toLong()
    }

    override fun hasStableIds(): Boolean {
        return false
    }

    override fun getGroupView(
        groupPosition: Int,
        isExpanded: Boolean,
        convertView: View?,
        parent: ViewGroup?
    ): View {
        val binding = DataBindingUtil.inflate<ItemOptimizeBinding>(
            LayoutInflater.from(context),
            R.layout.item_optimize,
            parent,
            false
        )
        val rubbish = lists[groupPosition]
        binding.size.text = rubbish.size.transformUnit()
        binding.name.text = rubbish.name
        // State 0 shows the progress bar and hides the size; any other value shows the size.
        if (rubbish.state == 0) {
            binding.pb.visible()
            binding.size.gone()
        } else {
            binding.pb.gone()
            binding.size.visible()
        }
        // A tap flips the group's check and copies it to every item; an unchecked group of 3 items
        // ends up with the group and all 3 items checked.
        binding.size.setOnClickListener {
            rubbish.check = !rubbish.check
            rubbish.rubbishItemList.forEach {
                it.check = rubbish.check
            }
            onItemClick?.invoke(it, groupPosition)
            notifyDataSetChanged()
        }
        if (rubbish.check) {
            binding.size.setCompoundDrawables(null, null, select, null)
        } else {
            binding.size.setCompoundDrawables(null, null, normal, null)
        }
        return binding.root
    }

    override fun getChildView(
        groupPosition: Int,
        childPosition: Int,
        isLastChild: Boolean,
        convertView: View?,
        parent: ViewGroup?
    ): View {
        val binding = DataBindingUtil.inflate<ItemChildOptimizeBinding>(
            LayoutInflater.from(context),
            R.layout.item_child_optimize,
            parent,
            false
        )
        val item = lists[groupPosition].rubbishItemList[childPosition]
        binding.size.text = item.size.transformUnit()
        binding.name.text = item.name
        // Children follow their parent group's state, not a state of their own.
        if (lists[groupPosition].state == 0) {
            binding.pb.visible()
            binding.size.gone()
        } else {
            binding.pb.gone()
            binding.size.visible()
        }
        binding.size.setOnClickListener {
            item.check = !item.check
            // The callback gets childPosition, which on its own does not tell which group was
            // tapped.
            onItemClick?.invoke(it, childPosition)
            // the group is checked only when all of its items are checked
            lists[groupPosition].check = lists[groupPosition].rubbishItemList.filter {
                it.check
            }.size == lists[groupPosition].rubbishItemList.size
            notifyDataSetChanged()
        }
        if (item.check) {
            binding.size.setCompoundDrawables(null, null, select, null)
        } else {
            binding.size.setCompoundDrawables(null, null, normal, null)
        }
        return binding.root
    }

    override fun isChildSelectable(groupPosition: Int, childPosition: Int): Boolean {
        return true
    }
}
