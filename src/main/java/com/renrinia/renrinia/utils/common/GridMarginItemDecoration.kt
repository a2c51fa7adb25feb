/*
 * Supplies per-item offsets for a grid RecyclerView, computed from the adapter position alone, so
 * the spacing holds only when every item fills exactly one span.
 */
package com.renrinia.renrinia.utils.common

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Spaces the cells of a grid of spanCount spans spacing pixels apart, with no space on the outer
 * edges. orientation is the RecyclerView's (1 is vertical: spans are columns and rows run down).
 */
class GridMarginItemDecoration(
    private val spacing: Int,
    private val spanCount: Int,
    private val orientation: Int
) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        val span = position % spanCount
        // Each cell gives up the same share of the gaps, so all cells keep one width.
        val start = span * spacing / spanCount
        // With spacing 12 and spanCount 3, span 0 gets 0 and 8, span 1 gets 4 and 4, and span 2
        // gets 8 and 0, so every inner gap is 12 and every cell gives up 8.
        val end = spacing - (span + 1) * spacing / spanCount
        val before = if (position >= spanCount) spacing else 0
        // In a horizontal grid the same numbers turn: the leading gap goes on the left, and the
        // span shares go on top and bottom.
        if (orientation == RecyclerView.VERTICAL) outRect.set(start, before, end, 0)
        else outRect.set(before, start, 0, end)
    }
}
