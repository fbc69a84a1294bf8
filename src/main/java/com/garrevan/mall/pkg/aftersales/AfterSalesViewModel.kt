/*
 * Backs an after-sales (return or refund) form. It loads refund reasons, order details and an
 * existing after-sales record through OrderRepository, submits a new request and handles image
 * upload. Each public method builds a Flow and then launches a coroutine in viewModelScope. That
 * coroutine runs the upstream on Dispatchers.IO through a shared pipeline that shows and hides the
 * base class's loading dialog and routes errors to ExceptionHandle. Results land in the LiveData
 * fields that the screen observes, and no method returns data directly.
 */
package com.garrevan.mall.pkg.aftersales

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.blankj.utilcode.util.LogUtils
import com.evbero.basenetwork.network.ExceptionHandle
import com.evbero.common.entity.CommonUploadReturn
import com.evbero.common.utils.commonHandleException
import com.evbero.common.ext.flow.mapBaseResp
import com.garrevan.mall.pkg.entity.AftersalesDetail
import com.garrevan.mall.pkg.entity.OrderEntity
import com.garrevan.mall.pkg.entity.ReasonContent
import com.garrevan.mall.pkg.network.getOrderApi
import com.garrevan.mall.pkg.repository.OrderRepository
import com.evbero.base.viewmodel.BaseViewModel
import java.io.File
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody

class AfterSalesViewModel :BaseViewModel() {

    /**
     * 售后原因
     */
    val reasonList = MutableLiveData<List<ReasonContent>>()
    /**
     * 订单详情
     */
    val orderLiveData = MutableLiveData<OrderEntity>()

    /**
     * Filled by getAfterDetal with the record loaded for an after-sales id.
     */
    val afterDetailLiveData =MutableLiveData<AftersalesDetail>()

    /**
     * Receives the fileUrl of each non-null upload result collected in uploadFlow.
     */
    var uplive: MutableLiveData<String> = MutableLiveData()


    /**
     * 上传图片  获取url
     */
    fun uploadImage(url: String){
        // The flow is built first, then apply launches its subscription with the flow itself as
        // this@apply, handing url on to subscribeUploadImage.
        val photoFromFlow: Flow<String> = getOrderApi().getRandStr().mapBaseResp().apply {
            viewModelScope.launch {
                subscribeUploadImage(Dispatchers.IO, this@apply, true, this@AfterSalesViewModel, url)
            }
        }
    }

    /**
     * Wraps a file as a multipart form field named "file", keeping the file's own name and sending
     * it as multipart/form-data.
     */
    fun getFilePart(file: File):MultipartBody.Part{
        val requestFile =
            RequestBody.create("multipart/form-data".toMediaTypeOrNull(), file)
        return MultipartBody.Part.createFormData("file", file.name, requestFile)
    }


    /**
     * Created on first use, so the repository exists only once a load or submit method is called.
     */
    private val orderRepository: OrderRepository by lazy { OrderRepository() }

    fun getRefoundReason() {
        //2、构造Flow
        val photoFromFlow: Flow<List<ReasonContent>> = orderRepository.getReasonList("1")
        //4、执行
        viewModelScope.launch {
            // Shows the loading dialog while the reason list of type "1" is requested.
            subscribeFlow(Dispatchers.IO, photoFromFlow, true,this@AfterSalesViewModel) { reasonList.value = it }
        }
    }

    fun getOrderDetail(orderId: String) {
        //2、构造Flow
        val photoFromFlow: Flow<OrderEntity> = orderRepository.getOrderDetail(orderId)
        //4、执行
        viewModelScope.launch {
            // Runs without the loading dialog, unlike the other loads.
            subscribeFlow(Dispatchers.IO, photoFromFlow, false,this@AfterSalesViewModel) { orderLiveData.value = it }
        }
    }

