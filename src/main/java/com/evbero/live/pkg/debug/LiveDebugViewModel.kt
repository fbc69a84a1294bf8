/*
 * Loads one page of live entries filtered by name and reports the result to the list base class.
 * The request runs on the IO dispatcher. Start shows a loading dialog and completion hides it.
 * Errors from the request or from page handling set an error status that depends on whether this
 * load was a refresh.
 */
package com.evbero.live.pkg.debug

import androidx.lifecycle.viewModelScope
import com.blankj.utilcode.util.LogUtils
import com.evbero.base.vmlist.BaseListViewModel
import com.evbero.base.vmlist.ViewListStatus
import com.evbero.basenetwork.network.ExceptionHandle
import com.evbero.common.ext.flow.mapBaseResp
import com.evbero.common.utils.commonHandleException
import com.evbero.live.pkg.entity.v2.LiveEntity
import com.evbero.live.pkg.network.liveApi
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch

/**
 * 切记ViewModel中不能持有Context，view实例，以免出现内存泄漏
 */
class LiveDebugViewModel : BaseListViewModel<LiveEntity>() {

    var keyword: String? = null

    override fun load() {
        // Page and size come from the base class, and name stays null until the activity sets
        // keyword from a search.
        val params: MutableMap<String, Any?> = mutableMapOf(
            "current" to page,
            "size" to pageSize,
            "name" to keyword,
        )

        viewModelScope.launch {
            liveApi.getLiveGroupMenuList(params)
                .mapBaseResp()
                .flowOn(Dispatchers.IO)
                .onStart { loadingChange.showDialog.postValue("loading...") }//请求开始
                .catch { e ->
                    //请求异常
                    e.printStackTrace()
                    LogUtils.e(">>>>>>> Flow error : \n$e")
                    val appException = ExceptionHandle.handleException(e)
                    viewStatus.value = if (isRefresh) ViewListStatus.ERROR else ViewListStatus.LIST_LOAD_MORE_ERROR
                    commonHandleException(appException)
                }
                .onCompletion { loadingChange.dismissDialog.postValue(false) }//请求完成
                .collect {
                    //请求成功
                    try {
                        // A null response passes nulls for records, total and size.
                        complete(it?.records, it?.total, it?.size)
                    } catch (e: Exception) {
                        e.printStackTrace()
                        val appException = ExceptionHandle.handleException(e)
                        viewStatus.value = if (isRefresh) ViewListStatus.ERROR else ViewListStatus.LIST_LOAD_MORE_ERROR
                        commonHandleException(e)
                    }
                }
        }
    }


}
