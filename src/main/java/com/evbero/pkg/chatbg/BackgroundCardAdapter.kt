/*
 * Binds each image path to an item view and checks the item's box when its index equals
 * selectPosition in the hosting BackgroundActivity.
 */
package com.evbero.pkg.chatbg

import android.widget.CheckBox
import com.blankj.utilcode.util.LogUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.evbero.chat.pkg.R
import com.evbero.chat.pkg.databinding.ItemBackgroundCardBinding

class BackgroundCardAdapter :
    BaseQuickAdapter<String, BaseDataBindingHolder<ItemBackgroundCardBinding>>(R.layout.item_background_card) {
    override fun convert(holder: BaseDataBindingHolder<ItemBackgroundCardBinding>, item: String) {
        holder.dataBinding?.path = item
        //这里我们选中的position
        val postion1 = data.indexOf(item)
        // The adapter's context must be a BackgroundActivity; any other host makes this cast
        // throw.
        val select: Boolean = if (postion1 == (context as BackgroundActivity).selectPosition) {
            true
        } else {
            false
        }
        LogUtils.e("select :${select}  ${data.indexOf(item)} ")
        holder.dataBinding?.itemCbCheck?.isChecked = select
    }

}
