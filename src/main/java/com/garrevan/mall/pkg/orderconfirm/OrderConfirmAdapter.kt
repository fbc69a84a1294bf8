/*
 * Builds the order-confirmation list from mixed rows: an address-picking placeholder, a chosen
 * delivery address, and goods with a quantity stepper. Each OrderConfirmMultipleEntity's itemType
 * picks the layout and decides which fields convert binds. Stepper changes are written into the
 * goods' observable fields along with a recomputed total, so the bound layout updates without a
 * rebind. The address helpers scan data for type-0 and type-1 rows to report, update or remove
 * them.
 */
package com.garrevan.mall.pkg.orderconfirm

import androidx.databinding.ViewDataBinding

import com.blankj.utilcode.util.ActivityUtils
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.garrevan.mall.pkg.R
import com.garrevan.mall.pkg.databinding.ItemOrderConfirmGoodInfoBinding
import com.garrevan.mall.pkg.databinding.ItemOrderConfirmUserAddressBinding
import com.evbero.common.ext.getMallSalePrice
import com.evbero.common.ext.util.showMessage
import com.evbero.mine.export.entity.AddressEntity

class OrderConfirmAdapter : BaseMultiItemQuickAdapter<OrderConfirmMultipleEntity, BaseDataBindingHolder<ViewDataBinding>>() {
    init {
        addItemType(0, R.layout.item_order_user_address_choose)
        addItemType(1, R.layout.item_order_confirm_user_address)
        addItemType(2, R.layout.item_order_confirm_good_info)
    }

    override fun convert(holder: BaseDataBindingHolder<ViewDataBinding>, item: OrderConfirmMultipleEntity) {
        when (item.itemType) {
            1 -> {
                (holder.dataBinding as ItemOrderConfirmUserAddressBinding).let {
                    it.data = item.addressEntity
                }
            }
            2 -> {
                (holder.dataBinding as ItemOrderConfirmGoodInfoBinding).let {
                    it.data = item.orderCommodityInfo
                    it.skuData= item.mGoodsSku
                    it.goodInputNum.setNum(item.orderCommodityInfo?.buyQualityObf?.get() ?: 1)
                    // A stock of -1 lifts the stepper cap to Int.MAX_VALUE, and a stock of 0 shows
                    // a message and closes OrderConfirmActivity. Any other value becomes the cap,
                    // and a null stock or null goods give a cap of 1.
                    if (item.orderCommodityInfo?.stockNumber == -1) {
                        it.goodInputNum.maxNum = Int.MAX_VALUE
                    } else
                        if (item.orderCommodityInfo?.stockNumber == 0) {
                            showMessage("数量错误")
                            ActivityUtils.finishActivity(OrderConfirmActivity::class.java)
                        } else it.goodInputNum.maxNum = (item.orderCommodityInfo?.stockNumber
                                ?: 1)
                    // On each stepper change this stores n and multiplies it by
                    // commoditySalePrice. For example, n = 2 and a price of 10.5 give 21.0, which
                    // is passed to getMallSalePrice as "21.0" and the result is stored in
                    // totalPriceObf.
                    it.goodInputNum.inputnumchangs = { n ->
                        item.orderCommodityInfo?.buyQualityObf?.set(n)
                        val totalPrice =
                                item.orderCommodityInfo?.buyQualityObf?.get()?.toDouble()?.times(item.orderCommodityInfo?.commoditySalePrice?.toDouble()!!)

                        val totalStr = getMallSalePrice("$totalPrice", 14, 25)
                        item.orderCommodityInfo?.totalPriceObf?.set(totalStr)
                    }
                }
            }
        }

    }

    fun hasSelectAddress(): Boolean {
        var has = false
        data.forEach {
            if (it.itemType == 1)
                has = true
        }
        return has
    }

    /**
     * 根据地址信息修改值
     */
    fun setNewAddress(addressEntity: AddressEntity) {
        data.forEachIndexed { index, orderConfirmMultipleEntity ->
            if (orderConfirmMultipleEntity.itemType == 1) {
                orderConfirmMultipleEntity.addressEntity = addressEntity
                notifyItemChanged(index)
            }
        }
    }

    /**
     * Removes the placeholder (type 0) row. If there are several, only the last one is removed,
     * and nothing happens when there is none.
     */
    fun removeEmptyAddressSelect() {
        var selectIndex: Int = -1
        data.forEachIndexed { index, orderConfirmMultipleEntity ->
            if (orderConfirmMultipleEntity.itemType == 0)
                selectIndex = index
        }
        if (selectIndex != -1)
            removeAt(selectIndex)
    }
}
