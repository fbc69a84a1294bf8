/*
 * Fetches customer-service details and publishes them through LiveData for observers. getCustom
 * launches a coroutine in the ViewModel scope and runs the repository request on the IO
 * dispatcher. It unwraps the base response, shows a loading dialog at start and hides it on
 * completion. Failures go to the shared exception handler.
 */
package com.garrevan.mall.pkg.aftersales

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.blankj.utilcode.util.LogUtils
import com.evbero.basenetwork.network.ExceptionHandle
import com.garrevan.mall.pkg.entity.CustomerEntity
import com.garrevan.mall.pkg.repository.OrderRepository
import com.evbero.base.viewmodel.BaseViewModel
import com.evbero.common.ext.flow.mapBaseResp
import com.evbero.common.utils.commonHandleException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch

class CutomerServiceViewModel : BaseViewModel() {

    /**
     * Created on first access, then reused for the ViewModel's lifetime.
     */
    val orderrepository by lazy {
        OrderRepository()
    }

    var detailLiveData: MutableLiveData<CustomerEntity> =
        MutableLiveData()

    fun getCustom() {
        viewModelScope.launch {
            orderrepository.customerservice().mapBaseResp()
                .flowOn(Dispatchers.IO)
                .onStart {
                    loadingChange.showDialog.postValue("loading...")
                }.catch { // error handling
                    it.printStackTrace()
                    LogUtils.e(">>>>>>> Flow error : \n" + it)
                    // Covers upstream failures only; exceptions thrown while collecting are
                    // handled by the try below.
                    commonHandleException(ExceptionHandle.handleException(it))
                }.onCompletion { // hide the loading dialog when done
                    // onCompletion runs after success, error or cancellation, so the dialog is
                    // dismissed in each case.
                    loadingChange.dismissDialog.postValue(false)
                }.collect {
                    try {
                        detailLiveData.value = it
                    } catch (e: Exception) {
                        e.printStackTrace()
                        commonHandleException(ExceptionHandle.handleException(e))
                    }
                }
        }
    }
}
