/*
 * Binds voice entries into item_voice_base rows through data binding, with the voice content area
 * as the only child-click target. After the data is set, the tvRe price text is struck through
 * when it is visible.
 */
package com.evbero.live.pkg.accompany.adaptar

import android.graphics.Paint
import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.evbero.live.pkg.R
import com.evbero.live.pkg.accompany.entity.UnLockVoiceInfo
import com.evbero.live.pkg.databinding.ItemVoiceBaseBinding

class HomeVoiceAdapter :
    BaseQuickAdapter<UnLockVoiceInfo, BaseDataBindingHolder<ItemVoiceBaseBinding>>(R.layout.item_voice_base) {

    init {
        addChildClickViewIds(R.id._sl_voice_contant)
    }

    override fun convert(
        holder: BaseDataBindingHolder<ItemVoiceBaseBinding>,
        item: UnLockVoiceInfo
    ) {
        val dataBinding = holder.dataBinding
        dataBinding?.setData(item)
        val tvRe = dataBinding?.tvRe
        // The crossed-out price is styled only while shown. Strike-through is added to the
        // existing paint flags.
        if (tvRe?.visibility == View.VISIBLE) {
            tvRe.paint.flags = tvRe.paint.flags or Paint.STRIKE_THRU_TEXT_FLAG
            // invalidate makes the view redraw so the added flag is drawn.
            tvRe.invalidate()
        }
    }
}
