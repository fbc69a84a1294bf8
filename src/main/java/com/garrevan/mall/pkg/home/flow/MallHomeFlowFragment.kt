/*
 * Shows a two-column grid of goods for one category and opens the goods detail page when an item
 * is tapped. newInstance stores the category id in the arguments, and lazyLoadData reads it back
 * into the view model, whose setter starts the list refresh. lazyLoadData then adds the spacing
 * divider and the click handler, while the base list fragment drives loading through the recycler
 * view, layout manager and adapter returned here.
 */
package com.garrevan.mall.pkg.home.flow

import android.os.Bundle
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.garrevan.mall.pkg.databinding.FragmentMallHomeFlowBinding
import com.garrevan.mall.pkg.entity.goods.GoodsListEntity
import com.garrevan.mall.pkg.goods.adapter.MallGoodsAdapter
import com.garrevan.mall.pkg.goods.detail.startGoodsDetail
import com.evbero.base.BaseApplication
import com.evbero.base.vmlist.BaseListFragment
import com.evbero.common.asm.doubletap.DoubleTapCheck
import com.evbero.common.ext.eventTrackClick
import com.evbero.common.recyclerview.divider.DividerDecoration

/**
 * The same key is used to write the id in newInstance and to read it in lazyLoadData.
 */
private const val CATEGORY_ID = "categoryId"
/**
 * Description: 首页信息流
 */
class MallHomeFlowFragment : BaseListFragment<FragmentMallHomeFlowBinding, MallHomeFlowViewModel, GoodsListEntity>() {

    companion object {
        /**
         * It lives in the companion, so one check is shared by every instance of this fragment
         * rather than one per feed.
         */
        private val doubleTapCheck = DoubleTapCheck()
        @JvmStatic
        fun newInstance(categoryId: Long): MallHomeFlowFragment {
            val fragment = MallHomeFlowFragment()
            val bundle = Bundle()
            bundle.putLong(CATEGORY_ID, categoryId)
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun FragmentMallHomeFlowBinding.initView(savedInstanceState: Bundle?) {}

    override fun recyclerView(): RecyclerView = mDatabind.recyclerView

    override fun layoutManager(): GridLayoutManager = GridLayoutManager(mContext, 2)

    override fun getAdapter() = MallGoodsAdapter()

    override fun getLoadEndThreshold(): Int = 6

    override fun lazyLoadData() {
        super.lazyLoadData()
        // With no arguments the category id stays null, and the view model's load then requests
        // nothing.
        arguments?.let { it ->
            mViewModel.categoryId = it.getLong(CATEGORY_ID)
        }
        /*---------------------- RV Divider ----------------------*/
        addRvDivider()

        mAdapter.setOnItemClickListener { _, _, position ->
            if (doubleTapCheck.isNotDoubleTap()) {
                val item = mAdapter.getItem(position) as GoodsListEntity
                startGoodsDetail(mContext, item.id)
                eventTrackClick("N_Shop", "N_Shop.1.2", mutableMapOf("productId" to item.id))
            }
        }
    }

    private fun addRvDivider() {
        // 12 dp is converted to pixels and truncated: density 2.75 gives 33 px, and density 1.5
        // gives 18 px.
        DividerDecoration.builder(mContext)
            .asSpace()
            .showSideDividers()
            .size((12 * BaseApplication.getInstance()!!.resources.displayMetrics.density).toInt())
            .build().addTo(mRecyclerView)
    }

}
