/*
 * Shows a searchable list of live entries for picking one. A search stores the trimmed text as the
 * view model's keyword and reloads the list. A row tap sends that entry on the bus as
 * "debug_live_v2", hides the keyboard and closes the screen.
 */
package com.evbero.live.pkg.debug

import android.os.Bundle
import com.blankj.utilcode.util.KeyboardUtils
import com.gyf.immersionbar.ImmersionBar
import com.evbero.base.vmlist.BaseListActivity
import com.evbero.common.asm.doubletap.DoubleTapCheck
import com.evbero.live.pkg.databinding.ActivityLiveDebugBinding
import com.evbero.live.pkg.entity.v2.LiveEntity
import unnamed.Bus

/**
 * 列表的通用例子
 */

class LiveDebugActivity : BaseListActivity<ActivityLiveDebugBinding, LiveDebugViewModel, LiveEntity>() {

    override fun ActivityLiveDebugBinding.initView(savedInstanceState: Bundle?) {
        ImmersionBar.setTitleBarMarginTop(this@LiveDebugActivity, etName)

        // Loads the first page on open, while keyword is still null.
        listRefresh()
        btnSearch.setOnClickListener {
            // Taps that the checker flags as repeats are ignored.
            if ( !doubleTapInitView.isNotDoubleTap ){
                return@setOnClickListener
            }
            mViewModel.keyword = etName.text.toString().trim()
            listRefresh()
            KeyboardUtils.hideSoftInput(it)
        }
    }

    override fun recyclerView() = mDatabind.recyclerView

    override fun getAdapter() = LiveDebugAdapter().apply {
        setOnItemClickListener { _, _, position ->
            if ( !doubleTapItemClick.isNotDoubleTap ){
                return@setOnItemClickListener
            }

            Bus.send("debug_live_v2", getItem(position))
            KeyboardUtils.hideSoftInput(this@LiveDebugActivity)
            finish()
        }
    }

    companion object {
        /**
         * These sit in the companion, so their tap-checking state is shared across every instance
         * of this screen.
         */
        private val doubleTapInitView = DoubleTapCheck()
        private val doubleTapItemClick = DoubleTapCheck()
    }
}
