/*
 * Loads one discover item's detail and sends like or unlike requests through the home API,
 * publishing each response's data to LiveData for observers. Each method builds a request flow
 * from a parameter map, then collects it in viewModelScope, so the work is cancelled when the
 * ViewModel is cleared. Flow errors are logged and passed to commonHandleException. Errors while
 * publishing are passed there too.
 */
package com.evbero.home.pkg.discover

import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.blankj.utilcode.util.LogUtils
import com.evbero.base.viewmodel.BaseViewModel
import com.evbero.basenetwork.network.ExceptionHandle
import com.evbero.common.utils.commonHandleException
import com.evbero.home.pkg.entity.DiscoverInfoEntry
import com.evbero.home.pkg.network.apiHome
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.launch

class DiscoverInfoViewMode : BaseViewModel() {

    /**
     * Receives the data field of each detail response.
     */
    var detailLiveData: MutableLiveData<DiscoverInfoEntry> = MutableLiveData()
    /**
     * Receives the data field of each like response.
     */
    var likeLiveData: MutableLiveData<Boolean> = MutableLiveData()

    var discoverdetail = ObservableField<DiscoverInfoEntry>()


    fun getDiscoverInfo(discoverid: String) {
        val flow = apiHome.getDiscoverDetail(mutableMapOf(
                Pair("id", discoverid)
        ))

        viewModelScope.launch {
            // flowOn moves only the upstream request to the IO dispatcher. collect still runs on
            // the scope's main dispatcher, where setting LiveData.value is allowed.
            flow.flowOn(Dispatchers.IO)
                    .catch {
                        it.printStackTrace()
                        LogUtils.e(">>>>>>> Flow error : \n$it")
                        commonHandleException(ExceptionHandle.handleException(it))
                    }
                    .collect {
                        try {
                            detailLiveData.value = it.data
                        } catch (e: Exception) {
                            e.printStackTrace()
                            ExceptionHandle.handleException(e)
                            commonHandleException(e)
                        }
                    }
        }
    }

    fun likeclick(hasLike:Boolean?, id: String?) {
        // A null id sends no request and changes no LiveData.
        id?.let {
            // The type is 2 when hasLike is true and 1 when it is false or null. For example, an
            // already-liked item sends type 2.
            val flow = apiHome.likeDiscover(mutableMapOf(
                    Pair("id", id),Pair("type", if(hasLike ==true) 2 else 1)
            ))

            viewModelScope.launch {
                flow.flowOn(Dispatchers.IO)
                        .catch {
                            it.printStackTrace()
                            LogUtils.e(">>>>>>> Flow error : \n$it")
                            commonHandleException(ExceptionHandle.handleException(it))
                        }
                        .collect {
                            try {
                                likeLiveData.value = it.data
                            } catch (e: Exception) {
                                e.printStackTrace()
                                ExceptionHandle.handleException(e)
                                commonHandleException(e)
                            }
                        }
            }
        }
    }
}
