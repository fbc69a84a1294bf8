/*
 * Reserves space for dividers and draws them in linear and grid lists. For each item,
 * getItemOffsets and onDraw work out the list shape (Grid) and the item's line and cells (Place),
 * and offsets() then asks sizeOf for the thickness of every divider around the item. Both methods
 * use the same numbers, so the drawn rectangles sit in the gaps that were reserved.
 */
package com.evbero.common.recyclerview.divider

import android.content.Context
import android.graphics.Canvas
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.evbero.common.recyclerview.divider.size.SizeProvider

/**
 * 线性与网格列表的分割线. 格与格之间的线分摊到相邻两格, 每格宽度相同
 */
class DividerDecoration internal constructor(
    private val asSpace: Boolean,
    private val drawable: Drawable,
    private val size: Int,
    private val insetStart: Int,
    private val insetEnd: Int,
    private val showFirst: Boolean,
    private val showLast: Boolean,
    private val showSides: Boolean,
    private val sizeProvider: SizeProvider?,
) : BaseDividerItemDecoration() {

    companion object {
        fun builder(context: Context) = DividerBuilder(context)
    }

    /** 第 line 行中从第 start 格开始, 占 span 格 */
    private class Place(val line: Int, val start: Int, val span: Int)

    /**
     * Layout managers that are neither grid nor linear are treated as one vertical column. In a
     * grid the line count is the span group of the last item plus one, e.g. 7 single-span items in
     * 3 spans give 3 lines; an empty list gives 0.
     */
    private fun grid(parent: RecyclerView, itemCount: Int): Grid = when (val lm = parent.layoutManager) {
        is GridLayoutManager -> Grid(
            lm.spanCount, lm.orientation == RecyclerView.VERTICAL,
            if (itemCount == 0) 0 else lm.spanSizeLookup.getSpanGroupIndex(itemCount - 1, lm.spanCount) + 1
        )
        is LinearLayoutManager -> Grid(1, lm.orientation == RecyclerView.VERTICAL, itemCount)
        else -> Grid(1, true, itemCount)
    }

    /**
     * Outside grids, each position is its own line with one full-width cell.
     */
    private fun place(parent: RecyclerView, position: Int): Place {
        val lm = parent.layoutManager
        if (lm !is GridLayoutManager) return Place(position, 0, 1)
        val lookup = lm.spanSizeLookup
        return Place(
            lookup.getSpanGroupIndex(position, lm.spanCount),
            lookup.getSpanIndex(position, lm.spanCount),
            lookup.getSpanSize(position)
        )
    }

    /**
     * Dividers between lines show only between existing lines, plus the first and last when
     * enabled; dividers between cells show everywhere except at the two outer sides, which need
     * showSides. Hidden dividers are 0 even with a sizeProvider, which sizes only the visible
     * ones.
     */
    private fun sizeOf(grid: Grid, divider: Divider): Int {
        val visible = if (divider.isBetweenLines) {
            divider.originY in 1 until grid.linesCount ||
                    (divider.isFirstDivider && showFirst) || (divider.isLastDivider && showLast)
        } else {
            !divider.isSideDivider || showSides
        }
        if (!visible) return 0
        return sizeProvider?.getDividerSize(grid, divider, drawable) ?: size
    }

    /**
     * 一格四边的留白: 行前, 行后, 行首一侧, 行尾一侧
     */
    private fun offsets(grid: Grid, place: Place): IntArray {
        val before = sizeOf(grid, Divider(grid, place.start, place.line, true))
        // Only items in the last line reserve the trailing divider, so inner lines have no bottom
        // offset.
        val after = if (place.line == grid.linesCount - 1) {
            sizeOf(grid, Divider(grid, place.start, grid.linesCount, true))
        } else 0
        val n = grid.spanCount
        // Dividers before cell 0 through after cell n-1 of this line; a cell spanning several
        // columns passes over the ones inside it.
        val lines = IntArray(n + 1) { sizeOf(grid, Divider(grid, it, place.line, false)) }
        val total = lines.sum()
        // Spreads the dividers so each cell gives up total/n: with n=3, inner dividers 6 and
        // hidden sides, lines is [0,6,6,0] and total is 12, so the cells get (start, end) of
        // (0,4), (2,2) and (4,0), and every gap between two cells adds up to 6. With uneven
        // totals, integer division can be a pixel off.
        val start = lines.take(place.start + 1).sum() - place.start * total / n
        val end = (place.start + place.span) * total / n - lines.take(place.start + place.span).sum()
        return intArrayOf(before, after, start, end)
    }

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        // A view with no adapter position, such as one being removed, keeps the zero rect.
        if (position == RecyclerView.NO_POSITION) return
        // state.itemCount follows the layout pass in progress, which can differ from the adapter's
        // current count.
        val grid = grid(parent, state.itemCount)
        val o = offsets(grid, place(parent, position))
        // The offsets are before, after, line-start side and line-end side; a vertical list maps
        // them to top, bottom, left and right, a horizontal one to left, right, top and bottom.
        if (grid.isVertical) outRect.set(o[2], o[0], o[3], o[1]) else outRect.set(o[0], o[2], o[1], o[3])
    }

    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        // Space mode reserves the gaps but paints nothing in them.
        if (asSpace) return
        val grid = grid(parent, state.itemCount)
        for (i in 0 until parent.childCount) {
            val child = parent.getChildAt(i)
            val position = parent.getChildAdapterPosition(child)
            if (position == RecyclerView.NO_POSITION) continue
            val o = offsets(grid, place(parent, position))
            // Adding the translation keeps the dividers with their items while those items
            // animate.
            val l = child.left + child.translationX.toInt()
            val t = child.top + child.translationY.toInt()
            val r = child.right + child.translationX.toInt()
            val b = child.bottom + child.translationY.toInt()
            if (grid.isVertical) {
                // Insets shorten each divider along its length; draw() skips any divider whose
                // thickness or length is zero or less.
                draw(c, l + insetStart, t - o[0], r - insetEnd, t)
                draw(c, l + insetStart, b, r - insetEnd, b + o[1])
                draw(c, l - o[2], t + insetStart, l, b - insetEnd)
                draw(c, r, t + insetStart, r + o[3], b - insetEnd)
            } else {
                draw(c, l - o[0], t + insetStart, l, b - insetEnd)
                draw(c, r, t + insetStart, r + o[1], b - insetEnd)
                draw(c, l + insetStart, t - o[2], r - insetEnd, t)
                draw(c, l + insetStart, b, r - insetEnd, b + o[3])
            }
        }
    }

    private fun draw(c: Canvas, left: Int, top: Int, right: Int, bottom: Int) {
        if (right > left && bottom > top) {
            drawable.setBounds(left, top, right, bottom)
            drawable.draw(c)
        }
    }
}
