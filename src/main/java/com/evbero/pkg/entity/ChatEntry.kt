/*
 * Multi-type adapter item. The type passed to the constructor comes back as itemType, which the
 * adapter uses to choose the view for this row.
 */
package com.evbero.pkg.entity

import com.chad.library.adapter.base.entity.MultiItemEntity

class ChatEntry : MultiItemEntity {
    private val itemtype: Int

    val system: SystemEntry? = null
    val role: RoleEntry? = null
    val business: BusinessEntry? = null
    val bind: BindEntry? = null



    /**
     * This is the only constructor. itemtype is set once here and never changes afterwards.
     */
    constructor(type: Int) {
        this.itemtype = type
    }

    override val itemType: Int
        get() = itemtype

}
