/*
 * Collects a nonce flow with loading start and finish hooks and an error hook. For each non-null
 * nonce it builds signed multipart fields and launches an upload of a local file in the view
 * model's scope. The upload is launched, not awaited, so collection does not wait for it to
 * finish.
 */
package com.garrevan.mall.pkg.aftersales

import androidx.lifecycle.viewModelScope
import com.garrevan.mall.pkg.network.orderApi
import com.evbero.base.viewmodel.BaseViewModel
import com.evbero.basenetwork.network.ExceptionHandle
import com.evbero.common.ext.flow.mapBaseResp
import com.evbero.common.utils.SignUtils
import com.evbero.common.utils.commonHandleException
import java.io.File
import java.util.LinkedHashMap
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody

/**
 * If scheduleToRunOn is given, the upstream flow runs on that context. collect returns Unit, so
 * the Any? result is always Unit.
 */
internal suspend inline fun AfterSalesViewModel.subscribeUploadImage(
    scheduleToRunOn: CoroutineContext?,
    subscribe: Flow<String?>,
    showLoading: Boolean,
    viewModel: BaseViewModel,
    url:String
    ): Any? =
    (scheduleToRunOn?.let { subscribe.flowOn(it) } ?: subscribe)
        .onStart(startLoadingAction(showLoading, viewModel))
        .catch(catchErrorAction())
        .onCompletion(completionAction(showLoading, viewModel))
        .collect {
            try {
                //nonce。随机数
                val nonceStr = it
                // A null emission is skipped and no upload happens.
                if (nonceStr != null) {
                    val map: MutableMap<String, RequestBody> = LinkedHashMap()
                    // The same random value is sent as both randInt and v. It is also fed into the
                    // signature with the timestamp and nonce, so the sent fields and the signature
                    // must come from these same variables.
                    val v = SignUtils().getRandom(0, 9)
                    val randInt = v.toString().toRequestBody()
                    val now = System.currentTimeMillis()
                    val t = now.toString().toRequestBody()
                    val randVVv = v.toString().toRequestBody()
                    val randStr = nonceStr.toString().toRequestBody()
                    val dirType = "2".toRequestBody()
                    //签名
                    val passwd = SignUtils().sign(
                        v.toLong(), now, v, nonceStr
                    )
                    val password = passwd.toRequestBody()
                    map["randInt"] = randInt
                    map["t"] = t
                    map["v"] = randVVv
                    map["randStr"] = randStr
                    map["dirType"] = dirType
                    map["passwd"] = password
                    //进入网络
                    val file = File(url)
                    // url is used as a local file path. Inside run, this is the mapped response
                    // flow, which is handed to commonBlock together with Dispatchers.IO and this
                    // view model.
                    orderApi.uploadFile(getFilePart(file), map).mapBaseResp().run {
                        viewModelScope.launch(block = commonBlock(Dispatchers.IO, this, true, this@subscribeUploadImage))
                    }
                }
            } catch (e: Exception) {
                // Only errors raised while building and launching the request reach this catch.
                // Each one goes to both exception handlers.
                e.printStackTrace()
                ExceptionHandle.handleException(e)
                commonHandleException(e)
            }
        }
