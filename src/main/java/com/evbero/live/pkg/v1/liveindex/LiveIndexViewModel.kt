/*
 * Pages through the live event list: setting any of the three filters resets the page counter, and
 * each search() call advances it by one and requests up to 30 records. The response flow runs
 * upstream on the IO dispatcher, shows and hides the loading dialog, and hands the page's records,
 * or null on failure, to liveListLiveData. Set filters before searching so the first call asks for
 * page 1.
 */
package com.evbero.live.pkg.v1.liveindex

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.blankj.utilcode.util.LogUtils
import com.evbero.base.viewmodel.BaseViewModel
import com.evbero.basenetwork.network.ExceptionHandle
import com.evbero.common.CommonConstants
import com.evbero.common.ext.flow.mapBaseResp
import com.evbero.common.network.NetworkApi
import com.evbero.common.utils.commonHandleException
import com.evbero.live.pkg.entity.LiveEvent
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch

class LiveIndexViewModel : BaseViewModel() {

    var eventType: Int = 0
        set(value) {
            field = value
            // Back to 0 so the next search() starts again at page 1 under the new filter.
            current = 0
        }
    var liveEventType:Int = 0
        set(value) {
            field = value
            current = 0
        }
    var name: String = ""
        set(value) {
            field = value
            current = 0
        }
    var liveListLiveData = MutableLiveData<List<LiveEvent>?>()
    /**
     * Last page requested; 0 means none yet, so the first search() sends current = 1.
     */
    var current: Int = 0

    //搜索赛事
    fun search() {
        // Raised before the request is made, so the counter moves on whether or not this load
        // succeeds.
        current++
        val data :MutableMap<String,Any> = mutableMapOf()
        data["current"] = current
        // Zero filter values and an empty name are left out of the body, not sent.
        if (eventType != 0 ){
            data["eventType"] = eventType
        }
        if (liveEventType != 0){
            data["liveEventType"] = liveEventType
        }
        if (name.isNotEmpty()){
            data["name"] = name
        }
        data["size"] = 30
        LogUtils.e("data:$data")
        // viewModelScope cancels this collection when the ViewModel is cleared.
        viewModelScope.launch {
            NetworkApi.INSTANCE.getApi(request::class.java, CommonConstants.BASE_API_URL)
                .getLiveEventList(data).mapBaseResp().flowOn(Dispatchers.IO)
                .onStart {
                    loadingChange.showDialog.postValue("loading...")
                }
                .catch {
                    it.printStackTrace()
                    LogUtils.e(">>>>>>> Flow error : \n$it")
                    val appException = ExceptionHandle.handleException(it)
                    commonHandleException(appException)
                    // Observers get null here; a successful page whose records are null also
                    // yields null.
                    liveListLiveData.postValue(null)

                }.onCompletion {
                    // onCompletion runs after success, error or cancellation, so the dialog is
                    // always dismissed.
                    loadingChange.dismissDialog.postValue(false)
                }.collect {
                    try {
                        // Set directly because collect runs on viewModelScope's main dispatcher;
                        // flowOn moves only the upstream work to IO.
                        liveListLiveData.value = it?.records
                    } catch (e: Exception) {
                        e.printStackTrace()
                        val appException = ExceptionHandle.handleException(e)
                        commonHandleException(appException)
                    }
                }
        }

    }
}
