/*
 * Shows one horizontal card row in a multi-binder list, with an inner HomeAccompanyCardItem list
 * and a clickable "more" view whose click goes to the base binder's handling unchanged. The bound
 * HomeAccompanyCardData is not read, and the inner list is always ten generated strings.
 */
package com.evbero.home.pkg.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.binder.QuickDataBindingItemBinder
import com.evbero.common.recyclerview.divider.DividerDecoration
import com.evbero.home.pkg.R
import com.evbero.home.pkg.databinding.HomeAccompanyCardBinderBinding

class HomeAccompanyCardBinder : QuickDataBindingItemBinder<HomeAccompanyCardData, HomeAccompanyCardBinderBinding>() {

    init {
        addChildClickViewIds(R.id.home_tv_accompany_card_more)
    }

    override fun onChildClick(
        holder: BinderDataBindingHolder<HomeAccompanyCardBinderBinding>,
        view: View,
        data: HomeAccompanyCardData,
        position: Int
    ) {
        super.onChildClick(holder, view, data, position)
    }

    override fun onCreateDataBinding(
        layoutInflater: LayoutInflater,
        parent: ViewGroup,
        viewType: Int
    ): HomeAccompanyCardBinderBinding {
        return HomeAccompanyCardBinderBinding.inflate(
            layoutInflater, parent, false
        )
    }

    override fun convert(
        holder: BinderDataBindingHolder<HomeAccompanyCardBinderBinding>,
        data: HomeAccompanyCardData
    ) {
        val binding = holder.dataBinding
        // A new layout manager and adapter are set on every bind, replacing whatever a recycled
        // holder carried.
        binding.homeRvAccompanyCard.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        // Checking the count keeps a rebound holder from stacking another spacing decoration each
        // time convert runs.
        if (binding.homeRvAccompanyCard.itemDecorationCount == 0) {
            DividerDecoration.builder(context).asSpace().size(12, 1).build().addTo(binding.homeRvAccompanyCard)
        }
        binding.homeRvAccompanyCard.adapter = HomeAccompanyCardItem().apply {
            setNewInstance(mutableListOf<String>().apply {
                (1..10).forEach {
                    // Produces "i : 1" through "i : 10".
                    add("i : $it")
                }
            })
        }

    }
}
