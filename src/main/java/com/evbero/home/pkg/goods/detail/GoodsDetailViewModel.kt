/*
 * Loads one goods item's detail and exposes it as bindable fields for the view. Setting
 * avatarDollId calls listRefresh. load fetches the page info on the IO dispatcher and, when the
 * first element is a GoodsDetailEntity, publishes the entity, the buy button's enabled state and
 * label, and a styled price.
 */
package com.evbero.home.pkg.goods.detail

import androidx.databinding.ObservableField
import com.evbero.base.vmlist.BaseListViewModel
import com.evbero.common.ext.doubleFormat
import com.evbero.common.ext.flow.subscribeList
import com.evbero.common.utils.text.TextUtils
import com.evbero.home.pkg.entity.goods.GoodsDetailEntity
import com.evbero.home.pkg.repository.GoodsRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.onEach

class GoodsDetailViewModel: BaseListViewModel<Any>() {

    private val model: GoodsRepository = GoodsRepository()

    /**
     * -1 marks no item chosen, and load skips any id of zero or below.
     */
    var avatarDollId: Long = -1L
        set(value) {
            field = value
            listRefresh()
        }

    val priceStr: ObservableField<CharSequence> = ObservableField()
    val goodsDetail: ObservableField<GoodsDetailEntity> = ObservableField()
    val buyEnabled: ObservableField<Boolean> = ObservableField(false)
    val buyStr: ObservableField<String> = ObservableField("立即购买")

    override fun load() {
        if (avatarDollId <= 0) return
        model.getGoodsDetailPageInfo(avatarDollId)
            .onEach {
                val goodsDetailEntity = it[0]
                if (goodsDetailEntity is GoodsDetailEntity) {
                    goodsDetail.set(goodsDetailEntity)
                    // Branch order matters: the owned flag wins over stock, so an owned item with
                    // zero stock shows the owned label. A null stock counts as 0 and shows sold
                    // out.
                    when {
                        goodsDetailEntity.haveFlag == "1" -> {
                            buyEnabled.set(false)
                            buyStr.set("已拥有")
                        }
                        (goodsDetailEntity.commodityStockNumber ?: 0) <= 0 -> {
                            buyEnabled.set(false)
                            buyStr.set("已售罄")
                        }
                        else -> {
                            buyEnabled.set(true)
                            buyStr.set("立即购买")
                        }
                    }

                    // Builds "￥" at font size 12 followed by the formatted price at size 30 in
                    // bold. A null price leaves only the symbol.
                    priceStr.set(
                        TextUtils.getBuilder("￥").setFontSize(12)
                            .append(goodsDetailEntity.commodityPrice?.doubleFormat() ?: "").setFontSize(30).setBold().create()
                    )
                }
            }
            .subscribeList(this, flowOn = Dispatchers.IO)
    }
}
