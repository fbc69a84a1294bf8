/*
 * Shows event groups, each row hosting its own nested list of entries. Tapping an entry's content
 * area takes its price, which is the limit price when the discount flag is "1", and checks it
 * against the wallet balance in the view model. Enough balance unlocks the entry, then reloads the
 * list and logs a tracking event; too little balance logs a different event and opens recharge.
 */
package com.evbero.live.pkg.accompany.adaptar

import android.app.Activity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.evbero.base.viewmodel.BaseViewModel
import com.evbero.box.export.callback.startActRecharge
import com.evbero.common.asm.doubletap.DoubleTapCheck
import com.evbero.common.ext.eventTrack
import com.evbero.common.recyclerview.divider.DividerBuilder
import com.evbero.live.pkg.R
import com.evbero.live.pkg.accompany.entity.EventInfo
import com.evbero.live.pkg.accompany.home.AccompanyHomeViewModel
import com.evbero.live.pkg.databinding.ItemEventBinding

/**
 * Clicks only act when viewmode is an AccompanyHomeViewModel; avaid is needed to reload the list
 * after an unlock.
 */
class HomeEventAdapter(var viewmode: BaseViewModel?, var avaid: String?) : BaseQuickAdapter<EventInfo, BaseDataBindingHolder<ItemEventBinding>>(R.layout.item_event) {
    init {
        addChildClickViewIds(R.id.unlock_all)
    }

    override fun convert(holder: BaseDataBindingHolder<ItemEventBinding>, item: EventInfo) {
        val dataBinding = holder.dataBinding
        dataBinding?.setData(item)
        val rvItem = holder.getView<RecyclerView>(R.id._rv_item)
        // A fresh item adapter is built on each bind, so the click listener below reads this row's
        // entries.
        val itemAdapter = HomeEventItemAdapter()
        rvItem.layoutManager = LinearLayoutManager(context)
        rvItem.adapter = itemAdapter
        // Rows are recycled, so the divider is added only on first bind; without this check each
        // rebind would stack another divider.
        if (rvItem.itemDecorationCount == 0) {
            DividerBuilder(context).size(2, 1).drawableRes(R.drawable.line_driver).build().addTo(rvItem)
        }
        itemAdapter.setOnItemChildClickListener { _, view, position ->
            // ignore rapid repeated clicks
            if (!doubleTapCheck.isNotDoubleTap()) {
                return@setOnItemChildClickListener
            }
            when (view.id) {
                R.id._sl_event_contant -> {
                    val consumeNumberTemp = itemAdapter.data[position]
                    var consumeNumber = consumeNumberTemp.consumeNumber
                    // Example: consumeNumber 50, limitConsumeNumber 30 and flag "1" give a price
                    // of 30; any other flag value keeps 50.
                    if (consumeNumberTemp.limitDiscountFlag == "1") {
                        consumeNumber = consumeNumberTemp.limitConsumeNumber
                    }
                    if (viewmode is AccompanyHomeViewModel) {
                        val vm = (viewmode as AccompanyHomeViewModel)
                        //需要判断余额
                        val sourceNumber = vm.wall?.heartSourceNumber?:0
                        if (sourceNumber >= consumeNumber!!) {
                            // The callback runs after the unlock; the list is refreshed and the
                            // click tracked only when avaid is set.
                            vm.unlocal(3, itemAdapter.data[position].id) {
                                if (avaid != null) {
                                    (viewmode as AccompanyHomeViewModel).getAccompanyEventList(avaid!!)
                                    eventTrack(
                                        "N_LiveIndex",
                                        "N_LiveIndex.5.6.3",
                                        mutableMapOf("accompanyType" to 3, "targetId" to itemAdapter.data[position].id),
                                        "click",
                                        ""
                                    )
                                }
                            }
                        } else {
                            eventTrack(
                                "N_LiveIndex",
                                "N_LiveIndex.5.6.4",
                                mutableMapOf("accompanyType" to 3, "targetId" to itemAdapter.data[position].id),
                                "click",
                                ""
                            )
                            // Casts context to Activity, so the adapter must be attached from an
                            // Activity context.
                            startActRecharge(context as Activity)
                        }
                    }
                }
            }
        }
        itemAdapter.setNewInstance(item.accompanyEventList)
    }

    companion object{
        private val doubleTapCheck = DoubleTapCheck()
    }
}
