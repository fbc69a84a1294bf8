/*
 * Base ViewModel that turns showLoading and dismissLoading calls into events on two EventLiveData
 * streams, and carries the owning page's session id.
 */
package com.evbero.base.viewmodel

import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.ViewModel
import com.evbero.callback.livedata.event.EventLiveData

/**
 * ViewModel 基类：加载弹窗事件由页面观察（BaseVmActivity/BaseVmFragment.registerUiChange）
 */
open class BaseViewModel : ViewModel(), LifecycleObserver {

    val loadingChange: UiLoadingChange by lazy { UiLoadingChange() }

    /**
     * 所属页面的 pageSession，页面创建 ViewModel 后写入
     */
    var pageSessionId: String = ""

    val pageSession: String
        get() = pageSessionId

    fun showLoading(message: String = "loading...") {
        // postValue lets this be called off the main thread; observers receive the value later on
        // the main thread.
        loadingChange.showDialog.postValue(message)
    }

    fun dismissLoading() {
        loadingChange.dismissDialog.postValue(false)
    }

    fun hideLoading() = dismissLoading()

    inner class UiLoadingChange {
        //显示加载框
        val showDialog by lazy { EventLiveData<String>() }
        //隐藏
        val dismissDialog by lazy { EventLiveData<Boolean>() }
    }
}
