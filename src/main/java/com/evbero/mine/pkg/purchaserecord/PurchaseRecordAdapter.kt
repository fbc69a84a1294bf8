/*
 * Binds each String of the list into the minePurchaseItemTvName text of a mine_purchase_item row
 * through BaseQuickAdapter's data-binding holder.
 */
package com.evbero.mine.pkg.purchaserecord

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.evbero.mine.pkg.R
import com.evbero.mine.pkg.databinding.MinePurchaseItemBinding

class PurchaseRecordAdapter
    : BaseQuickAdapter<String, BaseDataBindingHolder<MinePurchaseItemBinding>>(R.layout.mine_purchase_item) {

    override fun convert(holder: BaseDataBindingHolder<MinePurchaseItemBinding>, item: String) {
        // 得到 MinePurchaseItemBinding
         val binding = holder.dataBinding

        // 处理数据
        binding?.minePurchaseItemTvName?.text = item
    }
}
