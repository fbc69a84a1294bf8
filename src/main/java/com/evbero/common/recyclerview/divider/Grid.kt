package com.evbero.common.recyclerview.divider

/**
 * 列表的网格: spanCount 为每行 (纵向列表) 或每列 (横向列表) 的格数, linesCount 为行 (列) 数
 */
data class Grid(val spanCount: Int, val isVertical: Boolean, val linesCount: Int)

/**
 * 一条分割线. 沿列表方向排列的线 (纵向列表中的横线) 位于第 originY 行之前, 从第 originX 格开始;
 * 与之垂直的线位于第 originX 格之前, 属于第 originY 行. 坐标按列表方向计, 横向列表中行即列
 */
data class Divider(val grid: Grid, val originX: Int, val originY: Int, val isBetweenLines: Boolean) {

    /** 第一行之前的线 */
    val isFirstDivider get() = isBetweenLines && originY == 0

    /** 最后一行之后的线 */
    val isLastDivider get() = isBetweenLines && originY == grid.linesCount

    /** 行首一侧的线 */
    val isStartDivider get() = !isBetweenLines && originX == 0

    /** 行尾一侧的线 */
    val isEndDivider get() = !isBetweenLines && originX == grid.spanCount

    val isSideDivider get() = isStartDivider || isEndDivider
}
