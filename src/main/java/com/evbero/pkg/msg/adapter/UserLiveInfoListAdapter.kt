/*
 * Binds a list of avatar entries to data-bound rows. Each row gets its whole item through the
 * binding. The row's progress bar gets one of three drawables, chosen by the item's segment
 * number.
 */
package com.evbero.pkg.msg.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.evbero.base.viewmodel.BaseViewModel
import com.evbero.chat.pkg.R
import com.evbero.chat.pkg.databinding.ItemLiveuserinfoBinding
import com.evbero.pkg.AvatarList

class UserLiveInfoListAdapter(var mViewModel: BaseViewModel) :
    BaseQuickAdapter<AvatarList, BaseDataBindingHolder<ItemLiveuserinfoBinding>>(R.layout.item_liveuserinfo) {
    override fun convert(holder: BaseDataBindingHolder<ItemLiveuserinfoBinding>, item: AvatarList) {
        holder.dataBinding?.data = item

        // segmentNumber is compared as a string. "1", "2" and "3" select bg1, bg2 and bg3. Any
        // other value, including null, falls back to bg1, the same as "1".
        when (item.segmentNumber) {
            "1" -> {
                holder.dataBinding?.itemProgress?.progressDrawable =
                    context.resources?.getDrawable(R.drawable.home_actor_interactive_progress_bg1)

            }
            "2" -> {
                holder.dataBinding?.itemProgress?.progressDrawable =
                    context.resources?.getDrawable(R.drawable.home_actor_interactive_progress_bg2)
            }
            "3" -> {
                holder.dataBinding?.itemProgress?.progressDrawable =
                    context.resources?.getDrawable(R.drawable.home_actor_interactive_progress_bg3)
            }
            else ->
                holder.dataBinding?.itemProgress?.progressDrawable =
                    context.resources?.getDrawable(R.drawable.home_actor_interactive_progress_bg1)
        }
    }

}
