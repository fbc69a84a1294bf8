/*
 * Lists orders for one status index passed in through the fragment arguments, using the base list
 * fragment with OrderListAdapter. newInstance stores the index under ORDER_STATE, and lazyLoadData
 * copies it into the view model's orderStatus after the base lazy load runs. Item taps, throttled
 * by a shared double-tap check, send a click tracking event carrying the order id and then open
 * OrderDetailActivity with that id.
 */
package com.garrevan.mall.pkg.order

import android.content.Intent
import android.os.Bundle
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.garrevan.mall.pkg.R
import com.garrevan.mall.pkg.databinding.FragmentOrderListBinding
import com.garrevan.mall.pkg.entity.OrderEntity
import com.garrevan.mall.pkg.orderdetial.OrderDetailActivity
import com.evbero.base.vmlist.BaseListFragment
import com.evbero.common.asm.doubletap.DoubleTapCheck
import com.evbero.common.ext.eventTrackClick
import com.evbero.common.recyclerview.divider.DividerBuilder

class OrderListFragment : BaseListFragment<FragmentOrderListBinding, OrderViewModel, OrderEntity>() {

    private val orderListAdapter:OrderListAdapter by lazy {OrderListAdapter()}

    companion object {

        private val doubleTapCheck = DoubleTapCheck()

        /**
         * 创建fragment对象
         *
         * @param state 订单状态
         * @return fragment
         */
        fun newInstance(state: Int): OrderListFragment {
            val fragment = OrderListFragment()
            val args = Bundle()
            args.putInt(ORDER_STATE, state)
            fragment.arguments = args
            return fragment
        }
    }


    override fun lazyLoadData() {
        super.lazyLoadData()
        // A missing argument or key yields 0, the same index as the all-orders tab.
        mViewModel.orderStatus = arguments?.getInt(ORDER_STATE, 0) ?: 0
    }
    override fun FragmentOrderListBinding.initView(savedInstanceState: Bundle?) {
        val binding = this
        DividerBuilder(requireContext())
                .color(ContextCompat.getColor(requireContext(), android.R.color.transparent))
                .size(12, 1)
                .build()
                .addTo(mDatabind.orderRecyclerview)
        orderListAdapter.apply {
            setOnItemClickListener { adapter, view, position ->
                if (!doubleTapCheck.isNotDoubleTap()) return@setOnItemClickListener
                (adapter.data[position] as OrderEntity).id.let {
                    //埋点
                    eventTrackClick(
                        "N_Shop",
                        "N_Shop.2.2",
                        mutableMapOf("orderId" to it)
                    )
                    startActivity(Intent(this@OrderListFragment.context, OrderDetailActivity::class.java).apply {
                        putExtra("id", (adapter.data[position] as OrderEntity).id)
                    })
                }
            }
            vm = mViewModel
            setEmptyView(R.layout.order_empty)
        }
    }

    override fun getAdapter(): OrderListAdapter = orderListAdapter

    override fun recyclerView(): RecyclerView = mDatabind.orderRecyclerview

    override fun onResume() {
        super.onResume()
        // Refreshes every time the fragment resumes, including on return from OrderDetailActivity.
        mViewModel.listRefresh()
    }
}
