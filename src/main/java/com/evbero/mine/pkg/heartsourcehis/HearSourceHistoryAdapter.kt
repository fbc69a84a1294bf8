/*
 * Shows each UserHeartSource record as a row of item_heart_source_history through data binding,
 * and writes its number into itemUserCust as signed text.
 */
package com.evbero.mine.pkg.heartsourcehis

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.evbero.mine.pkg.R
import com.evbero.mine.pkg.databinding.ItemHeartSourceHistoryBinding
import com.evbero.mine.pkg.entity.UserHeartSource

class HearSourceHistoryAdapter :
    BaseQuickAdapter<UserHeartSource, BaseDataBindingHolder<ItemHeartSourceHistoryBinding>>(
        R.layout.item_heart_source_history,
        null
    )  {
    override fun convert(
        holder: BaseDataBindingHolder<ItemHeartSourceHistoryBinding>,
        item: UserHeartSource
    ) {
        holder.dataBinding?.data=item
        // When number is null nothing is written here. Positive values get a leading plus, so 5
        // shows "+5"; zero and negatives use toString, so 0 shows "0" and -3 shows "-3".
        item.number?.let {
            if (it>0){
                holder.dataBinding?.itemUserCust?.text="+${it}"
            }else{
                holder.dataBinding?.itemUserCust?.text=it.toString()
            }
        }

    }
}
