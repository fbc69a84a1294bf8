/*
 * A bottom sheet for choosing a commodity package and a payment method, and for showing VIP
 * status. Callers set data, expiry, balance, VIP flag and welfare lists through property setters;
 * the setters that touch views post their work so it runs after onCreate has bound mBinding.
 * onCreate wires the two payment radio buttons, a three-column package grid and a horizontal
 * welfare list. The pay button sends the chosen package, tagged with the payment type and a
 * quantity of 1, on the "pay_trade_try" event bus channel. Two shared double-tap checks filter
 * rapid repeat clicks.
 */
package com.evbero.common.xpop

import android.content.Context
import android.view.View

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.evbero.common.PayType
import com.evbero.common.R
import com.evbero.common.adapter.BuySugarAdapter
import com.evbero.common.adapter.CommonVipWelfareTypeAdapter
import com.evbero.common.asm.doubletap.DoubleTapCheck
import com.evbero.common.databinding.CommonPopBuySugerBinding
import com.evbero.common.entity.VipWelfare
import com.evbero.common.entity.VirtualCommodity
import com.evbero.common.ext.format
import com.evbero.common.ext.util.showMessage
import com.evbero.common.recyclerview.divider.DividerBuilder
import com.jeremyliao.liveeventbus.LiveEventBus
import com.lxj.xpopup.core.BottomPopupView

class BuySugarBottomPop(context: Context) : BottomPopupView(context) {

    /**
     * 套餐实体类
     */
    var data: List<VirtualCommodity>? = null
        set(value) {
            field = value
            // The adapter is created lazily, so the list can be set before onCreate has attached
            // it to the RecyclerView.
            buySugarAdapter.setList(value)
        }



    /**
     * 支付方式
     */
    var payType: PayType? = PayType.TYPE_ZFB
    /**
     * The text is written inside post, so the write happens after onCreate has bound mBinding; the
     * same pattern is used by the setters below.
     */
    var expiredTimeFormat: String? = null
        set(value) {
            field = value
            //有效期刷新
            post {
                mBinding.vipData.text = "有效期至$value"
            }
        }
    var stringData: Int? = null
        set(value) {
            field = value
            //星源代币刷新 > 刷新数据
            post {
                mBinding.heartNum.text = stringData.toString()
            }
        }
    /**
     * The flag chooses the button label, "续费" (renew) or "开通" (open), and shows the expiry line
     * only when it is true; a null flag is treated as false.
     */
    var userVipFlag: Boolean? = null
        set(value) {
            field = value
            post {
                mBinding.openVipTv.text = if (userVipFlag == true) "续费" else "开通"
                //有效期范围隐藏与展示
                mBinding.vipData.visibility = if (userVipFlag == true) View.VISIBLE else View.GONE
            }

        }

    /**
     * 会员福利
     */
    var vipWelfareData: List<VipWelfare>? = null
        set(value) {
            field = value
            post {
                welfareTypeAdapter.setList(value)
            }
        }

    override fun getImplLayoutId() = R.layout._common_pop_buy_suger

    fun getOpenVipBtn(): View = mBinding.openVipTv

    private val buySugarAdapter by lazy {
        BuySugarAdapter()
    }

    private val welfareTypeAdapter by lazy {
        CommonVipWelfareTypeAdapter()
    }
    private lateinit var mBinding: CommonPopBuySugerBinding
    override fun onCreate() {
        super.onCreate()
        // Binds the already inflated layout; the !! throws if the layout is not a data binding
        // layout.
        mBinding = DataBindingUtil.bind(popupImplView)!!
        // Checks the radio button that matches the starting payType, which defaults to TYPE_ZFB.
        if (payType == PayType.TYPE_WX) {
            mBinding.rbWx.isChecked = true
        }
        if (payType == PayType.TYPE_ZFB) {
            mBinding.rbZfb.isChecked = true
        }



        // Each listener unchecks the other button when its own button is checked, keeping the two
        // options exclusive; unchecking alone never changes payType.
        mBinding.rbWx.setOnCheckedChangeListener { _, checked ->
            if (checked) {
                payType = PayType.TYPE_WX
                mBinding.rbZfb.isChecked = false
            }
        }
        mBinding.rbZfb.setOnCheckedChangeListener { _, checked ->
            if (checked) {
                payType = PayType.TYPE_ZFB
                mBinding.rbWx.isChecked = false
            }
        }

        mBinding.dialogRecycler.layoutManager = GridLayoutManager(context, 3)
        val itemDecoration = DividerBuilder(context)
            .asSpace()
            .size(16, 1)
            .showFirstDivider()
            .showSideDividers()
            .showLastDivider()
            .build()
        itemDecoration.addTo(mBinding.dialogRecycler)
        mBinding.dialogRecycler.adapter = buySugarAdapter
        // Selecting a package marks it in the adapter and puts its formatted price on the pay
        // button.
        buySugarAdapter.setOnItemClickListener { _, _, position ->
            if (!doubleTapCheckOnItemClick.isNotDoubleTap) {
                return@setOnItemClickListener
            }
            buySugarAdapter.setSelect(position)
            mBinding.payBtn.text = "立即支付 ￥${(buySugarAdapter.data[position] as VirtualCommodity).price.format()}"
        }



        mBinding.dialogHintRecyclerView.layoutManager =
            LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
        mBinding.dialogHintRecyclerView.adapter = welfareTypeAdapter
        val welfareItemLayout = DividerBuilder(context)
            .asSpace().showFirstDivider()
            .showLastDivider().size(10, 1).build()
        welfareItemLayout.addTo(mBinding.dialogHintRecyclerView)


        mBinding.payBtn.setOnClickListener {
            if (!doubleTapCheckPay.isNotDoubleTap) {
                return@setOnClickListener
            }
            // A position of -1 means no package is selected, so a prompt is shown and nothing is
            // sent.
            val selectSugar = buySugarAdapter.getCurrentSelectPos()
            if (selectSugar == -1) {
                showMessage("请选择要购买的星源类型")
                return@setOnClickListener
            }
            val sugarItem = buySugarAdapter.data[selectSugar] as VirtualCommodity
            sugarItem.payType = payType?.type
            sugarItem.num = 1
            // Sends the selected adapter item itself, after setting its payType and num, to
            // subscribers of "pay_trade_try".
            LiveEventBus.get("pay_trade_try", VirtualCommodity::class.java).post(sugarItem)
        }
    }
    /**
     * These checks live in the companion object, so every instance of this popup shares them.
     */
    companion object {
        private val doubleTapCheckOnItemClick = DoubleTapCheck()
        private val doubleTapCheckPay = DoubleTapCheck()
    }


}
