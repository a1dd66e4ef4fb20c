package com.norbelia.core.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Rect
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.norbelia.core.util.dp2px

/**
 * Draws a divider under every row but the last. [left], [top] and [right] are extra offsets in px
 * around each row; the divider's height is added below it.
 */
class SpacesItemDecoration(
    private val context: Context,
    private val left: Int,
    private val top: Int,
    private val right: Int
) : RecyclerView.ItemDecoration() {
    private var divider: Drawable? = null
    private var dividerHeight = 0
    private var marginLeft = 0
    private var marginRight = 0

    /**
     * A [colorRes] line [heightPx] high, inset by [marginLeft] and [marginRight] dp.
     */
    fun setParam(colorRes: Int, heightPx: Int, marginLeft: Float, marginRight: Float): SpacesItemDecoration {
        divider = ColorDrawable(ContextCompat.getColor(context, colorRes))
        dividerHeight = heightPx
        this.marginLeft = dp2px(marginLeft)
        this.marginRight = dp2px(marginRight)
        return this
    }

    /**
     * The drawable spans the row's width at its own height.
     */
    fun setDrawable(res: Int): SpacesItemDecoration {
        divider = ContextCompat.getDrawable(context, res)
        // A drawable with no intrinsic height, such as a ColorDrawable at -1, is kept at 1px so it
        // still shows.
        dividerHeight = divider?.intrinsicHeight?.coerceAtLeast(1) ?: 0
        return this
    }

    /**
     * Last means the final adapter position, not the last visible child.
     */
    private fun isLast(view: View, parent: RecyclerView, state: RecyclerView.State) =
        parent.getChildAdapterPosition(view) == state.itemCount - 1

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        outRect.set(left, top, right, if (isLast(view, parent, state)) 0 else dividerHeight)
    }

    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        val d = divider ?: return
        val l = parent.paddingLeft + marginLeft
        // The insets come only from setParam. setDrawable leaves them as they were, 0 unless set.
        val r = parent.width - parent.paddingRight - marginRight
        for (i in 0 until parent.childCount) {
            val child = parent.getChildAt(i)
            if (isLast(child, parent, state)) continue
            // RecyclerView children carry RecyclerView.LayoutParams, which extend
            // MarginLayoutParams, so the cast holds.
            val lp = child.layoutParams as ViewGroup.MarginLayoutParams
            // Adding translationY keeps the divider under its row while the row is animating.
            val t = child.bottom + lp.bottomMargin + child.translationY.toInt()
            d.setBounds(l, t, r, t + dividerHeight)
            d.draw(c)
        }
    }
}
