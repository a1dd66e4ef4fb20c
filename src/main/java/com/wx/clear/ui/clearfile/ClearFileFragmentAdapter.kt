/*
 * Gives ViewPager2 one ClearListFragment per title and passes it only the page position. The
 * titles themselves only set the page count.
 */
package com.wx.clear.ui.clearfile

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter

class ClearFileFragmentAdapter(
    fragment: FragmentActivity,
    private val items: Array<String>
) : FragmentStateAdapter(fragment) {
    override fun getItemCount(): Int {
        return items.size
    }

    override fun createFragment(position: Int): Fragment {
        return ClearListFragment.getInstance(position)
    }
}
