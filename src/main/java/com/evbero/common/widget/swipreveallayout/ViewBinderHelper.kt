/*
 * Remembers each list row's open state by string id and re-applies it when a recycled
 * SwipeRevealLayout is bound to a new id. When openOnlyOne is set, opening one row closes every
 * other bound layout.
 */
package com.evbero.common.widget.swipreveallayout

/**
 * 在列表中记住每一行 (按 id) 的侧滑状态, 视图复用时恢复; openOnlyOne 时打开一行会关闭其余行
 */
class ViewBinderHelper {

    private val openStates = HashMap<String, Boolean>()
    private val layouts = HashMap<String, SwipeRevealLayout>()
    private var openOnlyOne = false

    fun setOpenOnlyOne(openOnlyOne: Boolean) {
        this.openOnlyOne = openOnlyOne
    }

    fun bind(layout: SwipeRevealLayout, id: String) {
        // A recycled layout is first removed under its old id, so closing the other rows never
        // reaches it through a stale entry.
        layouts.entries.removeAll { it.value === layout }
        layouts[id] = layout
        // The callback is cleared before restoring, so the restore does not write back to
        // openStates or close other rows.
        layout.onStateChange = null
        if (openStates[id] == true) layout.open(false) else layout.close(false)
        layout.onStateChange = { opened ->
            openStates[id] = opened
            if (opened && openOnlyOne) {
                openStates.keys.filter { it != id }.forEach { openStates[it] = false }
                layouts.filterKeys { it != id }.values.forEach { it.close(true) }
            }
        }
    }
}
