package com.norbelia.core.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * Puts the horizontal divider between rows and the vertical divider between columns, each at its
 * intrinsic size; with [includeEdge] they also line the outer edges. A non-grid layout counts as
 * one column.
 */
class GridItemDecoration(private val context: Context, private val includeEdge: Boolean) :
    RecyclerView.ItemDecoration() {
    private var horizontal: Drawable? = null
    private var vertical: Drawable? = null
    private val rect = Rect()

    fun setHorizontalDivider(drawable: Drawable?) {
        horizontal = drawable
    }

    fun setVerticalDivider(drawable: Drawable?) {
        vertical = drawable
    }

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        if (position == RecyclerView.NO_POSITION) return
        // Any other layout gives every item column 0. Items are assumed to take one span each.
        val span = (parent.layoutManager as? GridLayoutManager)?.spanCount ?: 1
        val column = position % span
        // A drawable with no intrinsic size reports -1, which becomes 0, so it adds no offset.
        val w = vertical?.intrinsicWidth?.coerceAtLeast(0) ?: 0
        val h = horizontal?.intrinsicHeight?.coerceAtLeast(0) ?: 0
        if (includeEdge) {
            // With edges, every gap and both outer sides get w. For span 3 and w 30, left/right
            // offsets are 30/10, 20/20 and 10/30. Only the first row gets a top offset.
            outRect.set(w - column * w / span, if (position < span) h else 0, (column + 1) * w / span, h)
        } else {
            // Without edges, inner gaps still total w while the outer sides get 0. For span 3 and
            // w 30, left/right offsets are 0/20, 10/10 and 20/0.
            outRect.set(column * w / span, if (position >= span) h else 0, w - (column + 1) * w / span, 0)
        }
    }

    /**
     * Fills the offsets around each child: top and bottom strips with the horizontal divider, left
     * and right strips with the vertical one.
     */
    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        for (i in 0 until parent.childCount) {
            val child = parent.getChildAt(i)
            parent.getDecoratedBoundsWithMargins(child, rect)
            val l = child.left
            val t = child.top
            val r = child.right
            val b = child.bottom
            horizontal?.let {
                // A strip is drawn only where getItemOffsets left space, so a side with no offset
                // draws nothing.
                if (t > rect.top) it.draw(c, rect.left, rect.top, rect.right, t)
                if (rect.bottom > b) it.draw(c, rect.left, b, rect.right, rect.bottom)
            }
            vertical?.let {
                if (l > rect.left) it.draw(c, rect.left, t, l, b)
                if (rect.right > r) it.draw(c, r, t, rect.right, b)
            }
        }
    }

    private fun Drawable.draw(c: Canvas, l: Int, t: Int, r: Int, b: Int) {
        setBounds(l, t, r, b)
        draw(c)
    }
}
