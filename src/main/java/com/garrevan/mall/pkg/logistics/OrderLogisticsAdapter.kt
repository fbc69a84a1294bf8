/*
 * Binds each logistics entry into a timeline row and styles the row at adapter position 0 apart
 * from all the others. The first row hides its second line view and gets a primary-colored icon
 * background with dark status text. Every later row shows that line and gets a gray icon and gray
 * status text.
 */
package com.garrevan.mall.pkg.logistics

import android.view.View
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.garrevan.mall.pkg.R
import com.garrevan.mall.pkg.databinding.ItemLogisticsInfoBinding
import com.garrevan.mall.pkg.entity.LogisticsContent
import com.evbero.base.BaseApplication

class OrderLogisticsAdapter : BaseQuickAdapter<LogisticsContent, BaseDataBindingHolder<ItemLogisticsInfoBinding>>(R.layout.item_logistics_info, null) {
    override fun convert(holder: BaseDataBindingHolder<ItemLogisticsInfoBinding>, item: LogisticsContent) {
        holder.dataBinding?.setData(item)
        // Both branches set all three properties because holders are recycled. A holder first
        // bound at position 0 would otherwise keep its hidden line and highlight colors when
        // rebound to a later row.
        when (holder.layoutPosition) {
            0 -> {
                holder.dataBinding?.itemLineColor2?.visibility = View.GONE
                holder.dataBinding?.itemIv?.setLayoutBackground(ContextCompat.getColor(BaseApplication.instance!!, R.color.common_primary))
                holder.dataBinding?.itemStatus?.setTextColor(ContextCompat.getColor(BaseApplication.instance!!, R.color.common_black_1a))
            }
            else -> {
                holder.dataBinding?.itemLineColor2?.visibility = View.VISIBLE
                holder.dataBinding?.itemIv?.setLayoutBackground(ContextCompat.getColor(BaseApplication.instance!!, R.color.common_gray_e5))
                holder.dataBinding?.itemStatus?.setTextColor(ContextCompat.getColor(BaseApplication.instance!!, R.color.common_gray_99))
            }
        }
    }
}
