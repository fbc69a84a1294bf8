/*
 * Binds string entries to picture grid cells, where the string decides which controls show. A
 * non-empty string shows its image together with a delete control. An empty string is the add
 * placeholder: while it is in one of the first four positions it shows the add controls and a
 * count, and from position four onward it shows nothing.
 */
package com.evbero.mine.pkg.feedback

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.evbero.common.binding.ImageViewBindAdapter
import com.evbero.mine.pkg.R

class PictureSelectAdapter(layoutResId: Int, data:MutableList<String>?) : BaseQuickAdapter<String
     , BaseViewHolder>(layoutResId, data) {

    init {
        // Registering these ids lets the host receive child click callbacks for the add button,
        // its background, the picture and the delete control.
        addChildClickViewIds(R.id.item_img_add,R.id.item_img_delete,R.id.item_img_src,R.id.item_img_add_bg)
    }

    override fun convert(holder: BaseViewHolder, url: String) {
        if (url.isEmpty()){
            if (holder.layoutPosition < 4){
                holder.setVisible(R.id.item_img_add, true)
                holder.setVisible(R.id.item_img_add_bg, true)
                holder.setVisible(R.id.item_select_count, true)
                holder.setVisible(R.id.item_img_src, false)
                holder.setVisible(R.id.item_img_delete, false)
                // The count subtracts one for the empty placeholder entry; for example, two
                // pictures plus the placeholder give a size of 3, shown as "2/4".
                holder.setText(R.id.item_select_count, "${data.size-1}/4")
            }else if (holder.layoutPosition >= 4){
                // A placeholder at position four or later is fully hidden, so once four pictures
                // fill positions 0 to 3 no add cell appears.
                holder.setVisible(R.id.item_img_add, false)
                holder.setVisible(R.id.item_img_add_bg, false)
                holder.setVisible(R.id.item_select_count, false)
                holder.setVisible(R.id.item_img_src, false)
                holder.setVisible(R.id.item_img_delete, false)
            }
        }else{
            holder.setVisible(R.id.item_img_add, false)
            holder.setVisible(R.id.item_img_add_bg, false)
            holder.setVisible(R.id.item_select_count, false)
            holder.setVisible(R.id.item_img_src, true)
            holder.setVisible(R.id.item_img_delete, true)
            ImageViewBindAdapter.imageRealUrl(holder.getView<ImageView>(R.id.item_img_src),url)
        }
    }
}
