/*
 * Binds voice entries into item_voice_leisure_select rows and adds the adapter's scene name and
 * scene day to every row. Taps on the play icon and the lock view go to the item-child-click
 * listener.
 */
package com.evbero.live.pkg.accompany.adaptar

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.evbero.live.pkg.R
import com.evbero.live.pkg.accompany.entity.VoiceEntityInfo
import com.evbero.live.pkg.databinding.ItemVoiceLeisureSelectBinding

/**
 * Both values are read at bind time, so a change affects only rows bound afterwards; rows already
 * drawn keep the old values until rebound.
 */
class VoiceSelectLeiSureAdapter(var senceday: String?, var senceName: String) :
    BaseQuickAdapter<VoiceEntityInfo, BaseDataBindingHolder<ItemVoiceLeisureSelectBinding>>(R.layout.item_voice_leisure_select) {

    init {
        addChildClickViewIds(R.id.iv_play, R.id.sh_lock)
    }

    override fun convert(
        holder: BaseDataBindingHolder<ItemVoiceLeisureSelectBinding>,
        item: VoiceEntityInfo
    ) {
        val dataBinding = holder.dataBinding
        dataBinding?.setData(item)
        dataBinding?.setSenceName(senceName)
        dataBinding?.setSenceDay(senceday)
    }
}
