/*
 * Binds selectable voice entries into item_voice_select rows, and reports taps on the play icon
 * and the voice content area to the owner's item-child-click listener. Each bind sets the data,
 * then strikes through the tvRe price when it is visible.
 */
package com.evbero.live.pkg.accompany.adaptar

import android.graphics.Paint
import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.evbero.live.pkg.R
import com.evbero.live.pkg.accompany.entity.VoiceEntityInfo
import com.evbero.live.pkg.databinding.ItemVoiceSelectBinding

class VoiceSelectAdapter :
    BaseQuickAdapter<VoiceEntityInfo, BaseDataBindingHolder<ItemVoiceSelectBinding>>(R.layout.item_voice_select) {
    init {
        addChildClickViewIds(R.id.iv_play, R.id._sl_voice_contant)
    }

    override fun convert(
        holder: BaseDataBindingHolder<ItemVoiceSelectBinding>,
        item: VoiceEntityInfo
    ) {
        val dataBinding = holder.dataBinding
        dataBinding?.setData(item)
        val tvRe = dataBinding?.tvRe
        // The crossed-out price is styled only while shown. Strike-through is added to the existing
        // paint flags.
        if (tvRe?.visibility == View.VISIBLE) {
            tvRe.paint.flags = tvRe.paint.flags or Paint.STRIKE_THRU_TEXT_FLAG
            // invalidate redraws the text with the strike-through flag.
            tvRe.invalidate()
        }

    }
}
