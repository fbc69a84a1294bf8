/*
 * Shows a bottom sheet where the user picks a VIP plan from a grid, chooses between two payment
 * types, accepts the membership agreement and confirms payment. onCreate binds the inflated
 * layout, fills the plan grid from data and the horizontal perks list from vipWelfareData, and
 * wires every click listener. It reads data and payType only once, so setting them after the popup
 * is created does not refresh the grid or the checked button. The chosen plan is kept on the plan
 * items through their select flag, which VipOpenTypeAdapter reads and updates. The pay button
 * passes the payment type and plan to payTypically only after its three checks pass.
 */
package com.evbero.mine.pkg.myvip.tobevip

import android.annotation.SuppressLint
import android.content.Context
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.evbero.common.CommonConstants
import com.evbero.common.PayType
import com.evbero.common.adapter.CommonVipWelfareTypeAdapter
import com.evbero.common.asm.doubletap.DoubleTapCheck
import com.evbero.common.entity.VipWelfare
import com.evbero.common.ext.util.showMessage
import com.evbero.common.recyclerview.divider.BaseDividerItemDecoration
import com.evbero.common.recyclerview.divider.DividerBuilder
import com.evbero.login.export.callback.IWebViewService
import com.evbero.login.export.callback.getWebviewService
import com.evbero.mine.pkg.R
import com.evbero.mine.pkg.databinding.DialogOpenVipTypeBottomBinding
import com.evbero.mine.pkg.entity.VipCommoditData
import com.lxj.xpopup.core.BottomPopupView

@SuppressLint("ViewConstructor")
class ToBeVipBottomPop(context: Context, val payTypically: (PayType, VipCommoditData) -> Unit) :
    BottomPopupView(context) {
    companion object {
        /**
         * These checkers sit in the companion object, so every instance of the popup shares them;
         * each click handler returns early when its checker's isNotDoubleTap is false.
         */
        private val doubleTapItemClick = DoubleTapCheck()
        private val doubleTapDismiss = DoubleTapCheck()
        private val doubleTapPay = DoubleTapCheck()
        private val doubleTapAgree = DoubleTapCheck()
        private val doubleTapAssociate = DoubleTapCheck()
    }

    private lateinit var mBinding: DialogOpenVipTypeBottomBinding
    private val mAdapter: VipOpenTypeAdapter by lazy { VipOpenTypeAdapter() }
    private val welfareTypeAdapter: CommonVipWelfareTypeAdapter by lazy { CommonVipWelfareTypeAdapter() }
    /**
     * Starts as TYPE_ZFB, so the Alipay button is pre-checked unless a caller changes this before
     * onCreate.
     */
    var payType: PayType? = PayType.TYPE_ZFB
    var data: List<VipCommoditData>? = null

    //福利集合
    var vipWelfareData: List<VipWelfare>? = null
        set(value) {
            // Pushes each new list straight into the perks adapter, which is created lazily on
            // first access if needed.
            field = value
            welfareTypeAdapter.setList(value)
        }

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_open_vip_type_bottom
    }

    override fun onCreate() {
        super.onCreate()
        mBinding = DataBindingUtil.bind(popupImplView)!!
        // The agreement box is cleared each time the popup is created, so the user must tick it
        // again before paying.
        mBinding.agreeTv.isChecked = false
        if (payType == PayType.TYPE_WX) {
            mBinding.rbWx.isChecked = true
        }
        if (payType == PayType.TYPE_ZFB) {
            mBinding.rbZfb.isChecked = true
        }
        mBinding.dialogRecycler.layoutManager =
            GridLayoutManager(context, 3.coerceAtMost(data?.size ?: 1).coerceAtLeast(1))
        mBinding.dialogRecycler.adapter = mAdapter
        // Marks the first plan selected before setList so the adapter's getCurrentSelectPos finds
        // it and the hint shows its remark.
        data?.firstOrNull()?.select = true
        mBinding.vipHint.text = data?.firstOrNull()?.remark
        mAdapter.setOnItemClickListener { _, _, position ->
            if (!doubleTapItemClick.isNotDoubleTap) return@setOnItemClickListener
            mAdapter.setSelect(position)
            // Shows the remark of the plan that was just tapped.
            mBinding.vipHint.text = data?.get(position)?.remark
        }
        mAdapter.setList(data)
        val mItemDecoration: BaseDividerItemDecoration =
            DividerBuilder(context).asSpace().showFirstDivider().showLastDivider()
                .size(10, 1).build()
        mItemDecoration.addTo(mBinding.dialogRecycler)

        //设置底部福利集合
        mBinding.dialogHintRecyclerView.layoutManager =
            LinearLayoutManager(context,RecyclerView.HORIZONTAL,false)
        mBinding.dialogHintRecyclerView.adapter = welfareTypeAdapter
        val itemDecoration1: BaseDividerItemDecoration =
            DividerBuilder(context).asSpace().showFirstDivider().showLastDivider()
                .size(10, 1).build()
        itemDecoration1.addTo(mBinding.dialogHintRecyclerView)
        //微信点击
        mBinding.rbWx.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
                payType = PayType.TYPE_WX
                // Each payment button clears the other when it becomes checked, so at most one is
                // checked and payType follows the last one picked.
                mBinding.rbZfb.isChecked = false
            }
        }

        //支付宝点击
        mBinding.rbZfb.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
                payType = PayType.TYPE_ZFB
                mBinding.rbWx.isChecked = false
            }
        }
        //关闭点击
        mBinding.dialogIvDismiss.setOnClickListener {
            if (!doubleTapDismiss.isNotDoubleTap) return@setOnClickListener
            dismiss()
        }

        mBinding.payBtn.setOnClickListener {
            if (!doubleTapPay.isNotDoubleTap) return@setOnClickListener
            if (!mBinding.agreeTv.isChecked) {
                showMessage("请先阅读并同意《会员协议》")
                return@setOnClickListener
            }
            if (payType == null) {
                showMessage("请选择支付类型")
                return@setOnClickListener
            }
            val currentSelectPos = mAdapter.getCurrentSelectPos()
            if (currentSelectPos == -1) {
                showMessage("请先选择要购买的vip类型")
                return@setOnClickListener
            }
            // payType was checked for null above, and currentSelectPos is an index into the
            // adapter's own list.
            payTypically(payType!!, mAdapter.data[currentSelectPos])
        }

        mBinding.agreeTv.setOnClickListener {
            if (!doubleTapAgree.isNotDoubleTap) return@setOnClickListener
            // The checked state is flipped by hand on each accepted click.
            mBinding.agreeTv.isChecked = !mBinding.agreeTv.isChecked
        }

        //会员协议
        mBinding.tvAssociate.setOnClickListener {
            if (!doubleTapAssociate.isNotDoubleTap) return@setOnClickListener
            val webviewService: IWebViewService = getWebviewService()
            webviewService.toWebView(
                context,
                CommonConstants.WEB_VIP_ASSOCIATE,
                "会员协议"
            )
        }

    }

}
