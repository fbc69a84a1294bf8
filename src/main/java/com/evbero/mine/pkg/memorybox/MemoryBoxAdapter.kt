/*
 * Shows each favorite memory box as a list row with its name and a banner of event covers. convert
 * builds the banner once per recycled view, or only swaps its data. It then routes banner clicks
 * to clickRealDo and attaches a MemoryBoxPageListener that stores the selected page in
 * item.bannerIndex. The bound data card is read from that index, and itemHear's tint reflects
 * whether the card's userBuyEventStatus is 3. A click shows a message, opens the shared unlock
 * popup, or starts the live service.
 */
package com.evbero.mine.pkg.memorybox

import android.content.res.ColorStateList

import androidx.core.content.ContextCompat
import androidx.lifecycle.LifecycleOwner

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.evbero.base.BaseApplication
import com.evbero.base.viewmodel.BaseViewModel
import com.evbero.common.entity.MemoryBoxFavorite
import com.evbero.common.entity.MemoryBoxFavoriteEvent
import com.evbero.common.ext.util.showMessage
import com.evbero.live.export.liveService
import com.evbero.mine.pkg.R
import com.evbero.mine.pkg.databinding.ItemMemoryBoxBinding
import com.lxj.xpopup.XPopup
import com.youth.banner.indicator.CircleIndicator

class MemoryBoxAdapter(private val baseViewModel: BaseViewModel, private val owner: LifecycleOwner) :
    BaseQuickAdapter<MemoryBoxFavorite, BaseDataBindingHolder<ItemMemoryBoxBinding>>(R.layout.item_memory_box) {

    /**
     * Created on the first locked-card click and reused for every later one; each click overwrites
     * its memoryBoxFavoriteEvent before showing it, so the popup always reflects the last card
     * tapped.
     */
    private val memoryBoxFetterPop by lazy {
        MemoryBoxFetterPop(context, baseViewModel)
    }

    override fun convert(holder: BaseDataBindingHolder<ItemMemoryBoxBinding>, item: MemoryBoxFavorite) {
        with(holder.dataBinding) {

            // When dataBinding is null the row is left unbound.
            this?.apply {
                title = item.name

                itemBanner.isAutoLoop(false)
                // Rows are recycled, so a banner that already has an adapter only gets new data;
                // the lifecycle observer, indicator and MemoryBoxImageAdapter are set up once per
                // view.
                if (itemBanner.adapter == null) {
                    itemBanner.addBannerLifecycleObserver(owner)
                        .setIndicator(CircleIndicator(context))
                        .setAdapter(MemoryBoxImageAdapter(item.favoriteEventList))
                } else {
                    itemBanner.setDatas(item.favoriteEventList)
                }
                // The banner holds favoriteEventList, so the click data is cast to
                // MemoryBoxFavoriteEvent.
                itemBanner.setOnBannerListener { data, _ ->
                    clickRealDo(data as MemoryBoxFavoriteEvent)
                }.addOnPageChangeListener(MemoryBoxPageListener(item, this))

                // A list of 3 events starts at item 1, while a list of 1, an empty list or a null
                // list starts at item 0.
                if ((item.favoriteEventList?.size ?: 0) > 1) {
                    itemBanner.setCurrentItem(1)
                } else {
                    itemBanner.setCurrentItem(0)
                }

                // 设置默认卡片
                this.data = item.favoriteEventList?.get(item.bannerIndex)
                // A status of 3 tints itemHear with colorPrimary; any other status, or a null
                // card, tints it common_gray_cc. MemoryBoxPageListener repeats this rule, so the
                // two must change together.
                if (this.data?.userBuyEventStatus == 3) {
                    itemHear.compoundDrawableTintList =
                        ColorStateList.valueOf(
                            ContextCompat.getColor(
                                BaseApplication.getInstance()!!,
                                R.color.colorPrimary
                            )
                        )
                } else {
                    itemHear.compoundDrawableTintList =
                        ColorStateList.valueOf(
                            ContextCompat.getColor(
                                BaseApplication.getInstance()!!,
                                R.color.common_gray_cc
                            )
                        )
                }

                // 将触摸事件转发给轮播图
                itemSl.setOnTouchListener { _, event ->
                    itemBanner.dispatchTouchEvent(event)
                }
            }
        }
    }

    /**
     * 点击卡片
     * 1.内容升级中-->提示
     * 2.未解锁-->弹窗
     * 3.其他-->进入直播
     */
    private fun clickRealDo(memoryBoxFavoriteEvent: MemoryBoxFavoriteEvent) =
        when {
            // Checks run in order, so liveGroupStatus "0" shows the message even when
            // userBuyEventStatus is 1.
            memoryBoxFavoriteEvent.liveGroupStatus == "0" -> {
                showMessage("内容升级中，敬请期待")
            }
            // Status 1 hands this event to the shared popup before showing it.
            memoryBoxFavoriteEvent.userBuyEventStatus == 1 -> {
                memoryBoxFetterPop.memoryBoxFavoriteEvent = memoryBoxFavoriteEvent
                XPopup.Builder(context).asCustom(memoryBoxFetterPop).show()
            }
            else -> {
                // Every other case opens the live group by its liveGroupId.
                liveService.startLive(
                    context, liveId = memoryBoxFavoriteEvent.liveGroupId
                )
            }
        }
}
