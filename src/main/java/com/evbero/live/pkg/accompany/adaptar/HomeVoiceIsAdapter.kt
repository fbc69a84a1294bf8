/*
 * Binds voice entries into item_voice_is rows through data binding alone, with no styling done in
 * code. Taps on the sh_lock view are reported to the owner's item-child-click listener.
 */
package com.evbero.live.pkg.accompany.adaptar

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.evbero.live.pkg.R
import com.evbero.live.pkg.accompany.entity.UnLockVoiceInfo
import com.evbero.live.pkg.databinding.ItemVoiceIsBinding

class HomeVoiceIsAdapter : BaseQuickAdapter<UnLockVoiceInfo, BaseDataBindingHolder<ItemVoiceIsBinding>>(R.layout.item_voice_is) {
    init {
        addChildClickViewIds(R.id.sh_lock)
    }
    override fun convert(holder: BaseDataBindingHolder<ItemVoiceIsBinding>, item: UnLockVoiceInfo) {
        val dataBinding = holder.dataBinding
        dataBinding?.setData(item)
    }
}
