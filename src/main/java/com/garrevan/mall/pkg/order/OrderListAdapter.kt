/*
 * Binds each OrderEntity into one mine_item_order row and picks, from orderStatus, the
 * count-and-price label, the status text and which of the row's two buttons to show and what
 * tapping them does. A tap can open OrderDetailActivity with the order id, resolve a route through
 * Warehouse.routes and start that activity, or call remind or delOrder on the attached
 * OrderViewModel. Both buttons are hidden before the status branch, so each branch only turns on
 * what it needs. Every click is first passed through a per-action DoubleTapCheck held in the
 * companion object.
 */
package com.garrevan.mall.pkg.order

import android.app.Activity
import android.content.Intent
import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.garrevan.mall.pkg.R
import com.garrevan.mall.pkg.databinding.MineItemOrderBinding
import com.garrevan.mall.pkg.entity.OrderEntity
import com.garrevan.mall.pkg.orderdetial.OrderDetailActivity
import com.evbero.common.asm.doubletap.DoubleTapCheck
import com.evbero.common.ext.getMallSalePrice
import com.evbero.common.utils.text.TextUtils
import com.beltebex.router.Warehouse
import com.beltebex.router.getRouterAndParams
import com.beltebex.router.model.RouteType
import com.lxj.xpopup.XPopup

class OrderListAdapter : BaseQuickAdapter<OrderEntity, BaseDataBindingHolder<MineItemOrderBinding>>(R.layout.mine_item_order) {

    /**
     * Must be set by the owner before rows are tapped: while it is null, the remind and delete
     * actions do nothing because of the safe calls.
     */
    var vm: OrderViewModel? = null

    /**
     * The checkers live in the companion object, so each action has one checker shared by every
     * row and every adapter instance, not one per row.
     */
    companion object {
        private val payNowTap = DoubleTapCheck()
        private val cancelTap = DoubleTapCheck()
        private val remindTap = DoubleTapCheck()
        private val confirmReceiptTap = DoubleTapCheck()
        private val afterSalesTap = DoubleTapCheck()
        private val serviceTap = DoubleTapCheck()
        private val deleteTap = DoubleTapCheck()
    }


