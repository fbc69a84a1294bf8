/*
 * Renders a navigation section as a four-column grid, with one nested list per bound entity.
 * Tapping a grid cell opens that entry's link and logs a click event tagged with the page session
 * id given to the constructor. Repeat taps are filtered by one check object shared across
 * instances.
 */
package com.evbero.home.pkg.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import com.chad.library.adapter.base.binder.QuickDataBindingItemBinder
import com.evbero.common.asm.doubletap.DoubleTapCheck
import com.evbero.common.ext.eventTrack
import com.evbero.common.ext.startRouterOrWeb
import com.evbero.home.pkg.databinding.HomeLabelBinderBinding
import com.evbero.home.pkg.entity.HomeNavEntity
import com.evbero.home.pkg.entity.HomeOperationEntity

class HomeNavBinder(private val pageSessionId: String) : QuickDataBindingItemBinder<HomeNavEntity, HomeLabelBinderBinding>() {

    override fun convert(
        holder: QuickDataBindingItemBinder.BinderDataBindingHolder<HomeLabelBinderBinding>,
        data: HomeNavEntity
    ) {
        val dataBinding = holder.dataBinding
        // A new layout manager and adapter are created on every bind, so a recycled row never
        // keeps the previous entity's items or listener.
        dataBinding.itemRecyclerView.layoutManager = GridLayoutManager(context, 4)
        val adapter = HomeNavListAdapter()
        adapter.setList(data.navData)
        adapter.setOnItemClickListener { adapter, view, position ->
            if (!doubleTapCheck.isNotDoubleTap()) {
                return@setOnItemClickListener
            }
            val item = adapter.data[position] as HomeOperationEntity.Operation

            //跳转页面
            context.startRouterOrWeb(item.linkKey)

            eventTrack(
                "N_HomeMain",
                "N_HomeMain.1.1",
                mutableMapOf("opId" to item.id, "opName" to item.title),
                "click",
                pageSessionId
            )

        }

        dataBinding.itemRecyclerView.adapter = adapter
    }

    override fun onCreateDataBinding(
        layoutInflater: LayoutInflater,
        parent: ViewGroup,
        viewType: Int
    ): HomeLabelBinderBinding  =
        HomeLabelBinderBinding.inflate(layoutInflater, parent, false)

    companion object {
        private val doubleTapCheck: DoubleTapCheck = DoubleTapCheck()
    }
}
