/*
 * Shows up to three operation cards side by side and opens the link of the tapped card. convert
 * fills three image views from the first three entries of cards and hides any slot that has no
 * entry. onChildClick maps the clicked view id back to the same index. The init block must
 * register all three ids, or taps on the cards never reach onChildClick.
 */
package com.evbero.home.pkg.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.chad.library.adapter.base.binder.QuickDataBindingItemBinder
import com.evbero.common.ext.startRouterOrWeb
import com.evbero.common.ext.view.loadImage
import com.evbero.home.pkg.R
import com.evbero.home.pkg.databinding.HomeCardBinderBinding

class HomeCardBinder: QuickDataBindingItemBinder<HomeCardData, HomeCardBinderBinding>() {

    init {
        addChildClickViewIds(R.id.home_iv_card_1, R.id.home_iv_card_2, R.id.home_iv_card_3)
    }

    override fun onChildClick(
        holder: BinderDataBindingHolder<HomeCardBinderBinding>,
        view: View,
        data: HomeCardData,
        position: Int
    ) {
        super.onChildClick(holder, view, data, position)
        val item = when(view.id) {
            // Slot one maps to index 0, slot two to 1 and slot three to 2, matching what convert
            // shows. An unregistered id gives null, so startRouterOrWeb then receives a null link.
            R.id.home_iv_card_1 -> { data.cards[0] }
            R.id.home_iv_card_2 -> { data.cards[1] }
            R.id.home_iv_card_3 -> { data.cards[2] }
            else -> null
        }
        context.startRouterOrWeb(item?.linkKey)
    }


    override fun convert(holder: BinderDataBindingHolder<HomeCardBinderBinding>, data: HomeCardData) {
        holder.dataBinding.apply {
            // Each slot is checked against the list size. With two cards, slots one and two load
            // images and slot three becomes INVISIBLE. INVISIBLE rather than GONE keeps the empty
            // slot's space, so the other cards stay in place. Entries past the third are never
            // shown.
            if (data.cards.isNotEmpty()) {
                homeIvCard1.loadImage(data.cards[0].advertiseImageResource?.resourceUrl)
                homeIvCard1.visibility = View.VISIBLE
            } else {
                homeIvCard1.visibility = View.INVISIBLE
            }
            if (data.cards.size > 1) {
                homeIvCard2.loadImage(data.cards[1].advertiseImageResource?.resourceUrl)
                homeIvCard2.visibility = View.VISIBLE
            } else {
                homeIvCard2.visibility = View.INVISIBLE
            }
            if (data.cards.size > 2) {
                homeIvCard3.loadImage(data.cards[2].advertiseImageResource?.resourceUrl)
                homeIvCard3.visibility = View.VISIBLE
            } else {
                homeIvCard3.visibility = View.INVISIBLE
            }
        }
    }

    override fun onCreateDataBinding(
        layoutInflater: LayoutInflater,
        parent: ViewGroup,
        viewType: Int,
    ): HomeCardBinderBinding = HomeCardBinderBinding.inflate(layoutInflater, parent, false)

}
