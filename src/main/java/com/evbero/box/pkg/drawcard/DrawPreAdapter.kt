/*
 * Binds each LotteryPrizePre to an item_draw_card_pre row by setting it as the row binding's
 * itemData; DrawCardPreBottomPop fills it through setList.
 */
package com.evbero.box.pkg.drawcard

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.evbero.box.pkg.R
import com.evbero.box.pkg.databinding.ItemDrawCardPreBinding
import com.evbero.box.pkg.entity.LotteryPrizePre

/**
 * 描述：抽奖预览列表
 */
class DrawPreAdapter :
        BaseQuickAdapter<LotteryPrizePre, BaseDataBindingHolder<ItemDrawCardPreBinding>>(
                R.layout.item_draw_card_pre
        ) {

    override fun convert(holder: BaseDataBindingHolder<ItemDrawCardPreBinding>, item: LotteryPrizePre) {
        val dataBinding = holder.dataBinding
        // If the holder has no binding, the row is left without item data.
        dataBinding?.itemData = item
    }
}