    /**
     * Builds the request body in insertion order, leaving optional keys out rather than sending
     * them empty. For data ["a", ""] and an empty reson_custom, the map holds only id, imageUrl
     * ["a"], number and reasonType.
     */
    fun applySale(id:String?,data:MutableList<String>,reasonId:String,refundcount:Int,reson_custom:String?){
        var map=LinkedHashMap<String,Any?>()
        map["id"]=id
        // Removes blanks from the caller's own list, so the caller sees it shrink.
        data.removeIf { it.isEmpty() }
        if (data.size>0) {
            map["imageUrl"] = data
        }
        if (reson_custom?.isNotEmpty() == true) {
            map["problemDescription"] = reson_custom
        }
        map["number"] = refundcount
        map["reasonType"] = reasonId
        val flow = orderRepository.appsale(map as Map<String, Any>).mapBaseResp().apply {
            viewModelScope.launch {
                // A true answer opens the after-sales list and posts "after_success", which closes
                // this form.
                applySaleSubscribe(Dispatchers.IO, this@apply, true, this@AfterSalesViewModel)
            }
        }
    }




    fun getAfterDetal(afterid:String?){
        // A null afterid starts no request and leaves afterDetailLiveData unchanged.
        afterid?.let {
            val photoFromFlow: Flow<AftersalesDetail> = orderRepository.getAfterDetail(afterid)

            viewModelScope.launch {
                //直接调用订阅方法，传入，调度器，flow
                subscribeFlow(Dispatchers.IO,photoFromFlow, true,this@AfterSalesViewModel) { afterDetailLiveData.value = it }
            }

        }
    }


    /**
     * Collects an upload-result flow through the same loading and error pipeline as subscribeFlow,
     * publishing each returned file URL to uplive.
     */
    internal suspend fun uploadFlow(
        flowOn: CoroutineContext?,
        flow: Flow<CommonUploadReturn?>,
        showLoading: Boolean,
        viewModel: BaseViewModel
    ) {
        (flowOn?.let { flow.flowOn(it) } ?: flow)
            .onStart {
                // Posted rather than set, so the dialog can be toggled from whichever thread runs
                // the hook.
                if (showLoading) {
                    viewModel.loadingChange.showDialog.postValue("loading...")
                }
            }
            .catch {
                it.printStackTrace()
                LogUtils.e(">>>>>>> Flow error : \n$it")
                // Converts the throwable into the common error response, whose handler reports it
                // to the user.
                val errorResp = ExceptionHandle.handleException(it)
                errorResp.commonHandleException()
            }
            .onCompletion {
                // onCompletion sits after catch, so the dialog is dismissed after success, failure
                // or cancellation alike.
                if (showLoading) {
                    viewModel.loadingChange.dismissDialog.postValue(false)
                }
            }
            .collect {
                // Setting uplive.value directly needs the collecting coroutine to be on the main
                // thread; flowOn moves only the upstream to the given context.
                try {
                    it?.let {
                        uplive.value = it.fileUrl
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                    ExceptionHandle.handleException(e)
                    e.commonHandleException()
                }
            }
    }


    // Runs the flow on the given context with loading dialog and error handling, passing each value to onResult
    private suspend fun <T> subscribeFlow(
        flowOn: CoroutineContext?,
        flow: Flow<T>,
        showLoading: Boolean,
        viewModel: BaseViewModel,
        onResult: (T) -> Unit
    ) {
        (flowOn?.let { flow.flowOn(it) } ?: flow)
            .onStart { if (showLoading) viewModel.loadingChange.showDialog.postValue("loading...") }
            .catch {
                it.printStackTrace()
                LogUtils.e(">>>>>>> Flow error : \n$it")
                val errorResp = ExceptionHandle.handleException(it)
                errorResp.commonHandleException()
            }
            .onCompletion { if (showLoading) viewModel.loadingChange.dismissDialog.postValue(false) }
            .collect { onResult(it) }
    }



    /**
     * Returns the decorated flow without collecting it, so nothing runs, not even the loading
     * dialog, until a caller collects it.
     */
    private fun applySaleFlow(
        flowOn: CoroutineContext?,
        flow: Flow<Boolean?>,
        showLoading: Boolean,
        viewModel: BaseViewModel
    ) =
        (flowOn?.let { flow.flowOn(it) } ?: flow)
            .onStart { if (showLoading) viewModel.loadingChange.showDialog.postValue("loading...") }
            .catch {
                it.printStackTrace()
                LogUtils.e(">>>>>>> Flow error : \n$it")
                val errorResp = ExceptionHandle.handleException(it)
                errorResp.commonHandleException()
            }
            .onCompletion { if (showLoading) viewModel.loadingChange.dismissDialog.postValue(false) }
}
