/*
 * A centered popup that lists the awards of a successful GiftExchange horizontally and closes on
 * its confirm button. onCreate builds an ExPackageGiftAdapter, fills it from data.codeAwards and
 * attaches it to the recycler with a horizontal LinearLayoutManager. It also adds a space divider
 * between items.
 */
package com.evbero.mine.pkg.giftpackageex

import android.content.Context
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ScreenUtils
import com.evbero.base.BaseApplication
import com.evbero.common.asm.doubletap.DoubleTapCheck
import com.evbero.common.recyclerview.divider.DividerBuilder
import com.evbero.mine.pkg.R
import com.evbero.mine.pkg.entity.GiftExchange
import com.lxj.xpopup.core.CenterPopupView

class GiftInputExCodeSuccessPopup(context: Context) : CenterPopupView(context) {

    /**
     * Read only in onCreate, so it must be assigned before the popup is shown, as
     * GiftPackageExcActivity does; later assignments do not refresh the list.
     */
    var data: GiftExchange? = null

    companion object {
        private val doubleTapCheck: DoubleTapCheck = DoubleTapCheck()
    }

    override fun getImplLayoutId(): Int = R.layout.mine_xpopup_dialog_gift_package_exc_success

    override fun getMaxWidth(): Int {
        // Caps the width at screen width minus 30 dp converted to pixels, e.g. a 1080 px screen at
        // density 3.0 gives 1080 - 90 = 990 px.
        return ScreenUtils.getScreenWidth() - (30 * BaseApplication.instance!!.resources.displayMetrics.density).toInt()
    }

    override fun onCreate() {
        super.onCreate()
        val recyclerView = findViewById<RecyclerView>(R.id.recycler)
        val adapter = ExPackageGiftAdapter()
        val context: Context = context

        recyclerView.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        adapter.setList(data?.codeAwards)
        recyclerView.adapter = adapter

        val horizontalDividerItemDecoration = DividerBuilder(context)
            .asSpace().size(40, 1)
            .build()

        horizontalDividerItemDecoration.addTo(recyclerView)

        val rightBtn = findViewById<TextView>(R.id.heartpopu_tv_btn_right)

        rightBtn.setOnClickListener {
            // ignore rapid repeated taps
            if (!doubleTapCheck.isNotDoubleTap()) {
                return@setOnClickListener
            }

            dismiss()
        }
    }
}
