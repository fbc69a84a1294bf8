/*
 * Presents a bottom popup listing cancel reasons, lets the user mark one, and hands it to
 * selectReason on confirm. data and dialogTitle are read in onCreate, so they must be set before
 * it runs. Selection is kept both as the isSelect flag on each reason in data and as
 * currentSelectPos on the adapter, and the click handler keeps the two in step. Each tap handler
 * first passes through a DoubleTapCheck and ignores the tap when the check rejects it.
 */
package com.garrevan.mall.pkg.orderdetial

import android.content.Context

import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager

import com.blankj.utilcode.util.ConvertUtils
import com.garrevan.mall.pkg.R
import com.garrevan.mall.pkg.databinding.MineOrderCancelPopupBinding
import com.garrevan.mall.pkg.entity.ReasonContent
import com.evbero.base.BaseApplication
import com.evbero.common.asm.doubletap.DoubleTapCheck
import com.evbero.common.ext.util.showMessage
import com.evbero.common.recyclerview.divider.DividerBuilder
import com.lxj.xpopup.core.BottomPopupView

class OrderCancelPop(context: Context, val selectReason: (ReasonContent?) -> Unit) : BottomPopupView(context) {
    companion object {
        /**
         * These checks sit in the companion object, so every OrderCancelPop instance shares them.
         */
        private val itemClickCheck = DoubleTapCheck()
        private val dismissClickCheck = DoubleTapCheck()
        private val confirmClickCheck = DoubleTapCheck()
    }

    private val mAdapter: OrderCancelAdapter by lazy { OrderCancelAdapter() }
    var data: MutableList<ReasonContent>? = null
    var dialogTitle: String? = null
    /**
     * ImplView的id
     */
    override fun getImplLayoutId(): Int {
        return R.layout.mine_order_cancel_popup
    }
    lateinit var mBinding: MineOrderCancelPopupBinding

    override fun onCreate() {
        super.onCreate()
        // Binds to the inflated popupImplView; mBinding must not be touched before this
        // assignment.
        mBinding = DataBindingUtil.bind(popupImplView)!!
        val decoration = DividerBuilder(context).color(ContextCompat.getColor(BaseApplication.instance!!, R.color.common_gray_f2))
                .size(1, 1)
                .insets(ConvertUtils.dp2px(12f), ConvertUtils.dp2px(12f))
                .build()
        decoration.addTo(mBinding.dialogRecycler)
        mBinding.dialogRecycler.layoutManager = LinearLayoutManager(context)
        mBinding.dialogRecycler.adapter = mAdapter
        mAdapter.setList(data)
        mAdapter.setOnItemClickListener { adapter, view, position ->
            if (!itemClickCheck.isNotDoubleTap()) return@setOnItemClickListener
            // Tapping the already selected row does nothing. Otherwise the old row's flag is
            // cleared and redrawn before the new row is flagged, so at most one reason is marked.
            if (mAdapter.currentSelectPos != position) {
                if (mAdapter.currentSelectPos != -1) {
                    data?.get(mAdapter.currentSelectPos)?.isSelect = false
                    mAdapter.notifyItemChanged(mAdapter.currentSelectPos)
                }
                data?.get(position)?.isSelect = true
                mAdapter.currentSelectPos = position
                mAdapter.notifyItemChanged(position)
            }
        }

        mBinding.dialogDismiss.setOnClickListener {
            if (!dismissClickCheck.isNotDoubleTap()) return@setOnClickListener
            dismiss()
        }
        mBinding.dialogButton.setOnClickListener {
            if (!confirmClickCheck.isNotDoubleTap()) return@setOnClickListener
            // With nothing chosen, the popup stays open and shows a message instead of calling
            // selectReason.
            if (mAdapter.currentSelectPos != -1) {
                selectReason.invoke(data?.get(mAdapter.currentSelectPos))
                dismiss()
            } else showMessage("请选择原因")

        }
        // A null or empty title leaves the layout's own title text in place.
        if (!dialogTitle.isNullOrEmpty())
            mBinding.dialogTitle.text = dialogTitle
    }

}
