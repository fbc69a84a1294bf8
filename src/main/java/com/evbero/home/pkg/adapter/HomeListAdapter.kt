/*
 * Binds each goods entry of a load-more list to its row layout. It hands the whole entity to data
 * binding, then overwrites the price view with a styled string built in code.
 */
package com.evbero.home.pkg.adapter

import androidx.appcompat.widget.AppCompatTextView
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.evbero.common.ext.doubleFormat
import com.evbero.common.recyclerview.adapter.BaseLoadMoreAdapter
import com.evbero.common.utils.text.TextUtils
import com.evbero.home.pkg.R
import com.evbero.home.pkg.databinding.HomeItemHomeListViewBinding
import com.evbero.home.pkg.entity.goods.GoodsEntity

class HomeListAdapter : BaseLoadMoreAdapter<GoodsEntity, BaseDataBindingHolder<HomeItemHomeListViewBinding>>(
    R.layout.home_item_home_list_view
) {


    override fun convert(holder: BaseDataBindingHolder<HomeItemHomeListViewBinding>, item: GoodsEntity) {
        holder.dataBinding?.let { bind ->
            bind.data = item
            // The price is built as a currency sign followed by the amount, each given its own
            // font size (12, then 30). A null price shows "0" instead of being formatted.
            bind.homeItemPrice.text = TextUtils.getBuilder("￥").setFontSize(12).append(
                item.commodityPrice?.doubleFormat() ?: "0"
            ).setFontSize(30).create()
        }
    }
}
