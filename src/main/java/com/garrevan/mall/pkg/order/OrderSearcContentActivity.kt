/*
 * Shows order results for a search string. initView reads the "data" extra into editQuery and
 * passes it to search. search stores the query on the view model, refreshes the list and saves the
 * query to search history. Later searches come from tvSearch with the edited text, and ivClean
 * follows whether the field has text. BaseListActivity drives the list through getAdapter and
 * recyclerView.
 */
package com.garrevan.mall.pkg.order

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.garrevan.mall.pkg.databinding.ActivityOrderSearchBinding
import com.garrevan.mall.pkg.entity.OrderEntity
import com.evbero.base.vmlist.BaseListActivity
import com.evbero.common.asm.doubletap.DoubleTapCheck
import com.evbero.common.ext.view.afterTextChange
import com.evbero.common.utils.MvvmCacheUtil

class OrderSearcContentActivity   :
    BaseListActivity<ActivityOrderSearchBinding, OrderViewModel,OrderEntity>() {

    override fun ActivityOrderSearchBinding.initView(savedInstanceState: Bundle?) {
        setToolBar(arrayOf(clTitleLayout),ivBack)
        // This screen shows only results, so the result list is visible and the history block is
        // hidden.
        rcContentList.visibility = View.VISIBLE
       hisLayout.visibility = View.GONE

        // 搜索关键字
        var str = intent.getStringExtra("data")
        editQuery.setText(str)
        if (str != null) {
            search(str)
        }
        editQuery.afterTextChange {
            if (it.isNotEmpty()) {
                ivClean.visibility = View.VISIBLE
            } else {
                ivClean.visibility = View.GONE
            }
        }
        ivClean.setOnClickListener {
            // The tap checks sit in the companion object, so every instance of this activity
            // shares them.
            if (!clearTapCheck.isNotDoubleTap()) return@setOnClickListener
            editQuery.text.clear()
        }
        tvSearch.setOnClickListener {
            if (!searchTapCheck.isNotDoubleTap()) return@setOnClickListener
            search(editQuery.text.toString())
        }
    }

    private fun search(query: String) {
        // An empty query does nothing: there is no refresh and no history entry.
        if (query.isNotEmpty()) {
            // The query is set before listRefresh is called, so it is on the view model when the
            // refresh starts.
            mViewModel.searchstr = query
            mViewModel.listRefresh()
            MvvmCacheUtil.saveSearchHistory(query)
        }
    }


    private companion object {
        private val clearTapCheck = DoubleTapCheck()
        private val searchTapCheck = DoubleTapCheck()

    }

    //初始化 RecyclerView 数据适配器
    override fun getAdapter(): OrderListAdapter {
        return OrderListAdapter()
    }
    //配置 RecyclerView
    override fun recyclerView(): RecyclerView {
        return  mDatabind.rcContentList
    }



}
