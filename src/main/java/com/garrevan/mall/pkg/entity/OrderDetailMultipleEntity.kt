/*
 * Pairs an order with the item type that a multi-item adapter uses to choose its layout.
 */
package com.garrevan.mall.pkg.entity

import com.chad.library.adapter.base.entity.MultiItemEntity

class OrderDetailMultipleEntity(override val itemType: Int, val orderEntity: OrderEntity) :
    MultiItemEntity {
}
