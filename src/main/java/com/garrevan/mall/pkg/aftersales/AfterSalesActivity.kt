/*
 * Shows one of three after-sales screens in a single list, chosen by the "type" intent extra:
 * "申请退款", "申请售后" or "售后详情". initView fills the adapter with a fixed sequence of entry types and
 * asks the view model for order or detail data. The observers in createObserver push the results
 * into the adapter and redraw rows. The type is kept in rcContent.tag so the bottom button and the
 * order observer can branch on it later. showRefundReasonPop and openPictureSelect only start
 * requests, and their results come back through the reasonList and uplive observers.
 */
package com.garrevan.mall.pkg.aftersales

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.garrevan.mall.pkg.databinding.AcitivityAftersalesBinding
import com.garrevan.mall.pkg.orderdetial.OrderCancelPop
import com.evbero.base.activity.BaseVmActivity
import com.evbero.common.asm.doubletap.DoubleTapCheck
import com.evbero.common.ext.util.showToast
import com.evbero.common.recyclerview.divider.DividerBuilder
import com.evbero.ext.view.selectPicture
import com.jeremyliao.liveeventbus.LiveEventBus
import com.beltebex.router.Router
import com.beltebex.router.Warehouse
import com.beltebex.router.getRouterAndParams
import com.beltebex.router.model.RouteType
import com.lxj.xpopup.XPopup

