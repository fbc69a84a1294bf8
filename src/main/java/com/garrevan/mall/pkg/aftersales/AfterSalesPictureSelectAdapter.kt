/*
 * Binds the picture grid of an after-sales form, where each string is an image address and an
 * empty string marks the add-picture slot. Click handling for the add, delete and image views is
 * registered up front, so the owner receives those taps through its item-child click listener.
 */
package com.garrevan.mall.pkg.aftersales

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.garrevan.mall.pkg.R
import com.evbero.common.binding.ImageViewBindAdapter

class AfterSalesPictureSelectAdapter(resourceid:Int,data:MutableList<String>?):BaseQuickAdapter<String,BaseViewHolder>(resourceid,data) {
    init {
        addChildClickViewIds(R.id.item_img_add,R.id.item_img_delete,R.id.item_img_src,R.id.item_img_add_bg)
    }
    override fun convert(holder: BaseViewHolder, item: String) {
        // An empty entry is the add-picture slot
        if (item.isEmpty() && holder.layoutPosition < 3){
            holder.setVisible(R.id.item_img_add,true)
            holder.setVisible(R.id.item_img_add_bg,true)
            holder.setVisible(R.id.item_select_count,true)
            holder.setVisible(R.id.item_img_src,false)
            holder.setVisible(R.id.item_img_delete,false)
            // The count leaves out the slot itself: with two pictures and the empty slot,
            // data.size is 3 and the label reads 2/3.
            holder.setText(R.id.item_select_count,"${data.size - 1}/3")
            return
        }
        // At position 3 or later the empty slot shows nothing, so once three pictures come before
        // it no add button appears.
        if (item.isEmpty() && holder.layoutPosition >= 3){
            holder.setVisible(R.id.item_img_add,false)
            holder.setVisible(R.id.item_img_add_bg,false)
            holder.setVisible(R.id.item_select_count,false)
            holder.setVisible(R.id.item_img_src,false)
            holder.setVisible(R.id.item_img_delete,false)
            return
        }
        // A non-empty entry shows the image with its delete button and hides the add controls.
        holder.setVisible(R.id.item_img_add,false)
        holder.setVisible(R.id.item_img_add_bg,false)
        holder.setVisible(R.id.item_select_count,false)
        holder.setVisible(R.id.item_img_src,true)
        holder.setVisible(R.id.item_img_delete,true)
        ImageViewBindAdapter.imageRealUrl(holder.getView<ImageView>(R.id.item_img_src),item)
    }
}
