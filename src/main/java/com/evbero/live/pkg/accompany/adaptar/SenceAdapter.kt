/*
 * Binds scene entries into item_sence rows through data binding, and reports taps on the scene
 * content area to the item-child-click listener. Each bind sets the data, then strikes through the
 * delPrice text when it is visible.
 */
package com.evbero.live.pkg.accompany.adaptar

import android.graphics.Paint
import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.evbero.live.pkg.R
import com.evbero.live.pkg.accompany.entity.UnLockSceneInfo
import com.evbero.live.pkg.databinding.ItemSenceBinding

class SenceAdapter :
    BaseQuickAdapter<UnLockSceneInfo, BaseDataBindingHolder<ItemSenceBinding>>(R.layout.item_sence) {
    init {
        addChildClickViewIds(R.id._sl_scene_contant)
    }

    override fun convert(
        holder: BaseDataBindingHolder<ItemSenceBinding>,
        item: UnLockSceneInfo
    ) {
        val dataBinding = holder.dataBinding
        dataBinding?.setData(item)
        val delPrice = dataBinding?.delPrice
        // The crossed-out price is styled only while shown. Strike-through is added to the
        // existing paint flags.
        if (delPrice?.visibility == View.VISIBLE) {
            delPrice.paint.flags = delPrice.paint.flags or Paint.STRIKE_THRU_TEXT_FLAG
            // invalidate makes the view redraw so the added flag is drawn.
            delPrice.invalidate()
        }
    }
}
