/*
 * Shows one order's details as a list, and a bottom action bar whose buttons change with the
 * order's status. The order id comes from the launching intent and is stored on the view model.
 * The list reloads on every resume and after each payment-success event. orderStatusLiveData
 * drives the bottom bar: it sets the button labels, visibility and backgrounds. ProxyClick then
 * branches on the same status value when a button is tapped. The status branches, item clicks and
 * button clicks read order fields from the first adapter item, so they expect the list to hold at
 * least one entry.
 */
package com.garrevan.mall.pkg.orderdetial

import android.content.Intent
import android.os.Bundle
import android.view.View

import androidx.core.content.ContextCompat
import androidx.core.view.isGone
import androidx.core.view.isInvisible
import androidx.recyclerview.widget.RecyclerView

import com.blankj.utilcode.util.ClipboardUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.garrevan.mall.pkg.R
import com.garrevan.mall.pkg.databinding.ActivityOrderDetialBinding
import com.garrevan.mall.pkg.entity.OrderDetailMultipleEntity
import com.garrevan.mall.pkg.realplaceorder.RealPlaceOrderActivity
import com.evbero.base.BaseApplication
import com.evbero.base.vmlist.BaseListActivity
import com.evbero.common.OrderStatus
import com.evbero.common.asm.doubletap.DoubleTapCheck
import com.evbero.common.entity.PayResultData
import com.evbero.common.ext.eventTrackClick
import com.evbero.common.ext.util.showMessage
import com.evbero.common.recyclerview.divider.DividerBuilder
import com.jeremyliao.liveeventbus.LiveEventBus
import com.beltebex.router.Router
import com.beltebex.router.Warehouse
import com.beltebex.router.getRouterAndParams
import com.beltebex.router.model.RouteMeta
import com.beltebex.router.model.RouteType
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.enums.PopupPosition

/**
 * 订单详情
 */
