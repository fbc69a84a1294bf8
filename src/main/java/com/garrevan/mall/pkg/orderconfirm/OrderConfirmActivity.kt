/*
 * Confirms a single-SKU purchase. It reads the goods, SKU and quantity from the launching intent
 * into the view model, shows a computed total, and lists address rows in an OrderConfirmAdapter.
 * The address row at position 0 comes from two sources: the view model's default-address LiveData,
 * refreshed on every resume, or an address picked through the "event_address_checked" bus event
 * after a row click opens the address service. confirmOrder needs a selected address row, then
 * passes the total, address id, SKU and quantity on to RealPlaceOrderActivity. Payment outcomes
 * arrive on the "pay_trade_try_success" bus and lead to a success popup or the order detail
 * screen, and this screen is finished.
 */
package com.garrevan.mall.pkg.orderconfirm

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.garrevan.mall.pkg.databinding.ActivityOrderConfirmBinding
import com.garrevan.mall.pkg.entity.goods.CommoditySpecCombSku
import com.garrevan.mall.pkg.entity.goods.GoodsEntity
import com.garrevan.mall.pkg.home.MallHomeActivity
import com.garrevan.mall.pkg.orderdetial.OrderDetailActivity
import com.garrevan.mall.pkg.realplaceorder.RealPlaceOrderActivity
import com.evbero.base.BaseApplication
import com.evbero.base.vmlist.BaseListActivity
import com.evbero.common.PayType
import com.evbero.common.asm.doubletap.DoubleTapCheck
import com.evbero.common.entity.PayResultData
import com.evbero.common.ext.eventTrackClick
import com.evbero.common.ext.getMallSalePrice
import com.evbero.common.ext.util.showMessage
import com.evbero.common.recyclerview.divider.DividerBuilder
import com.evbero.common.xpop.showOrderPaySuccessPop
import com.evbero.mine.export.callback.getMineAddressService
import com.evbero.mine.export.entity.AddressEntity
import com.beltebex.router.Router
import java.io.Serializable
import unnamed.Bus

@Router(router = "mall/order/confirm")
class OrderConfirmActivity : BaseListActivity<ActivityOrderConfirmBinding, OrderConfirmViewModel, OrderConfirmMultipleEntity>() {

    override fun ActivityOrderConfirmBinding.initView(savedInstanceState: Bundle?) {
        includedTitle.setTitleString("确认订单")
        setToolBar(arrayOf(includedTitle.clTitleLayout), includedTitle.ivBack)
        viewmodel = mViewModel
        click = ProxyClick()
        // The SKU and goods must be read before the price lines below, which depend on both; the
        // quantity defaults to 1 when the extra is absent.
        mViewModel.mGoodsSku = intent.getParcelableExtra<CommoditySpecCombSku>("goods_sku")
        mViewModel.mGoodsEntity = intent.getParcelableExtra<GoodsEntity>("goods_entity")
        mViewModel.mGoodsEntity?.buyQualityObf?.set(intent.getIntExtra("buy_quantity", 1))
        // The total is quantity times sale price, for example 2 × "19.9" gives 39.8, and its
        // string "39.8" is formatted by getMallSalePrice.
        val finalPrice = mViewModel.mGoodsEntity?.buyQualityObf?.get()?.let {
            it * mViewModel.mGoodsSku?.salePrice?.toDouble()!!
        }.toString()
        mViewModel.mGoodsEntity?.totalPriceObf?.set(getMallSalePrice(finalPrice, 14, 25))
        // A transparent divider 10 in size, also drawn before the first item, only adds spacing
        // between rows.
        DividerBuilder(this@OrderConfirmActivity).color(ContextCompat.getColor(BaseApplication.instance!!, android.R.color.transparent))
                .showFirstDivider().size(10, 1).build().addTo(orderDetailRecyclerview)
    }

    override fun onResume() {
        super.onResume()
        // Refreshing on every resume picks up address changes made while another screen was in
        // front.
        mViewModel.refreshDefaultAddress()
    }

