/*
 * Shows a two-column grid of physical goods with pull-to-refresh, filled by
 * GoodsPhysicalViewModel. The base list activity takes its views, adapter and layout manager from
 * the overrides below. initView wires the back button, adds spacing and asks the view model for
 * its first load.
 */
package com.evbero.home.pkg.goods.physical

import android.graphics.drawable.Drawable
import android.os.Bundle

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.BaseBinderAdapter
import com.evbero.base.BaseApplication
import com.evbero.base.vmlist.BaseListActivity
import com.evbero.common.asm.doubletap.DoubleTapCheck
import com.evbero.common.recyclerview.divider.Divider
import com.evbero.common.recyclerview.divider.DividerDecoration
import com.evbero.common.recyclerview.divider.Grid
import com.evbero.common.recyclerview.divider.size.SizeProvider
import com.evbero.home.pkg.adapter.HomeGoodsPhysicalBinder
import com.evbero.home.pkg.adapter.HomeGoodsPhysicalData
import com.evbero.home.pkg.databinding.ActivityGoodsPhysicalBinding
import com.beltebex.router.Router
import com.scwang.smart.refresh.layout.SmartRefreshLayout

@Router(router = "home/goods/physical")
class GoodsPhysicalActivity :
    BaseListActivity<ActivityGoodsPhysicalBinding, GoodsPhysicalViewModel, Any>() {

    companion object {
        /**
         * Held in the companion, so one checker is shared by every instance of this screen instead
         * of being created per activity.
         */
        private val doubleTapCheck = DoubleTapCheck()
    }

    override fun ActivityGoodsPhysicalBinding.initView(savedInstanceState: Bundle?) {
        ivBack.setOnClickListener {
            // Clicks the checker rejects as repeated taps are dropped before finish is reached.
            if (!doubleTapCheck.isNotDoubleTap()) return@setOnClickListener
            finish()
        }
        addRvDivider()

        // Requested right after setup, so the list fills without the user pulling to refresh.
        mViewModel.listRefresh()
    }

    private fun addRvDivider() {
        DividerDecoration.builder(mContext)
            .asSpace()
            .showSideDividers()
            .sizeProvider(object : SizeProvider {
                // Each size is a dp value scaled by screen density. At density 2.0, side dividers
                // become 32 px, those with originX above 0 become 26 px and the rest 30 px. The
                // side check comes first, so a side divider never reaches the originX case.
                // BaseApplication.instance must be set, or the !! throws.
                override fun getDividerSize(grid: Grid, divider: Divider, dividerDrawable: Drawable): Int {
                    return when {
                        divider.isSideDivider -> {
                            (16 * BaseApplication.instance!!.resources.displayMetrics.density).toInt()
                        }
                        divider.originX > 0 -> {
                            (13 * BaseApplication.instance!!.resources.displayMetrics.density).toInt()
                        }
                        else -> {
                            (15 * BaseApplication.instance!!.resources.displayMetrics.density).toInt()
                        }
                    }
                }
            })
            .build()
            .addTo(mRecyclerView)
    }

    override fun getAdapter(): BaseBinderAdapter {
        return BaseBinderAdapter().addItemBinder(HomeGoodsPhysicalData::class.java, HomeGoodsPhysicalBinder())
    }

    override fun recyclerView(): RecyclerView {
        return mDatabind.homeRecyclerview
    }

    override fun refreshLayout(): SmartRefreshLayout {
        return mDatabind.refreshLayout
    }

    override fun layoutManager() = GridLayoutManager(mContext, 2)
}
