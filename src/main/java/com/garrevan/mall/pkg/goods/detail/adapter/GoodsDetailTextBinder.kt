/*
 * Shows a GoodsDetailTextData's text in a layout whose root view is cast to TextView; if the root
 * is not a TextView, convert does nothing.
 */
package com.garrevan.mall.pkg.goods.detail.adapter

import android.widget.TextView
import com.chad.library.adapter.base.binder.QuickItemBinder
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.garrevan.mall.pkg.R

class GoodsDetailTextBinder : QuickItemBinder<GoodsDetailTextData>() {

    override fun convert(holder: BaseViewHolder, data: GoodsDetailTextData) {
        (holder.itemView as? TextView)?.text = data.text
    }

    override fun getLayoutId(): Int = R.layout.mall_goods_text_binder

}
