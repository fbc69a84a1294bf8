/*
 * A bottom popup lists purchasable virtual commodities in a three-column grid and opens a payment
 * popup for the one tapped. Assigning data pushes the list straight into the adapter. onCreate
 * looks up the views, sets up the grid and its spacing, and attaches that same adapter. It also
 * wires the close icon, item taps, and a title tap that shows a tips popup anchored to the title.
 */
package com.evbero.common.xpop

import android.content.Context
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.SizeUtils
import com.evbero.common.R
import com.evbero.common.adapter.BuySugarAdapter
import com.evbero.common.entity.VirtualCommodity
import com.evbero.common.recyclerview.divider.DividerBuilder
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BottomPopupView
import com.lxj.xpopup.enums.PopupAnimation

class BuySugreBottomPop(context: Context) : BottomPopupView(context) {


    private lateinit var dialogDismissIv: AppCompatImageView
    private lateinit var dialogTitle: AppCompatTextView
    private lateinit var mRecyclerView: RecyclerView
    /**
     * Created lazily, so data can be assigned before onCreate runs and the filled adapter is
     * attached later.
     */
    private val buySugarAdapter: BuySugarAdapter by lazy { BuySugarAdapter() }

    var data: List<VirtualCommodity>? = null
        get() {
            return field
        }
        set(value) {
            field = value
            // Each assignment replaces the adapter's whole list rather than appending to it.
            buySugarAdapter.setList(field)
        }

    override fun getImplLayoutId(): Int {
        return R.layout._common_pop_buy_suger
    }

    override fun onCreate() {
        super.onCreate()
        dialogTitle = findViewById(R.id.dialog_title)
        mRecyclerView = findViewById(R.id.dialog_recycler)
        dialogDismissIv = findViewById(R.id.dialog_iv_dismiss)
        dialogDismissIv.setOnClickListener {
            dismiss()
        }
        mRecyclerView.layoutManager = GridLayoutManager(context, 3)
        // Space dividers are also drawn before the first row, after the last and at both outer
        // sides, not only between cells.
        val itemDecoration = DividerBuilder(context)
                .asSpace()
                .size(16, 1)
                .showFirstDivider()
                .showSideDividers()
                .showLastDivider()
                .build()
        itemDecoration.addTo(mRecyclerView)
        mRecyclerView.adapter = buySugarAdapter
        // The position indexes the adapter's current list, so the commodity passed matches the
        // tapped cell.
        buySugarAdapter.setOnItemClickListener { _, _, position ->
            payDialog(buySugarAdapter.data[position])
        }
        dialogTitle.setOnClickListener {
            XPopup.Builder(context)
                    .offsetY(SizeUtils.dp2px(30F))
                    .hasShadowBg(false)
                    .popupAnimation(PopupAnimation.TranslateAlphaFromLeft)
                    .atView(dialogTitle).asCustom(StoreGoodsTipsPop(context))
                    .show()
        }

    }

    fun payDialog(virtualCommodity: VirtualCommodity) {
        // Each call builds a new PaySugarBottomPop holding the chosen commodity before showing it.
        XPopup.Builder(context).isDestroyOnDismiss(false).autoOpenSoftInput(false)
                .isRequestFocus(false)
                .asCustom(PaySugarBottomPop(context).apply { this.virtualCommodity = virtualCommodity })
                .show()
    }
}
