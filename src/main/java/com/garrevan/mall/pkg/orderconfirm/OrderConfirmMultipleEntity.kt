/*
 * Holds one confirmation-list row: itemType fixes its kind, and callers fill only the fields that
 * kind uses, the address for address rows or the goods plus SKU for goods rows.
 */
package com.garrevan.mall.pkg.orderconfirm

import com.chad.library.adapter.base.entity.MultiItemEntity
import com.garrevan.mall.pkg.entity.goods.CommoditySpecCombSku
import com.garrevan.mall.pkg.entity.goods.GoodsEntity
import com.evbero.mine.export.entity.AddressEntity

class OrderConfirmMultipleEntity(override val itemType: Int) : MultiItemEntity {
    constructor(itemType: Int, addressEntity: AddressEntity) : this(itemType) {
        this.addressEntity = addressEntity
    }

    var addressEntity: AddressEntity? = null

    var orderCommodityInfo: GoodsEntity? = null
    var mGoodsSku: CommoditySpecCombSku? = null

}
