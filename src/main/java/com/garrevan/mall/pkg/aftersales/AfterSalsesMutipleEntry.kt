/*
 * Holds only the view type that a multi-type list adapter reads through MultiItemEntity.
 */
package com.garrevan.mall.pkg.aftersales

import com.chad.library.adapter.base.entity.MultiItemEntity

class AfterSalsesMutipleEntry(
    override  val itemType: Int,
) : MultiItemEntity {

}
