/*
 * Binds each CodeAward from a list into the mine_item_ex_package_gift layout through data binding,
 * one item per award, for the gift list shown after a successful redemption.
 */
package com.evbero.mine.pkg.giftpackageex

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.evbero.mine.pkg.R
import com.evbero.mine.pkg.databinding.MineItemExPackageGiftBinding
import com.evbero.mine.pkg.entity.CodeAward

class ExPackageGiftAdapter :
    BaseQuickAdapter<CodeAward, BaseDataBindingHolder<MineItemExPackageGiftBinding>>
        (R.layout.mine_item_ex_package_gift){

    override fun convert(
        holder: BaseDataBindingHolder<MineItemExPackageGiftBinding>,
        item: CodeAward,
    ) {
        // The safe call skips binding when the holder has no binding object.
        holder.dataBinding?.setData(item)
    }
}
