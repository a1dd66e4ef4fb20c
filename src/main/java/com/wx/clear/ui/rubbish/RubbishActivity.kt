/*
 * Shows the scan results held by a RubbishViewModel in an expandable list, keeps a running total
 * of the checked items' sizes, and deletes the checked files on request. initData gets the view
 * model, starts vm.optimize(), and observes vm.all; each emission replaces the adapter's lists,
 * refreshes the total and redraws the list. The activity is also the adapter's click callback, so
 * every check toggle in the adapter reaches invoke and recomputes the total. A clear deletes the
 * checked paths and, if any were deleted, calls optimize again, which leads to a fresh emission.
 */
package com.wx.clear.ui.rubbish

import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.norbelia.core.base.view.activity.BaseBindingActivity
import com.norbelia.core.ext.transformToSize
import com.norbelia.core.ext.transformToUnit
import com.norbelia.core.ext.transformUnit
import com.wx.clear.databinding.ActivityRubbishBinding
import com.wx.clear.util.FileUtil

class RubbishActivity : BaseBindingActivity<ActivityRubbishBinding>(), (View, Int) -> Unit {

    lateinit var vm: RubbishViewModel
    /**
     * Stays true until a clear runs while the first category is checked; from then on every
     * emission zeroes that category and its first item.
     */
    var first = true
    private val optimizeAdapter: RubbishAdapter by lazy {
        RubbishAdapter(
            this,
            ArrayList(),
            this
        )
    }

    override fun initData() {
        vm = ViewModelProvider(this).get(RubbishViewModel::class.java)
        vm.optimize()
        vm.all.observe(this) {
            // after a clear, the first category is shown as emptied
            if (!first) {
                it[0].size = 0
                it[0].check = false
                it[0].rubbishItemList[0].check = false
                it[0].rubbishItemList[0].size = 0
            }
            try {
                optimizeAdapter.lists = it
                displayClear()
                optimizeAdapter.notifyDataSetChanged()
            } catch (e: Exception) {

            }
        }
        binding.rv.setAdapter(optimizeAdapter)
        // Returning true marks the click as handled, so the list's own expand handling is skipped
        // and this listener toggles the group itself.
        binding.rv.setOnGroupClickListener { expandableListView, view, i, l ->
            if (expandableListView.isGroupExpanded(i)) {
                binding.rv.collapseGroup(i)
            } else {
                binding.rv.expandGroup(i)
            }
            optimizeAdapter.notifyDataSetChanged()
            true
        }
        binding.clearBtn.setOnClickListener {
            // The button is locked for 600 ms after every tap, whether or not anything was
            // deleted.
            it.isClickable = false
            var count = 0
            // Deleting is allowed only once the second category reports state 1; before the scan
            // posts it, the tap does nothing apart from the short lockout.
            if (optimizeAdapter.lists.getOrNull(1)?.state == 1) {
                if (optimizeAdapter.lists[0].check) {
                    first = false
                }
                optimizeAdapter.lists.forEach {
                    it.rubbishItemList.filter {
                        it.check
                    }.forEach {
                        FileUtil.delete(it.path)
                        count++
                    }
                }
                // count is the number of checked items passed to FileUtil.delete; a rescan runs
                // only when it is above zero.
                if (count != 0) {
                    vm.optimize()
                }
            }
            it.postDelayed({
                it.isClickable = true
            }, 600)
        }
    }

    /**
     * Called by the adapter after each check toggle; view and position are ignored because the
     * total is recomputed from scratch.
     */
    override fun invoke(view: View, position: Int) {
        displayClear()
    }

    private fun displayClear() {
        // Sums only checked item sizes across all groups, reading vm.all rather than the adapter's
        // lists; checked items of 1024 and 2048 in different groups give 3072, and a missing value
        // gives 0.
        val size = vm.all.value?.sumOf {
            it.rubbishItemList.filter {
                it.check
            }.sumOf {
                it.size
            }
        } ?: 0L
        binding.clearBtn.text = "\u6e05\u7406 ${size.transformUnit()}"
        binding.size.text = size.transformToSize()
        binding.unit.text = size.transformToUnit()
    }
}