@Router(router = "mall/aftersales")
class AfterSalesActivity:
    BaseVmActivity<AcitivityAftersalesBinding, AfterSalesViewModel>() {

    /**
     * Created on first access. Its reason, image, refund count and customer-reason fields are what
     * the bottom button submits.
     */
    val adapter: AfterSalesAdapter by lazy {
        AfterSalesAdapter()
    }

    companion object {
        /**
         * Held in the companion, so one checker is shared by every instance of this screen.
         */
        private val doubleTapCheck = DoubleTapCheck()
    }

    override fun AcitivityAftersalesBinding.initView(savedInstanceState: Bundle?) {
        setToolBar(arrayOf(mDatabind.includedTitle.clTitleLayout), includedTitle.ivBack)
        val type = intent.getStringExtra("type")
        val divider = DividerBuilder(mContext)
            .color(ContextCompat.getColor(mContext, android.R.color.transparent))
            .size(12,1).build()
        divider.addTo(rcContent)
        rcContent.layoutManager = LinearLayoutManager(mContext)
        rcContent.adapter = adapter
        // Stored on the list so the click listener and the order observer, which run later, can
        // tell which screen this is.
        rcContent.tag = type
        when (type) {
            "申请退款" -> {
                includedTitle.setTitleString("申请退款")
                // Rows appear in the order listed, and the order observer relies on this layout
                // when it redraws a single row by index.
                adapter.setNewInstance(mutableListOf(AfterSalsesMutipleEntry(5),AfterSalsesMutipleEntry(2),
                    AfterSalsesMutipleEntry(6),AfterSalsesMutipleEntry(4)))
                clBottom.visibility = View.VISIBLE
                val oirdeId = intent.getStringExtra("id")
                // Without an order id nothing can be loaded, so the screen shows a toast and
                // closes.
                if (oirdeId.isNullOrEmpty()){
                    "获取订单id失败".showToast()
                    finish()
                } else {
                    mViewModel.getOrderDetail(oirdeId)
                }
            }
            "申请售后" -> {
                includedTitle.setTitleString("申请售后")
                adapter.setNewInstance(mutableListOf(AfterSalsesMutipleEntry(1),AfterSalsesMutipleEntry(3),
                    AfterSalsesMutipleEntry(4)))
                // This type hides the bottom bar, and the click listener below has no branch for
                // it.
                clBottom.visibility = View.GONE
                val oirdeId = intent.getStringExtra("id")
                if (oirdeId.isNullOrEmpty()){
                    "获取订单id失败".showToast()
                    finish()
                } else {
                    mViewModel.getOrderDetail(oirdeId)
                }
            }
            "售后详情" -> {
                includedTitle.setTitleString("售后详情")
                adapter.setNewInstance(mutableListOf(AfterSalsesMutipleEntry(7),AfterSalsesMutipleEntry(8)))
                clBottom.visibility = View.VISIBLE
                loginBtn.text = "联系客服"
                val id = intent.getStringExtra("id")
                mViewModel.getAfterDetal(id)
            }
            else -> {
            }
        }
        // Acts on the tag set above: a refund screen submits the application, a detail screen
        // opens customer service, and any other type does nothing.
        loginBtn.setOnClickListener {
            if (doubleTapCheck.isNotDoubleTap()) {
                if (rcContent.tag == "申请退款") {
                    // Submission is refused until a reason has been picked in the popup, which is
                    // what sets adapter.reasonId.
                    if (adapter.reasonId.isNullOrEmpty()){
                        "请选择退款原因".showToast()
                        return@setOnClickListener
                    }
                    mViewModel.applySale(adapter.order?.id,adapter.imageadapter.data,adapter.reasonId!!,adapter.refundcount,adapter.reson_customer)
                } else if (rcContent.tag == "售后详情") {
                    val context: Context = this@AfterSalesActivity
                    // Looks the route up in the router's registry and starts it only when it is
                    // registered as an activity; otherwise the tap is ignored. Any route
                    // parameters are copied into the intent as extras.
                    val routerAndParams = getRouterAndParams("mall/customerservice")
                    val meta = Warehouse.routes[routerAndParams.first]
                    if (meta != null && meta.type == RouteType.ACTIVITY) {
                        val routeIntent = Intent(context, meta.destination)
                        if (context !is Activity) {
                            routeIntent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                        }
                        routerAndParams.second?.forEach { (key, value) ->
                            routeIntent.putExtra(key, value)
                        }
                        context.startActivity(routeIntent)
                    }
                }
            }
        }
    }

    override fun createObserver() {
        super.createObserver()
        // The screen closes when "after_success" is posted on this channel; any other message is
        // ignored.
        LiveEventBus.get("aftersales_apply", String::class.java).observe(this, Observer { msg ->
            if (msg == "after_success"){
                finish()
            }
        })
        mViewModel.orderLiveData.observe(this, Observer {
            it?.let {
                adapter.order = it
                // Redraws one row instead of the whole list: index 0 for "申请售后" and index 1 for
                // "申请退款", matching the entry lists set in initView. For any other type the order
                // is stored without a redraw.
                if (mDatabind.rcContent.tag == "申请售后") adapter.notifyItemChanged(0)
                if (mDatabind.rcContent.tag == "申请退款") adapter.notifyItemChanged(1)
            }
        })
        mViewModel.uplive.observe(this, {
            it?.let {
                // Each uploaded image is inserted at the front, so entries already present, such
                // as an empty add slot, shift back one place.
                adapter.imageadapter.addData(0,it)
                adapter.imageadapter.notifyDataSetChanged()
            }
        })
        mViewModel.reasonList.observe(this,{
            // A new popup is built on every emission. Picking a reason stores its text and id and
            // redraws row 0, and the popup is destroyed when dismissed.
            val pop = OrderCancelPop(this){
                adapter.reason = it?.message
                adapter.reasonId = it?.id
                adapter.notifyItemChanged(0)
            }
            pop.dialogTitle = "退款原因"
            pop.data = it?.toMutableList()
            XPopup.Builder(this).isDestroyOnDismiss(true).asCustom(pop).show()
        })
        mViewModel.afterDetailLiveData.observe(this, {
            adapter.aftersalesdetail = it
            adapter.notifyDataSetChanged()
        })
    }

    fun showRefundReasonPop() {
        // Only starts the request; the popup opens when the reasonList observer receives the
        // result.
        mViewModel.getRefoundReason()
    }

    fun openPictureSelect(selectCount:Int) {
        // Allows up to 4 - selectCount images, for example 3 when one is already chosen. Each
        // pick's compressed path is uploaded separately, and a null result is ignored.
        mContext.selectPicture(chooseMode = 1, result = {
            it?.let {
                it.forEach {
                    mViewModel.uploadImage(it.compressPath)
                }
            }
        }, maxSelectNum = 4 - selectCount, selectionMode = 2)
    }
}