@Router(router = "mall/order/detail")
class OrderDetailActivity :
    BaseListActivity<ActivityOrderDetialBinding, OrderDetialViewModel, OrderDetailMultipleEntity>() {

    /**
     * Built on the first clickMore call and reused for every later one, which is why that popup is
     * not destroyed on dismiss.
     */
    private val orderRebackMoreAttachPop by lazy {
        OrderRebackMoreAttachPop(this@OrderDetailActivity)
    }

    /**
     * Runs as an extension on the binding. The view model and a ProxyClick instance are handed to
     * the layout, and the order id is read before any list loading can use it.
     */
    override fun ActivityOrderDetialBinding.initView(savedInstanceState: Bundle?) {
        val binding = this

        setToolBar(
            arrayOf(mDatabind.includedTitle.clTitleLayout),
            mDatabind.includedTitle.ivBack
        )
        binding.includedTitle.setTitleString("订单详情")
        binding.viewmodel = mViewModel
        binding.click = ProxyClick()

        // The bar stays hidden until orderStatusLiveData delivers a status, so no button shows
        // with the wrong label.
        binding.bottomLl.isGone = true

        // A missing "id" extra leaves an empty string rather than null, so later requests and
        // tracking get "" as the order id.
        mViewModel.mOrderId = intent.getStringExtra("id") ?: ""

        // The divider color is transparent, so items are separated by blank space only.
        DividerBuilder(this@OrderDetailActivity)
            .color(
                ContextCompat.getColor(
                    BaseApplication.instance!!,
                    R.color.common_transparent
                )
            )
            .showFirstDivider()
            .size(10, 1)
            .build()
            .addTo(binding.orderDetailRecyclerview)

    }

    override fun onResume() {
        super.onResume()
        // The list reloads each time the screen returns to the foreground, so changes made on
        // screens opened from here (repay, after-sales, logistics) show on return.
        listRefresh()
    }

    override fun createObserver() {
        super.createObserver()

        // Payment results posted on this bus key also trigger a reload, even when the activity is
        // not being resumed.
        LiveEventBus.get("pay_trade_try_success", PayResultData::class.java).observe(this) {
            listRefresh()
        }


        // Each known status sets up every control in the bar. A status outside the four cases
        // hides the whole bar.
        mViewModel.orderStatusLiveData.observe(this) {
            when (it) {

                OrderStatus.WAIT_PAY.code -> {
                    mDatabind.moreBtn.isGone = true
                    mDatabind.cancelButton.text = "取消订单"
                    mDatabind.cancelButton.isGone = false
                    mDatabind.payButton.text = "立即付款"

                    mDatabind.payButton.setBackgroundResource(R.drawable.item_mall_order_btn3_bg)

                    mDatabind.bottomLl.isGone = false
                }
                OrderStatus.WAIT_SEND_GOODS.code -> {
                    mDatabind.moreBtn.isGone = false
                    mDatabind.cancelButton.text = "修改地址"
                    // isInvisible keeps the button's space in the layout while hidden, unlike the
                    // isGone used in the other branches.
                    mDatabind.cancelButton.isInvisible = true
                    mDatabind.payButton.text = "提醒发货"

                    mDatabind.payButton.setBackgroundResource(R.drawable.item_mall_order_btn3_bg)

                    mDatabind.bottomLl.isGone = false
                }

                OrderStatus.SEND_GOODS.code -> {
                    mDatabind.moreBtn.isGone = false
                    mDatabind.cancelButton.isGone = true
                    mDatabind.payButton.text = "确认收货"

                    mDatabind.payButton.setBackgroundResource(R.drawable.item_mall_order_btn3_bg)

                    mDatabind.bottomLl.isGone = false
                }

                OrderStatus.FINISH.code -> {
                    mDatabind.moreBtn.isGone = true
                    mDatabind.cancelButton.isGone = true
                    mDatabind.payButton.text = "申请售后"
                    // This needs at least one list item. When applySaleFlag is null or false, the
                    // button is made unclickable and gets the unclickable background on the next
                    // line.
                    mDatabind.payButton.isClickable = mAdapter.data[0].orderEntity?.applySaleFlag == true

                    mDatabind.payButton.setBackgroundResource(if (mAdapter.data[0].orderEntity?.applySaleFlag == true) R.drawable.item_mall_order_btn3_bg else R.drawable.item_mall_order_btn3_unclickbg)

                    mDatabind.bottomLl.isGone = false
                }

                else -> {
                    mDatabind.moreBtn.isGone = true
                    mDatabind.cancelButton.isGone = true
                    mDatabind.payButton.isGone = true
                    mDatabind.bottomLl.isGone = true
                }
            }
        }
        // Each list posted here opens a new cancel popup, destroyed on dismiss. Picking a reason
        // calls cancelOrder with that reason's id, which may be null, and sends a click tracking
        // event.
        mViewModel.reasonList.observe(this) { data ->
            val popView = OrderCancelPop(this) { item ->
                mViewModel.cancelOrder(item?.id)
                eventTrackClick(
                    "N_Shop",
                    "N_Shop.2.1",
                    mutableMapOf(
                        "orderId" to mViewModel.mOrderId,
                        "reasonType" to item?.id
                    )
                )
            }.apply {
                dialogTitle = "订单取消"
                this.data = data.toMutableList()
            }
            XPopup.Builder(this).isDestroyOnDismiss(true).asCustom(popView).show()
        }
        // Only tracking happens here. The confirm action itself is outside this observer.
        mViewModel.clickConfirm.observe(this) {
            eventTrackClick(
                "N_Shop",
                "N_Shop.2.7",
                mutableMapOf("orderId" to mViewModel.mOrderId)
            )
        }

    }


    override fun recyclerView(): RecyclerView {
        return mDatabind.orderDetailRecyclerview
    }

    /**
     * Supplies the adapter to BaseListActivity. Item-child clicks go through the shared double-tap
     * check before any handling.
     */
    override fun getAdapter(): BaseQuickAdapter<OrderDetailMultipleEntity, out BaseViewHolder> {
        return OrderDetailAdapter().apply {

            setOnItemChildClickListener { adapter, view, _ ->
                if (!doubleTapCheck.isNotDoubleTap()) return@setOnItemChildClickListener
                when (view.id) {
                    R.id.item_order_key_1 -> {
                        // The order number copied is the one on the first list item's orderEntity.
                        ClipboardUtils.copyText(mAdapter.data[0].orderEntity?.orderNo)
                        showMessage("复制成功")
                    }

                    R.id.item_see_logistics -> {
                        // The pair holds the route key and an optional parameter map. An
                        // unregistered key or a non-activity route starts nothing, but the
                        // tracking event below still fires.
                        val routerAndParams = getRouterAndParams("mall/logistics/info")
                        val meta: RouteMeta? = Warehouse.routes[routerAndParams.first]
                        if (meta != null && meta.type == RouteType.ACTIVITY) {
                            val routeIntent = Intent(this@OrderDetailActivity, meta.destination)
                            routeIntent.putExtra(
                                "id",
                                mViewModel.mOrderId
                            )
                            // route parameters carried in the path come before the extras added here
                            routerAndParams.second?.forEach { (key, value) ->
                                routeIntent.putExtra(key, value)
                            }
                            // Putting "id" again after the route parameters means the order id
                            // wins even if the path carried an "id" key.
                            routeIntent.putExtra(
                                "id",
                                mViewModel.mOrderId
                            )
                            startActivity(routeIntent)
                        }

                        eventTrackClick(
                            "N_Shop",
                            "N_Shop.2.6",
                            mutableMapOf(
                                "orderId" to mViewModel.mOrderId
                            )
                        )
                    }
                }

            }
        }
    }


    /**
     * Bound to the layout as "click". Every method reads orderStatusLiveData.value at tap time, so
     * it acts on the latest status posted.
     */
    inner class ProxyClick {

        fun lineBtnClick() {
            // There is no else branch, so taps on statuses other than those listed do nothing.
            when (mViewModel.orderStatusLiveData.value) {

                OrderStatus.WAIT_PAY.code -> {
                    // The reasons come back through reasonList, whose observer in createObserver
                    // opens the cancel popup.
                    mViewModel.getReasonList_2()
                    eventTrackClick(
                        "N_Shop",
                        "N_Shop.2.0",
                        mutableMapOf("orderId" to mViewModel.mOrderId)
                    )
                }
                OrderStatus.WAIT_SEND_GOODS.code -> {

                }

            }
        }

        fun gradientsBtnClick() {

            when (mViewModel.orderStatusLiveData.value) {
                OrderStatus.WAIT_PAY.code -> {
                    // Reopens the place-order screen in repay mode, passing the order id and the
                    // first item's payType.
                    startActivity(Intent(this@OrderDetailActivity, RealPlaceOrderActivity::class.java).apply {
                        this.putExtra("ORDER_REPAY", true)
                        this.putExtra("id", mViewModel.mOrderId)
                        this.putExtra("type", mAdapter.data[0].orderEntity?.payType)
                    })

                    eventTrackClick(
                        "N_Shop",
                        "N_Shop.2.8",
                        mutableMapOf("orderId" to mViewModel.mOrderId)
                    )
                }
                OrderStatus.WAIT_SEND_GOODS.code -> {
                    // initView always assigns at least an empty string, so the non-null assertion
                    // holds once initView has run.
                    mViewModel.remindOrder(mViewModel.mOrderId!!)
                    eventTrackClick(
                        "N_Shop",
                        "N_Shop.2.3",
                        mutableMapOf("orderId" to mViewModel.mOrderId)
                    )
                }

                OrderStatus.SEND_GOODS.code -> {
                    val commodityInfoList = mAdapter.data[0].orderEntity?.commodityInfoList
                    // The popup gets the view model so it can act on the order directly, plus the
                    // first item's commodity list.
                    val popView = OrderConfirmReceivePop(this@OrderDetailActivity, mViewModel).apply {
                        this.commodityInfoList = commodityInfoList
                    }

                    XPopup.Builder(this@OrderDetailActivity)
                        .isDestroyOnDismiss(true)
                        .asCustom(popView)
                        .show()

                }

                OrderStatus.FINISH.code -> {
                    val routerAndParams = getRouterAndParams("mall/aftersales")
                    val meta: RouteMeta? = Warehouse.routes[routerAndParams.first]
                    if (meta != null && meta.type == RouteType.ACTIVITY) {
                        val routeIntent = Intent(this@OrderDetailActivity, meta.destination)
                        // Route parameters are added first, and the "type" and "id" extras after
                        // them override any same-named keys.
                        routerAndParams.second?.forEach { (key, value) ->
                            routeIntent.putExtra(key, value)
                        }
                        routeIntent.putExtra("type", "申请售后")
                        routeIntent.putExtra("id", mViewModel.mOrderId)
                        startActivity(routeIntent)
                    }

                }

            }

        }

        /**
         * Anchors the reused popup above moreBtn. A 3 dp offset becomes pixels through display
         * density, for example 3 × 2.0 = 6 px, truncated by toInt.
         */
        fun clickMore() {
            XPopup.Builder(this@OrderDetailActivity)
                .isDestroyOnDismiss(false)
                .atView(mDatabind.moreBtn)
                .popupPosition(PopupPosition.Top)
                .hasShadowBg(false)
                .hasStatusBarShadow(true)
                .offsetY((3 * BaseApplication.instance!!.resources.displayMetrics.density).toInt())
                .asCustom(orderRebackMoreAttachPop)
                .show()
        }
    }

    companion object {
        /**
         * Living in the companion object, this single check is shared by every instance of the
         * activity. A rapid tap therefore counts as a double tap even across separate instances.
         */
        private val doubleTapCheck = DoubleTapCheck()
    }

}
