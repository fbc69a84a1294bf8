/*
 * A list screen, reachable through the route "live/memoryBox", that shows MemoryBoxFavorite items.
 * BaseListActivity gets its adapter, RecyclerView and SmartRefreshLayout through the three
 * overrides at the end of the class. The view model's listRefresh reloads the list on every
 * resume, and again after a "pay_trade_vip_success" bus event whose payType is TYPE_SUCCESS. Every
 * such event, whatever its payType, also starts a background request for the user's VIP info.
 */
package com.evbero.mine.pkg.memorybox

import android.content.Context
import android.graphics.drawable.Drawable
import android.os.Bundle

import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.RecyclerView

import com.gyf.immersionbar.ImmersionBar
import com.evbero.base.BaseApplication
import com.evbero.base.vmlist.BaseListActivity
import com.evbero.common.PayType
import com.evbero.common.entity.MemoryBoxFavorite
import com.evbero.common.entity.PayResultData
import com.evbero.common.recyclerview.divider.DividerBuilder
import com.evbero.common.recyclerview.divider.Divider
import com.evbero.common.recyclerview.divider.Grid
import com.evbero.common.recyclerview.divider.size.SizeProvider
import com.evbero.mine.export.callback.mneVipInfoService
import com.evbero.mine.pkg.R
import com.evbero.mine.pkg.databinding.ActivityMemoryBoxBinding
import com.blankj.utilcode.util.ConvertUtils
import com.blankj.utilcode.util.LogUtils
import com.evbero.basenetwork.network.ExceptionHandle
import com.beltebex.router.Router
import com.scwang.smart.refresh.layout.SmartRefreshLayout

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart

import unnamed.Bus

@Router(router = "live/memoryBox")
class MemoryBoxActivity: BaseListActivity<ActivityMemoryBoxBinding,MemoryBoxViewModel,MemoryBoxFavorite>(){

    /**
     * Built on first use and then reused, so getAdapter always returns the same adapter, which
     * shares mViewModel with the screen.
     */
    private val myCollectAdapter by lazy {
        MemoryBoxAdapter(mViewModel,this)
    }

    override fun ActivityMemoryBoxBinding.initView(savedInstanceState: Bundle?) {
        commonTitle.clTitleLayout.setBackgroundResource(android.R.color.transparent)
        // A null drawable skips setBounds, and setImageDrawable then receives null.
        val drawable: Drawable? = ContextCompat.getDrawable(this@MemoryBoxActivity,R.drawable.ic_common_radius_back)
        drawable?.setBounds(0,0,
            drawable.intrinsicWidth,drawable.intrinsicHeight)
        commonTitle.ivBack.setImageDrawable(drawable)
        commonTitle.tvTitle.setTextColor(
            ContextCompat.getColor(
                BaseApplication.instance!!,
                R.color.common_white
            )
        )
        setToolBar(arrayOf(commonTitle.clTitleLayout), commonTitle.ivBack)
        commonTitle.titleString = "记忆匣子"
        val context: Context = this@MemoryBoxActivity
        // Adds space dividers to the list. Because of showLastDivider, a gap also follows the last
        // item.
        DividerBuilder(context)
            .asSpace()
            .showLastDivider()
            .sizeProvider(object : SizeProvider {
                override fun getDividerSize(grid: Grid, divider: Divider, dividerDrawable: Drawable): Int {
                    // The start divider is 22dp and every other divider is 25dp, converted to
                    // pixels for the device's screen density.
                    return if (divider.isStartDivider) ConvertUtils.dp2px(22f) else ConvertUtils.dp2px(25f)
                }
            }).build().addTo((mDatabind as ActivityMemoryBoxBinding).recyclerView)
    }

    override fun onResume() {
        super.onResume()
        // Reloads on every return to the screen, not only on first display.
        mViewModel.listRefresh()
    }

    override fun createObserver() {
        super.createObserver()
        // Passing this activity as the lifecycle owner ties delivery of bus events to the
        // activity's lifecycle.
        Bus.observe<PayResultData>("pay_trade_vip_success",this, Observer { lifeInfo ->
            if (lifeInfo.payType == PayType.TYPE_SUCCESS) {
                mViewModel.listRefresh()
            }
            // Refresh the user's VIP info in the background without a loading dialog
            mViewModel.viewModelScope.launch {
                // Because this is false, the onStart and onCompletion blocks never post dialog
                // changes.
                val showLoading = false
                // The request runs on the IO dispatcher. Its emitted values are collected and
                // dropped.
                mneVipInfoService.getUserVipInfo().flowOn(Dispatchers.IO).onStart {
                    if (showLoading) {
                        mViewModel.loadingChange.showDialog.postValue("loading...")
                    }
                }.catch {
                    // A failure is printed, logged and passed to ExceptionHandle inside catch, so
                    // it does not reach the coroutine.
                    it.printStackTrace()
                    LogUtils.e(">>>>>>> Flow error : \n$it")
                    ExceptionHandle.handleException(it)
                }.onCompletion {
                    if (showLoading) {
                        mViewModel.loadingChange.dismissDialog.postValue(false)
                    }
                }.collect {

                }
            }
        })
    }

    override fun ImmersionBar.initImmersionBar() {
        // Makes the navigation bar transparent.
        transparentNavigationBar().init()
    }

    override fun getAdapter(): MemoryBoxAdapter {
        return myCollectAdapter
    }

    override fun recyclerView(): RecyclerView {
        // Casts the binding to the concrete type to reach its recyclerView.
        return (mDatabind as ActivityMemoryBoxBinding).recyclerView
    }

    override fun refreshLayout(): SmartRefreshLayout {
        return (mDatabind as ActivityMemoryBoxBinding).refreshLayout
    }
}
