/*
 * Shows a bottom sheet where the user picks a goods spec combination and a quantity, then returns
 * the chosen SKU and quantity through the callback. The popup reads its sections, current
 * selection and quantity from the shared GoodsDetailViewModel and writes changes back to it.
 * Option taps go to selectedSkuOption, and quantity edits set curQuantity and then call
 * refreshSelectedSku. The commit button reads the view model's result, and the companion show
 * builds and opens the popup.
 */
package com.garrevan.mall.pkg.goods.detail.popup.sku

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.google.android.flexbox.FlexboxLayoutManager
import com.garrevan.mall.pkg.R
import com.garrevan.mall.pkg.databinding.MallGoodsSkuPopupBinding
import com.garrevan.mall.pkg.databinding.MallGoodsSkuQuantityFooterItemBinding
import com.garrevan.mall.pkg.entity.goods.CommoditySpecCombSku
import com.garrevan.mall.pkg.goods.detail.GoodsDetailViewModel
import com.garrevan.mall.pkg.goods.detail.popup.sku.adapter.GoodsSkuAdapter
import com.garrevan.mall.pkg.goods.detail.popup.sku.adapter.SkuSectionEntity
import com.evbero.common.asm.doubletap.DoubleTap
import com.evbero.common.ext.view.hideSoftInput
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BottomPopupView

@SuppressLint("ViewConstructor")
class GoodsSkuPopup(
    context: Context,
    val vm: GoodsDetailViewModel,
    private val call: (Pair<CommoditySpecCombSku, Int>) -> Unit
) : BottomPopupView(context) {
    private lateinit var mBinding: MallGoodsSkuPopupBinding
    private lateinit var mFooterBinding: MallGoodsSkuQuantityFooterItemBinding

    override fun getImplLayoutId(): Int {
        return R.layout.mall_goods_sku_popup
    }

    override fun onCreate() {
        super.onCreate()
        // popupImplView is inflated from getImplLayoutId's layout, and the !! throws if that
        // layout yields no binding.
        mBinding = DataBindingUtil.bind(popupImplView)!!
        mBinding.vm = vm
        mBinding.confirmContent = vm.mGoodsDetailSkuEntity?.confirmContent

        mBinding.ivClose.setOnClickListener {
            dismiss()
        }

        // With no sections there is nothing to pick, so the popup closes before the adapter or
        // footer is created.
        if (vm.mSkuSections.isNullOrEmpty()) {
            dismiss()
            return
        }

        val goodsSkuAdapter = GoodsSkuAdapter(vm.mSkuSections!!.toMutableList())
        mBinding.rvSku.adapter = goodsSkuAdapter
        // Each branch calls the Flexbox LayoutParams constructor that matches the smart-cast type
        // of lp.
        mBinding.rvSku.layoutManager = object : FlexboxLayoutManager(context) {
            override fun generateLayoutParams(lp: ViewGroup.LayoutParams?): LayoutParams {
                return when (lp) {
                    is RecyclerView.LayoutParams -> LayoutParams(lp)
                    is ViewGroup.MarginLayoutParams -> LayoutParams(lp)
                    else -> LayoutParams(lp)
                }
            }
        }

        initFooterView(goodsSkuAdapter)

        goodsSkuAdapter.setOnItemClickListener(object : OnItemClickListener {
            @DoubleTap
            override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
                val entity = goodsSkuAdapter.getItem(position) as SkuSectionEntity
                // Header rows only label a section, so taps on them change nothing.
                if (!entity.isHeader) {
                    vm.selectedSkuOption(entity)
                }
            }
        })

        // When nothing is selected, commit falls back to defSku; for example, with curSkuObs null,
        // defSku X and curQuantity 2, the callback gets X to 2. If both are null, the callback is
        // skipped, but the popup still closes.
        mBinding.btnSkuCommit.setOnClickListener {
            (vm.curSkuObs.get() ?: vm.defSku)?.let { it to vm.curQuantity }?.let(call)
            dismiss()
        }
    }

    private fun initFooterView(goodsSkuAdapter: GoodsSkuAdapter) {
        mFooterBinding =
            MallGoodsSkuQuantityFooterItemBinding.inflate(LayoutInflater.from(context), null, false)
        // The footer starts from the view model's quantity, so reopening the popup keeps the last
        // count.
        mFooterBinding.goodInputNum.setNum(vm.curQuantity)

        mFooterBinding.goodInputNum.inputnumchangs = { i ->
            vm.curQuantity = i
            vm.refreshSelectedSku()
        }
        // Attached as the adapter's footer, the quantity picker scrolls after the last section.
        goodsSkuAdapter.setFooterView(mFooterBinding.root)
    }

    override fun dismiss() {
        super.dismiss()
        // dismiss can run from onCreate's early return before initFooterView, so the lateinit
        // check avoids an access exception.
        if(::mFooterBinding.isInitialized)
            mFooterBinding.goodInputNum.clearFocus()
        clearFocus()
        hideSoftInput()
    }

    companion object {
        fun show(
            context: Context, vm: GoodsDetailViewModel, call: (Pair<CommoditySpecCombSku, Int>) -> Unit
        ) {
            // The keyboard is neither focused nor opened automatically, and the popup is destroyed
            // on dismiss, so each show builds a fresh one.
            XPopup.Builder(context)
                .autoFocusEditText(false)
                .autoOpenSoftInput(false)
                .moveUpToKeyboard(true)
                .isDestroyOnDismiss(true)
                .enableDrag(false)
                .asCustom(GoodsSkuPopup(context, vm, call))
                .show()
        }
    }
}
