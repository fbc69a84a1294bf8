/*
 * Binds one avatarCompanion row in two forms, unlocked and locked. Each form has its own container
 * and its own name and duration views. The locked form adds the fetter value and the candy paper
 * count.
 */
package com.evbero.pkg.accompany

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.evbero.chat.pkg.R
import com.evbero.common.ext.unitFormatFoS
import com.evbero.pkg.entity.avatarCompanion

/**
 * 陪伴音乐列表适配器
 */
class AccompanyAdapter : BaseQuickAdapter<avatarCompanion, BaseViewHolder>(R.layout.item_accompany_music) {

    override fun convert(holder: BaseViewHolder, item: avatarCompanion) {
        // Both branches set the visibility of both containers, because a recycled holder may still
        // show the other state.
        if (item.hasUnlock) {
            holder.setGone(R.id.ac_music_cl_unlock, true)
            holder.setGone(R.id.ac_music_cl_lock, false)
            holder.setText(R.id.ac_music_name, item.name)
            // resourceDuration is formatted with unitFormatFoS; if the audio resource or duration
            // is null, the text is set from null.
            holder.setText(R.id.ac_music_time, item.audioResource?.resourceDuration?.let { it.unitFormatFoS() })
        } else {
            holder.setGone(R.id.ac_music_cl_unlock, false)
            holder.setGone(R.id.ac_music_cl_lock, true)
            holder.setText(R.id.ac_music_tv_name, item.name)
            holder.setText(R.id.ac_music_tv_time, item.audioResource?.resourceDuration?.let { it.unitFormatFoS() })
            // The value is shown with a leading "+" and the 羁绊值 label; a null number would print
            // as "null".
            holder.setText(R.id.ac_music_tv_jbz, "+" + item.fetterNumber + "羁绊值")
            holder.setText(R.id.ac_music_tv_heart, "x" + item.candyPaperNumber)

        }

    }


}
