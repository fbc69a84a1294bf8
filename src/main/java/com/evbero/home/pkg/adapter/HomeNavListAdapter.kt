/*
 * Displays each operation entry of the navigation grid by passing the whole item to the row's data
 * binding. The layout decides what is shown, while HomeNavBinder supplies the list and handles
 * clicks.
 */
package com.evbero.home.pkg.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.evbero.home.pkg.R
import com.evbero.home.pkg.databinding.HomeNavItemViewBinding
import com.evbero.home.pkg.entity.HomeOperationEntity

class HomeNavListAdapter: BaseQuickAdapter<HomeOperationEntity.Operation, BaseDataBindingHolder<HomeNavItemViewBinding>>(
    R.layout.home_nav_item_view
) {
    override fun convert(holder: BaseDataBindingHolder<HomeNavItemViewBinding>, item: HomeOperationEntity.Operation) {
        holder.dataBinding?.data = item
    }
}
