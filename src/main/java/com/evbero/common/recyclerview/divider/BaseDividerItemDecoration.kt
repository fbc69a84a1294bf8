/*
 * Base for divider decorations, with a helper that attaches the decoration to a list.
 */
package com.evbero.common.recyclerview.divider

import androidx.recyclerview.widget.RecyclerView

/**
 * 分割线装饰
 */
abstract class BaseDividerItemDecoration : RecyclerView.ItemDecoration() {

    /**
     * 加到列表上; 已加过时不会重复
     */
    fun addTo(recyclerView: RecyclerView) {
        // Removing first means calling this twice leaves one copy of the decoration instead of
        // two.
        recyclerView.removeItemDecoration(this)
        recyclerView.addItemDecoration(this)
    }
}
