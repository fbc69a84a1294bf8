package com.evbero.common.recyclerview.divider

/**
 * 占用空间，span, 占用格子数
 */
@JvmInline
value class Cell(val spanSize: Int)