    /**
     * Runs on every bind, including when a recycled holder gets a different order, so every view
     * state a branch changes must be set again here.
     */
    override fun convert(holder: BaseDataBindingHolder<MineItemOrderBinding>, item: OrderEntity) {
        holder.dataBinding?.orderinfo = item
        try {
            // An empty commodityInfoList sets imageurl to null, so a recycled row shows no
            // earlier order's picture.
            holder.dataBinding?.imageurl = item.commodityInfoList?.firstOrNull()?.specImageResourceInfo?.resourceUrl
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // Resetting both buttons to GONE first keeps a recycled row from showing buttons left over
        // from its previous order. Statuses 2, 4, 5/20/21/22 and 6 rely on this to keep the pay
        // button hidden.
        holder.dataBinding?.itemOrderSeeLogistics?.visibility = View.GONE
        holder.dataBinding?.itemOrderPayImme?.visibility = View.GONE
//        订单状态: 1-待付款,2-待发货,3-待收货,4-已完成,6-售后中,5/20/21/22-已关闭
        val sequence = getMallSalePrice(price = item.payAmount, smallFont = 14, largeFont = 20)

        when (item.orderStatus) {
            1 -> {
                // For example, getTotalNum() of 3 gives "共3件，合计" followed by the styled price.
                // Unlike the other statuses, this label has no trailing space.
                holder.dataBinding?.itemOrderPrice?.text =
                    TextUtils.getBuilder("共" + item.getTotalNum() + "件，合计").append(sequence).create()
                holder.dataBinding?.itemOrderState?.text = "待付款"
                holder.dataBinding?.itemOrderPayImme?.visibility = View.VISIBLE
                holder.dataBinding?.itemOrderPayImme?.text = "立即付款"
                // Paying is not done in the list: the tap only opens the detail screen for this
                // order's id.
                holder.dataBinding?.itemOrderPayImme?.setOnClickListener {
                    if (!payNowTap.isNotDoubleTap()) {
                        return@setOnClickListener
                    }
                    // This is the adapter's context. FLAG_ACTIVITY_NEW_TASK is added only when it
                    // is not an Activity, because Android refuses to start an activity from a
                    // non-Activity context without it.
                    val context = this.context
                    val intent = Intent(context, OrderDetailActivity::class.java)
                    if (context !is Activity) {
                        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                    }
                    intent.putExtra("id", item.id)
                    context.startActivity(intent)
                }
                holder.dataBinding?.itemOrderSeeLogistics?.visibility = View.VISIBLE
                holder.dataBinding?.itemOrderSeeLogistics?.text = "取消订单"
                // Cancelling also just opens the order detail screen with the same id; nothing is
                // cancelled from the row itself.
                holder.dataBinding?.itemOrderSeeLogistics?.setOnClickListener {
                    if (!cancelTap.isNotDoubleTap()) {
                        return@setOnClickListener
                    }
                    val context = this.context
                    val intent = Intent(context, OrderDetailActivity::class.java)
                    if (context !is Activity) {
                        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                    }
                    intent.putExtra("id", item.id)
                    context.startActivity(intent)
                }
            }
            2 -> {
                holder.dataBinding?.itemOrderPrice?.text =
                    TextUtils.getBuilder("共" + item.getTotalNum() + "件，实付款 ").append(sequence).create()
                holder.dataBinding?.itemOrderState?.text = "待发货"
                holder.dataBinding?.itemOrderSeeLogistics?.visibility = View.VISIBLE
                holder.dataBinding?.itemOrderSeeLogistics?.text = "提醒发货"
                holder.dataBinding?.itemOrderSeeLogistics?.setOnClickListener {
                    if (!remindTap.isNotDoubleTap()) {
                        return@setOnClickListener
                    }
                    // The reminder request goes through the view model with only the order id; the
                    // row does not change after the call.
                    vm?.remind(item.id)
                }
            }
            3 -> {
                holder.dataBinding?.itemOrderPrice?.text =
                    TextUtils.getBuilder("共" + item.getTotalNum() + "件，实付款 ").append(sequence).create()
                holder.dataBinding?.itemOrderState?.text = "待收货"
                holder.dataBinding?.itemOrderPayImme?.visibility = View.VISIBLE
                holder.dataBinding?.itemOrderPayImme?.text = "确认收货"
                holder.dataBinding?.itemOrderPayImme?.setOnClickListener {
                    if (!confirmReceiptTap.isNotDoubleTap()) {
                        return@setOnClickListener
                    }
                    val context = this.context
                    val intent = Intent(context, OrderDetailActivity::class.java)
                    if (context !is Activity) {
                        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                    }
                    intent.putExtra("id", item.id)
                    context.startActivity(intent)
                }
            }
            4 -> {
                holder.dataBinding?.itemOrderPrice?.text =
                    TextUtils.getBuilder("共" + item.getTotalNum() + "件，实付款 ").append(sequence).create()
                holder.dataBinding?.itemOrderState?.text = "已完成"
                holder.dataBinding?.itemOrderSeeLogistics?.visibility = View.VISIBLE
                holder.dataBinding?.itemOrderSeeLogistics?.text = "申请售后"
                holder.dataBinding?.itemOrderSeeLogistics?.setOnClickListener {
                    if (!afterSalesTap.isNotDoubleTap()) {
                        return@setOnClickListener
                    }
                    val context = this.context
                    // first is the key looked up in Warehouse.routes and second is an optional map
                    // of extras. If no route is registered, or it is not an activity, the tap does
                    // nothing.
                    val routerAndParams = getRouterAndParams(router = "mall/aftersales")
                    val routeMeta = Warehouse.routes[routerAndParams.first]
                    if (routeMeta != null && routeMeta.type == RouteType.ACTIVITY) {
                        val intent = Intent(context, routeMeta.destination)
                        if (context !is Activity) {
                            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                        }
                        val parms = routerAndParams.second
                        if (parms != null) {
                            // The route's own parameters are copied as extras first, so the "type"
                            // and "id" extras written after them replace any entries with the same
                            // keys.
                            for (mutableEntry in parms) {
                                intent.putExtra(mutableEntry.key, mutableEntry.value)
                            }
                        }
                        intent.putExtra("type", "申请售后")
                        intent.putExtra("id", item.id)
                        context.startActivity(intent)
                    }
                }
            }
            // All four closed codes share one display and the delete action.
            5, 20, 21, 22 -> {
                holder.dataBinding?.itemOrderPrice?.text =
                    TextUtils.getBuilder("共" + item.getTotalNum() + "件，合计 ").append(sequence).create()
                holder.dataBinding?.itemOrderState?.text = "已关闭"
                holder.dataBinding?.itemOrderSeeLogistics?.visibility = View.VISIBLE
                holder.dataBinding?.itemOrderSeeLogistics?.text = "删除记录"
                holder.dataBinding?.itemOrderSeeLogistics?.setOnClickListener {
                    if (!deleteTap.isNotDoubleTap()) {
                        return@setOnClickListener
                    }
                    // The dialog has an empty title. delOrder runs only from the confirm callback,
                    // so dismissing the dialog deletes nothing.
                    XPopup.Builder(this.context).asConfirm(
                        "", "是否删除该记录"
                    ) {
                        vm?.delOrder(item.id)
                    }.show()
                }
            }
            6 -> {
                holder.dataBinding?.itemOrderPrice?.text =
                    TextUtils.getBuilder("共" + item.getTotalNum() + "件，实付款 ").append(sequence).create()
                holder.dataBinding?.itemOrderState?.text = "售后中"
                holder.dataBinding?.itemOrderSeeLogistics?.visibility = View.VISIBLE
                holder.dataBinding?.itemOrderSeeLogistics?.text = "联系客服"
                holder.dataBinding?.itemOrderSeeLogistics?.setOnClickListener {
                    if (!serviceTap.isNotDoubleTap()) {
                        return@setOnClickListener
                    }
                    val context = this.context
                    // Unlike after-sales, this route gets only its own parameters and no order id.
                    val routerAndParams = getRouterAndParams(router = "mall/customerservice")
                    val routeMeta = Warehouse.routes[routerAndParams.first]
                    if (routeMeta != null && routeMeta.type == RouteType.ACTIVITY) {
                        val intent = Intent(context, routeMeta.destination)
                        if (context !is Activity) {
                            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                        }
                        val parms = routerAndParams.second
                        if (parms != null) {
                            for (mutableEntry in parms) {
                                intent.putExtra(mutableEntry.key, mutableEntry.value)
                            }
                        }
                        context.startActivity(intent)
                    }
                }
            }
            else -> {
                // Any other status sets only this text. No price text and no listeners are set,
                // and both buttons stay hidden because of the reset above.
                holder.dataBinding?.itemOrderState?.text = "订单异常"
            }
        }
    }
}
