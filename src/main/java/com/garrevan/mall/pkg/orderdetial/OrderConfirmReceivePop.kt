/*
 * Shows a bottom popup listing an order's commodities side by side; tapping its button asks the
 * view model to confirm the order and closes the popup. Set commodityInfoList before the popup is
 * created, because onCreate reads it only once.
 */
package com.garrevan.mall.pkg.orderdetial

import android.content.Context
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.garrevan.mall.pkg.R
import com.garrevan.mall.pkg.databinding.MineOrderConfirmReceivePopupBinding
import com.garrevan.mall.pkg.entity.OrderCommodityInfo
import com.evbero.common.asm.doubletap.DoubleTapCheck
import com.lxj.xpopup.core.BottomPopupView

class OrderConfirmReceivePop(
    context: Context,
    var orderDetialViewModel: OrderDetialViewModel
) : BottomPopupView(context) {
    companion object {
        /**
         * Lives in the companion object, so one tap throttle is shared by every popup instance.
         */
        private val doubleTapCheck = DoubleTapCheck()
    }

    lateinit var mBinding: MineOrderConfirmReceivePopupBinding
    /**
     * Changes made after onCreate do not reach the adapter.
     */
    var commodityInfoList: List<OrderCommodityInfo>? = null
    override fun getImplLayoutId(): Int {
        return R.layout.mine_order_confirm_receive_popup
    }

    override fun onCreate() {
        super.onCreate()
        // The !! throws if binding the inflated popup view returns null.
        mBinding = DataBindingUtil.bind<ViewDataBinding>(popupImplView)!!
                as MineOrderConfirmReceivePopupBinding
        mBinding.dialogGoodRv.layoutManager = LinearLayoutManager(context,
                RecyclerView.HORIZONTAL, false)
        val adapter = OrderConfirmPopAdapter()
        mBinding.dialogGoodRv.adapter = adapter
        adapter.setList(commodityInfoList)
        mBinding.dialogButton.setOnClickListener {
            // Ignore rapid repeated taps
            if (!doubleTapCheck.isNotDoubleTap()) {
                return@setOnClickListener
            }
            orderDetialViewModel.confirmOrder()
            // Runs only after confirmOrder has been called.
            dismiss()
        }
    }

}
