/*
 * Keeps a row's displayed card in step with the banner page. On each page selection it stores the
 * position in the shared item's bannerIndex, so a later bind of the same item in MemoryBoxAdapter
 * restores that card. It then rebinds data and retints itemHear. Both scroll callbacks do nothing.
 */
package com.evbero.mine.pkg.memorybox

import android.content.res.ColorStateList

import androidx.core.content.ContextCompat

import com.evbero.base.BaseApplication
import com.evbero.common.entity.MemoryBoxFavorite
import com.evbero.mine.pkg.R
import com.evbero.mine.pkg.databinding.ItemMemoryBoxBinding
import com.youth.banner.listener.OnPageChangeListener

class MemoryBoxPageListener(
    private val item: MemoryBoxFavorite,
    private val thisApply: ItemMemoryBoxBinding
) : OnPageChangeListener {
    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}

    override fun onPageSelected(position: Int) {
        // Written to the item itself so MemoryBoxAdapter.convert reads the same index when the row
        // is bound again.
        item.bannerIndex = position
        // A null favoriteEventList sets data to null, which falls into the gray branch below.
        thisApply.data = item.favoriteEventList?.get(item.bannerIndex)
        // Same rule as MemoryBoxAdapter.convert: status 3 gives colorPrimary, while status 1 or
        // any other value gives common_gray_cc.
        if (thisApply.data?.userBuyEventStatus == 3) {
            thisApply.itemHear.compoundDrawableTintList =
                ColorStateList.valueOf(
                    ContextCompat.getColor(
                        BaseApplication.getInstance()!!,
                        R.color.colorPrimary
                    )
                )
        } else {
            thisApply.itemHear.compoundDrawableTintList =
                ColorStateList.valueOf(
                    ContextCompat.getColor(
                        BaseApplication.getInstance()!!,
                        R.color.common_gray_cc
                    )
                )
        }
    }

    override fun onPageScrollStateChanged(state: Int) {}
}
