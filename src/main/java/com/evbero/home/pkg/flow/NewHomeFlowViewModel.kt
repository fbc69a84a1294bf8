/*
 * Loads one page of discover items for the current category into a paged list view model, and
 * sends like actions for single items. Both calls build a repository flow, run it on the IO
 * dispatcher and collect it in viewModelScope. Upstream failures go to the flow's catch block and
 * then to commonHandleException. In load, a failure also sets viewStatus to ERROR or
 * LIST_LOAD_MORE_ERROR, and a success hands the page to complete from the base class. Setting
 * categoryId calls listRefresh, also from the base class.
 */
package com.evbero.home.pkg.flow

import androidx.lifecycle.viewModelScope
import com.blankj.utilcode.util.LogUtils
import com.evbero.base.vmlist.BaseListViewModel
import com.evbero.base.vmlist.ViewListStatus
import com.evbero.basenetwork.network.ExceptionHandle
import com.evbero.common.ext.flow.mapBaseResp
import com.evbero.common.network.entity.Paged
import com.evbero.common.utils.commonHandleException
import com.evbero.home.pkg.entity.DiscoverPage
import com.evbero.home.pkg.repository.HomeRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch

class NewHomeFlowViewModel : BaseListViewModel<DiscoverPage>() {

    /**
     * The repository is created lazily, on the first load or like call.
     */
    private val homeRepository by lazy { HomeRepository() }

    /**
     * Each assignment calls listRefresh, even when the value is unchanged. Assigning null makes
     * the next load throw at categoryId!!.
     */
    var categoryId: String? = ""
        set(value) {
            field = value
            listRefresh()
        }

    override fun load() {
        // The flow is built before launch, so a null categoryId throws NullPointerException from
        // load itself and never reaches the flow's catch block. page and pageSize come from the
        // base class.
        val categoryDiscoverPage = homeRepository.getCategoryDiscoverPage(page, pageSize, categoryId!!)
        // 不显示加载框
        val showLoading = false
        viewModelScope.launch {
            // map sits upstream of flowOn, so it also runs on IO. A null response becomes
            // Paged(null, null).
            categoryDiscoverPage
                .map { Paged(it?.records, it?.total) }
                //配置异步执行
                .flowOn(Dispatchers.IO)
                //处理事件的顺序为：onStart——>网络请求——>捕获异常——>onCompletion
                .onStart {
                    if (showLoading) {
                        loadingChange.showDialog.postValue("loading...")
                    }
                }.catch {
                    // 异常捕获
                    it.printStackTrace()
                    LogUtils.e(">>>>>>> Flow error : \n${it.toString()}")
                    val exception = ExceptionHandle.handleException(it)
                    // isRefresh decides which error state the list shows, for example a full ERROR
                    // on a refresh but only LIST_LOAD_MORE_ERROR when appending a later page.
                    viewStatus.value =
                        if (isRefresh) ViewListStatus.ERROR else ViewListStatus.LIST_LOAD_MORE_ERROR
                    exception.commonHandleException()
                }
                .onCompletion {
                    if (showLoading) {
                        loadingChange.dismissDialog.postValue(false)
                    }
                }.collect { result ->
                    try {
                        // The flow's catch only covers upstream errors, so this try/catch handles
                        // exceptions thrown by complete itself.
                        complete(result?.records, result?.total, result?.size)
                    } catch (e: Exception) {
                        e.printStackTrace()
                        ExceptionHandle.handleException(e)
                        viewStatus.value =
                            if (isRefresh) ViewListStatus.ERROR else ViewListStatus.LIST_LOAD_MORE_ERROR
                        e.commonHandleException()
                    }
                }
        }
    }


    fun likeDiscover(id: String, type: Int) {
        // The like flow goes through mapBaseResp before collection.
        val flow = homeRepository.likeDiscover(id, type).mapBaseResp()
        // 不显示加载框
        val showLoading = false
        viewModelScope.launch {
            flow
                //配置异步执行
                .flowOn(Dispatchers.IO)
                //处理事件的顺序为：onStart——>网络请求——>捕获异常——>onCompletion
                .onStart {
                    if (showLoading) {
                        loadingChange.showDialog.postValue("loading...")
                    }
                }.catch {
                    // 异常捕获
                    it.printStackTrace()
                    LogUtils.e(">>>>>>> Flow error : \n${it.toString()}")
                    val exception = ExceptionHandle.handleException(it)
                    exception.commonHandleException()
                }
                .onCompletion {
                    if (showLoading) {
                        loadingChange.dismissDialog.postValue(false)
                    }
                }.collect {
                    // Emitted values are ignored, and only failures are reported.
                    try {
                        // 点赞结果无需处理
                    } catch (e: Exception) {
                        e.printStackTrace()
                        ExceptionHandle.handleException(e)
                        e.commonHandleException()
                    }
                }
        }
    }
}
