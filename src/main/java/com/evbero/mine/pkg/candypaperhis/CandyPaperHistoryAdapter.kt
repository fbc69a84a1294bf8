/*
 * Binds each UserCandyPaper to a data-binding row, then overwrites the amount text with a signed
 * form.
 */
package com.evbero.mine.pkg.candypaperhis

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.evbero.mine.pkg.R
import com.evbero.mine.pkg.databinding.ItemcandyPaperHistoryBinding
import com.evbero.mine.pkg.entity.UserCandyPaper

class CandyPaperHistoryAdapter : BaseQuickAdapter<UserCandyPaper, BaseDataBindingHolder<ItemcandyPaperHistoryBinding>>(
    R.layout.itemcandy_paper_history){
    override fun convert(holder: BaseDataBindingHolder<ItemcandyPaperHistoryBinding>, item: UserCandyPaper) {
        holder.dataBinding?.setData(item)
        val intValue: Int? = item.number
        // A positive number gets a leading "+", so 5 shows as "+5". Zero shows as "0" and -3 as
        // "-3". A null number leaves whatever the binding set.
        intValue?.apply {
          if (this>0){
              holder.dataBinding?.itemUserCust?.text = "+${intValue}"
          }else{
              holder.dataBinding?.itemUserCust?.text = "${intValue}"
          }
      }

    }
}
