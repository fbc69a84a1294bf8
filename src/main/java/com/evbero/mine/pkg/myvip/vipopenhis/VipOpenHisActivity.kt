/*
 * Shows the user's VIP opening records in a list built on the generic list activity base. The base
 * gets its list view from recyclerView() and its adapter from getAdapter(). initView sets the
 * title, adds transparent spacing around the items, attaches a header bound to the same view
 * model, and then calls listRefresh on that view model.
 */
package com.evbero.mine.pkg.myvip.vipopenhis

import android.os.Bundle
import android.view.View

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.evbero.base.BaseApplication
import com.evbero.base.vmlist.BaseListActivity
import com.evbero.common.recyclerview.divider.DividerBuilder
import com.evbero.mine.pkg.databinding.ActivityVipOpenHistoryBinding
import com.evbero.mine.pkg.databinding.HeadVipOpenHisBinding
import com.evbero.mine.pkg.entity.UserVipLog

/**
 * 开通记录
 */
class VipOpenHisActivity : BaseListActivity<ActivityVipOpenHistoryBinding, VipOpenHisViewModel, UserVipLog>() {

    /**
     * Inflated with no parent so the adapter can take the root as a header view; it is created on
     * first use in initView.
     */
    private val headVipOpenHisBinding: HeadVipOpenHisBinding by lazy {
        HeadVipOpenHisBinding.inflate(layoutInflater, null, false)
    }

    override fun ActivityVipOpenHistoryBinding.initView(savedInstanceState: Bundle?) {
        includedTitle.apply {
            setTitleString("开通记录")
            setToolBar(arrayOf<View>(clTitleLayout), ivBack)
        }
        DividerBuilder(this@VipOpenHisActivity)
                .color(ContextCompat.getColor(BaseApplication.instance!!, android.R.color.transparent))
                .showFirstDivider()
                .showLastDivider()
                .size(10, 1)
                .build()
                .addTo(recyclerView)
        mAdapter.addHeaderView(headVipOpenHisBinding.root)
        headVipOpenHisBinding.viewmodel = mViewModel
        mViewModel.listRefresh()
    }

    override fun recyclerView(): RecyclerView {
        return mDatabind.recyclerView
    }

    override fun getAdapter(): VipOpenHisAdapter {
        return VipOpenHisAdapter()
    }
}