    override fun createObserver() {
        super.createObserver()
        // A default address is inserted at position 0 only when no selected-address row exists
        // yet, so it never overrides a user's choice; the empty placeholder row is then removed.
        mViewModel.defaultAddressLiveData.observe(this, Observer {
            val adapter = mAdapter as OrderConfirmAdapter
            it?.let {
                if (!adapter.hasSelectAddress()) {
                    adapter.addData(0, OrderConfirmMultipleEntity(1, it))
                }
                adapter.removeEmptyAddressSelect()
            }
        })
        // A picked address replaces the existing selected row, or is inserted at position 0 when
        // none exists, and the placeholder is removed either way.
        Bus.observe<AddressEntity>("event_address_checked", this) {
            val adapter = mAdapter as OrderConfirmAdapter
            if (!adapter.hasSelectAddress()) {
                adapter.addData(0, OrderConfirmMultipleEntity(1, it))
            } else {
                adapter.setNewAddress(it)
            }
            adapter.removeEmptyAddressSelect()
        }
        // On success a popup shows the paid amount, and each of its three buttons finishes this
        // screen after its own double-tap check. On cancel the order detail screen opens for the
        // same order id.
        Bus.observe<PayResultData>("pay_trade_try_success", owner = this) { data ->
            if (data.payType == PayType.TYPE_SUCCESS) {
                showOrderPaySuccessPop(this, "实付 ￥" + data.payMoney, dismissClickCallback = {
                    if (!doubleTapSuccessClose.isNotDoubleTap()) return@showOrderPaySuccessPop
                    finish()
                }, cancelClickCallback = {
                    if (!doubleTapSuccessBackToHome.isNotDoubleTap()) return@showOrderPaySuccessPop
                    startActivity(Intent(this, MallHomeActivity::class.java).apply {
                        if (this@OrderConfirmActivity !is Activity) {
                            this.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                        }
                    })
                    finish()
                }, confirmClickCallback = {
                    if (!doubleTapSuccessDetail.isNotDoubleTap()) return@showOrderPaySuccessPop
                    startActivity(Intent(this, OrderDetailActivity::class.java).apply {
                        if (this@OrderConfirmActivity !is Activity) {
                            this.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                        }
                        putExtra("id", data.orderId)
                    })
                    finish()
                })
            } else if (data.payType == PayType.TYPE_CANCEL) {
                startActivity(Intent(this, OrderDetailActivity::class.java).apply {
                    if (this@OrderConfirmActivity !is Activity) {
                        this.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                    }
                    putExtra("id", data.orderId)
                })
                finish()
            }
        }
    }

    inner class ProxyClick {
        /**
         * Scans every row: a type-1 row supplies the address id, and any type-0 placeholder row
         * aborts with a message, so an order can only proceed with a chosen address.
         */
        fun confirmOrder() {
            val adapter = mAdapter as OrderConfirmAdapter
            var defaultAddressId: String? = null
            adapter.data.forEach {
                if (it.itemType == 1) {
                    defaultAddressId = it.addressEntity?.id.toString()
                }
                if (it.itemType == 0) {
                    showMessage("请先选择收货地址")
                    return
                }
            }
            // This recomputes the raw product quantity × price without the getMallSalePrice
            // formatting applied for display.
            val totalPrice = mViewModel.mGoodsEntity?.buyQualityObf?.get()?.let {
                it.toDouble() * mViewModel.mGoodsSku?.salePrice?.toDouble()!!
            }
            startActivity(Intent(this@OrderConfirmActivity, RealPlaceOrderActivity::class.java).apply {
                if (this@OrderConfirmActivity !is Activity) {
                    this.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                }
                putExtra("total_price", totalPrice.toString())
                putExtra("addressId", defaultAddressId)
                putExtra("goods_sku", mViewModel.mGoodsSku)
                // The cast selects the Serializable overload of putExtra, so the receiver reads
                // the value as a serializable extra rather than an int.
                putExtra("buy_quantity", mViewModel.mGoodsEntity?.buyQualityObf?.get() as Serializable?)
            })
            // The click is tracked with the same address id, SKU id, quantity and amount that were
            // sent to the next screen.
            eventTrackClick("N_Shop", "N_Shop.1.5", mutableMapOf(Pair<String, Any?>("addressId", defaultAddressId),
                    Pair<String, Any?>("commoditySkuId", mViewModel.mGoodsSku?.id.toString()),
                    Pair<String, Any?>("number", mViewModel.mGoodsEntity?.buyQualityObf?.get()),
                    Pair<String, Any?>("payMoney", totalPrice.toString())))
        }
    }

    override fun recyclerView(): RecyclerView {
        return mDatabind.orderDetailRecyclerview
    }

    override fun getAdapter(): BaseQuickAdapter<OrderConfirmMultipleEntity, out BaseViewHolder> {
        return OrderConfirmAdapter().apply {
            // Only placeholder (0) and selected-address (1) rows open the address picker; the
            // result comes back through the "event_address_checked" bus.
            setOnItemClickListener { _, _, position ->
                if (!doubleTapGetAdapterItemClick.isNotDoubleTap()) return@setOnItemClickListener
                if (mAdapter.data[position].itemType == 0
                        || mAdapter.data[position].itemType == 1) {
                    getMineAddressService().selectAddress(this@OrderConfirmActivity)
                    eventTrackClick("N_ShopAddress", "N_ShopAddress.1.5")
                }
            }
        }
    }

    /**
     * Because these checks live in the companion object, every instance of this activity in the
     * process shares them.
     */
    companion object {
        private val doubleTapSuccessDetail = DoubleTapCheck()
        private val doubleTapSuccessBackToHome = DoubleTapCheck()
        private val doubleTapGetAdapterItemClick = DoubleTapCheck()
        private val doubleTapSuccessClose = DoubleTapCheck()
    }
}
