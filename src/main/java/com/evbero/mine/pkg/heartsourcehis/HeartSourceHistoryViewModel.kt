/*
 * Loads paged heart-source history for a list screen and reads the user's heart-source balance.
 * load builds a request from argumests, a page size of 20 and the inherited page, runs the
 * repository flow on the IO dispatcher and passes each result's records to complete. Errors from
 * either step go to the common exception handler. getUserVirtualWalletInfo separately updates
 * sugarNumber from the wallet map.
 */
package com.evbero.mine.pkg.heartsourcehis

import androidx.lifecycle.viewModelScope
import com.blankj.utilcode.util.LogUtils
import com.evbero.base.vmlist.BaseListViewModel
import com.evbero.basenetwork.network.ExceptionHandle
import com.evbero.callback.databind.StringObservableField
import com.evbero.common.ext.request
import com.evbero.common.ext.flow.mapBaseResp
import com.evbero.common.ext.util.showMessage
import com.evbero.common.utils.commonHandleException
import com.evbero.mine.pkg.entity.UserHeartSource
import com.evbero.mine.pkg.repository.MineRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.launch

class HeartSourceHistoryViewModel : BaseListViewModel<UserHeartSource>() {
    val mineRepository by lazy { MineRepository() }

    /**
     * Sent as the "type" parameter on every load; defaults to 1.
     */
    var argumests = 1
    val sugarNumber = StringObservableField()

    override fun load() {
        val params = mutableMapOf<String, Any>()
        params["type"] = argumests
        params["size"] = 20
        params["current"] = page
        viewModelScope.launch {
            mineRepository.getStarSourceHistory(params).mapBaseResp()
                .flowOn(Dispatchers.IO)
                .catch { e ->
                    e.printStackTrace()
                    LogUtils.e(">>>>>>> Flow error : \n$e")
                    commonHandleException(ExceptionHandle.handleException(e))
                }
                .collect { entry ->
                    try {
                        // When entry is null, null is passed on, and a failure inside complete is
                        // caught here.
                        complete(entry?.records)
                    } catch (e: Exception) {
                        e.printStackTrace()
                        commonHandleException(ExceptionHandle.handleException(e))
                    }
                }
        }
    }

    fun getUserVirtualWalletInfo() {
        request({ mineRepository.getUserVirtualWalletInfo() },
            {
                it?.let {
                    // Only heartSourceNumber is read, and a null map or a missing key leaves
                    // sugarNumber unchanged.
                    it["heartSourceNumber"]?.let { number ->
                        sugarNumber.set(number.toString())
                    }
                }
            },
            { showMessage(it.errorMsg) },
            false)
    }
}
