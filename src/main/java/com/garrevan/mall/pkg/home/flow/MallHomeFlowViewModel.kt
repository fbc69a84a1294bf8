/*
 * Loads pages of goods for one category from the mall API and hands each page to the base list
 * logic. Assigning categoryId restarts the list through listRefresh, and load does nothing until
 * an id is set. The request runs on the IO dispatcher. A failed request and an exception inside
 * complete both set viewStatus to an error state, chosen by whether the page was a refresh or a
 * load-more.
 */
package com.garrevan.mall.pkg.home.flow

import androidx.lifecycle.viewModelScope
import com.blankj.utilcode.util.LogUtils
import com.garrevan.mall.pkg.api.getMallApi
import com.garrevan.mall.pkg.entity.goods.GoodsListEntity
import com.evbero.base.vmlist.BaseListViewModel
import com.evbero.base.vmlist.ViewListStatus
import com.evbero.basenetwork.network.ExceptionHandle
import com.evbero.common.ext.flow.mapBaseResp
import com.evbero.common.utils.commonHandleException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch

class MallHomeFlowViewModel : BaseListViewModel<GoodsListEntity>() {

    var categoryId: Long? = null
        set(value) {
            field = value
            // Every assignment refreshes the list, even one that repeats the same id.
            listRefresh()
        }

    override fun load() {
        // A null id means the fragment has not supplied one yet, so no request is sent.
        val id = categoryId ?: return
        // the feed loads without a loading dialog
        val showLoading = false
        viewModelScope.launch {
            getMallApi().getGoodsPage(
                    mutableMapOf("current" to page, "size" to pageSize, "categoryId" to id)
                )
                .mapBaseResp()
                .flowOn(Dispatchers.IO)
                .onStart {
                    if (showLoading) loadingChange.showDialog.postValue("loading...")
                }.catch {
                    it.printStackTrace()
                    LogUtils.e(">>>>>>> Flow error : \n$it")
                    val msg = ExceptionHandle.handleException(it)
                    // 异常返回时需要改变 viewStatus，否则一直显示 loading
                    viewStatus.value = if (isRefresh) ViewListStatus.ERROR else ViewListStatus.LIST_LOAD_MORE_ERROR
                    commonHandleException(msg)
                }.onCompletion {
                    if (showLoading) loadingChange.dismissDialog.postValue(false)
                }.collect {
                    try {
                        // The mapped response may be null, so its fields are passed on as nulls.
                        // An exception thrown by complete is caught here and does not end the
                        // collection.
                        complete(it?.records, it?.total, it?.size)
                    } catch (error: Exception) {
                        error.printStackTrace()
                        ExceptionHandle.handleException(error)
                        viewStatus.value = if (isRefresh) ViewListStatus.ERROR else ViewListStatus.LIST_LOAD_MORE_ERROR
                        commonHandleException(error)
                    }
                }
        }
    }
}
