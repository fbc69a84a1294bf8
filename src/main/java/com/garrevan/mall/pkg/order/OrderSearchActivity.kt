/*
 * Entry search screen that lists past search strings in rcList and hides the result list. Typing
 * toggles ivClean. tvSearch, or a tap on a history entry, opens OrderSearcContentActivity with the
 * string in the "data" extra, and the search runs there. History is requested from the view model
 * on every onResume. It arrives through searchlistLive, whose observer fills the adapter and shows
 * or hides hisLayout.
 */
package com.garrevan.mall.pkg.order

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import com.google.android.flexbox.FlexboxLayoutManager
import com.garrevan.mall.pkg.databinding.ActivityOrderSearchBinding
import com.evbero.base.activity.BaseVmActivity
import com.evbero.common.asm.doubletap.DoubleTapCheck
import com.evbero.common.ext.view.afterTextChange

/***
 * 搜索
 */
class OrderSearchActivity : BaseVmActivity<ActivityOrderSearchBinding, OrderViewModel>() {

    private companion object {
        private val clearTapCheck = DoubleTapCheck()
        private val searchTapCheck = DoubleTapCheck()
        /**
         * There are three separate checks, one per action. They live in the companion object, so
         * all instances of this activity share them.
         */
        private val itemTapCheck = DoubleTapCheck()
    }

    val adapter: Ordersearchadapter by lazy {
        Ordersearchadapter()
    }

    override fun ActivityOrderSearchBinding.initView(savedInstanceState: Bundle?) {
        setToolBar(arrayOf(clTitleLayout),ivBack)
        // FlexboxLayoutManager places history entries side by side and wraps them onto new lines.
        rcList.layoutManager = FlexboxLayoutManager(mContext)
        rcList.adapter = adapter
        rcContentList.visibility = View.GONE
        editQuery.afterTextChange {
            if (it.isNotEmpty()) {
                ivClean.visibility = View.VISIBLE
            } else {
                ivClean.visibility = View.GONE
            }
        }
        ivClean.setOnClickListener {
            if (!clearTapCheck.isNotDoubleTap()) return@setOnClickListener
            editQuery.text.clear()
        }
        tvSearch.setOnClickListener {
            if (!searchTapCheck.isNotDoubleTap()) return@setOnClickListener
            val str = editQuery.text.toString()
            // An empty field opens nothing.
            if (str.isNotEmpty()) {
                val context: Context = this@OrderSearchActivity
                context.startActivity(Intent(context, OrderSearcContentActivity::class.java).apply {
                    if (context !is Activity) setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    putExtra("data", str)
                })

            }
        }
        adapter.setOnItemClickListener{ _, _, i ->
            if (!itemTapCheck.isNotDoubleTap()) return@setOnItemClickListener
            // i is the clicked position, so this is that history string, passed on unchanged.
            val str = adapter.data[i]
            val context: Context = this@OrderSearchActivity
            context.startActivity(Intent(context, OrderSearcContentActivity::class.java).apply {
                if (context !is Activity) setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                putExtra("data", str)
            })
        }
    }

    override fun onResume() {
        super.onResume()
        // This runs on every return to the foreground, so history is requested again after coming
        // back from the results screen.
        mViewModel.getOrderSearchHistroy()
    }
    override fun createObserver() {
        super.createObserver()
        mViewModel.searchlistLive.observe(this) { it ->
            if (it !=null && it.size > 0){
                mDatabind.hisLayout.visibility = View.VISIBLE
                // The adapter receives its own mutable copy of the observed list.
                adapter.setNewInstance(it.toMutableList())
            }else{
                mDatabind.hisLayout.visibility = View.GONE

            }
        }
    }

}
