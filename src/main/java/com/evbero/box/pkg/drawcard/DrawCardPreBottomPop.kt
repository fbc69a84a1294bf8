/*
 * Shows a bottom popup that lists LotteryPrizePre items in a three-column grid. The caller may set
 * data before or after the popup is created. The setter pushes the list into the lazily built
 * adapter, and onCreate pushes it again once the RecyclerView is wired up. The close icon
 * dismisses the popup behind a double-tap check.
 */
package com.evbero.box.pkg.drawcard

import android.content.Context
import androidx.appcompat.widget.AppCompatImageView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.evbero.box.pkg.R
import com.evbero.box.pkg.entity.LotteryPrizePre
import com.evbero.common.asm.doubletap.DoubleTapCheck
import com.evbero.common.recyclerview.divider.DividerBuilder
import com.lxj.xpopup.core.BottomPopupView
import com.lxj.xpopup.util.XPopupUtils

class DrawCardPreBottomPop(context: Context) : BottomPopupView(context) {

    private var recyclerView: RecyclerView? = null
    private val drawPreAdapter: DrawPreAdapter by lazy { DrawPreAdapter() }
    /**
     * Assigning a list, or null, replaces the adapter's contents at once, even before onCreate has
     * run.
     */
    var data: List<LotteryPrizePre>? = null
        set(value) {
            field = value
            drawPreAdapter.setList(data)
        }

    override fun onCreate() {
        super.onCreate()
        findViewById<AppCompatImageView>(R.id.dialog_iv_dismiss).setOnClickListener {
            if (doubleTapCheck.isNotDoubleTap()) {
                dismiss()
            }
        }
        recyclerView = findViewById(R.id.dialog_recycler_view)
        // Three columns means seven prizes fill two full rows and put one item on a third.
        recyclerView?.layoutManager = GridLayoutManager(context, 3)
        recyclerView?.adapter = drawPreAdapter
        val horizontal_divider_height = 10
        val vertical_divider_height = 1
        val decoration = DividerBuilder(context)
            .asSpace()
            .size(horizontal_divider_height, vertical_divider_height)
            .showFirstDivider()
            .showSideDividers()
            .showLastDivider()
            .build()
        decoration.addTo(recyclerView!!)
        drawPreAdapter.setList(data)
    }

    override fun getImplLayoutId(): Int {
        return R.layout.box_draw_card_pre_bottom
    }

    /**
     * Caps the popup at 70% of screen height; for example, a 2000-pixel screen gives 1400.
     */
    override fun getMaxHeight(): Int {
        return (XPopupUtils.getScreenHeight(context) * 0.7F).toInt()
    }

    companion object {
        /**
         * Because it is held in the companion, every popup instance shares one double-tap check.
         */
        private val doubleTapCheck = DoubleTapCheck()
    }
}
