/*
 * Base for list adapters that mixes LoadMoreModule paging into BaseQuickAdapter and stores its
 * layout id.
 */
package com.evbero.common.recyclerview.adapter

import androidx.annotation.LayoutRes
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder

abstract class BaseLoadMoreAdapter<T, VH : BaseViewHolder> : BaseQuickAdapter<T, VH>,LoadMoreModule {
    private val layoutResId: Int

    /**
     * Lets Java callers pass only the layout id, with data then defaulting to null.
     */
    @JvmOverloads
    constructor(@LayoutRes layoutResId: Int, data: MutableList<T>? = null) : super(layoutResId, data) {
        this.layoutResId = layoutResId
    }
}
