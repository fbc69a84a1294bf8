/*
 * Turns each value a flow emits into a signed image upload. A loading dialog is posted before
 * collection and dismissed after it. Upstream errors are logged and passed to the shared exception
 * handling. When both the value and compressPath are non-null, the value becomes the random string
 * in signed form fields. These fields and the compressed file build a repository upload flow,
 * which is collected in a separate coroutine on Dispatchers.IO.
 */
package com.evbero.mine.pkg.accountsafe

import com.blankj.utilcode.util.LogUtils
import com.evbero.base.viewmodel.BaseViewModel
import com.evbero.basenetwork.network.ExceptionHandle
import com.evbero.common.ext.flow.mapBaseResp
import com.evbero.common.network.entity.ApiResponse
import com.evbero.common.utils.SignUtils
import com.evbero.common.utils.commonHandleException

import androidx.lifecycle.viewModelScope

import java.io.File
import java.util.LinkedHashMap

import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch

import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody

suspend fun Flow<Any?>.accountSafeViewModelUploadImageSubscribe(context: CoroutineContext? = null, showLoading: Boolean = true, viewModel: BaseViewModel, compressPath: String?, accountSafeViewModel: AccountSafeViewModel){
    return if (context != null) { flowOn(context) } else { this }.onStart {
        // postValue lets this run from whatever thread the start step uses.
        if (showLoading)viewModel.loadingChange.showDialog.postValue("loading...")
    }.catch { t: Throwable ->
        t.printStackTrace()
        LogUtils.e(">>>>>>> Flow error : \n$t")
        ExceptionHandle.handleException(t).commonHandleException()
    }.onCompletion {
        // This runs after success, error or cancellation, so the dialog never stays open.
        if (showLoading)viewModel.loadingChange.dismissDialog.postValue(false)
    }.collect(object : FlowCollector<Any?> {
        override suspend fun emit(value: Any?) {
            try {
                // If either is null, the value is skipped and nothing is uploaded.
                if (compressPath!=null && value!=null) {
                    val escape = LinkedHashMap<String, RequestBody>()

                    // One random number fills both randInt and v and is signed twice.
                    val rand = SignUtils().getRandom(0, 9)
                    // The same timestamp is sent and signed
                    val time = System.currentTimeMillis()

                    // Passing null gives each form part no media type.
                    escape["randInt"] = rand.toString().toRequestBody(null)
                    escape["t"] = time.toString().toRequestBody(null)
                    escape["v"] = rand.toString().toRequestBody(null)
                    escape["randStr"] = value.toString().toRequestBody(null)
                    escape["dirType"] = "2".toRequestBody(null)

                    // The arguments reuse the exact rand, time and value string placed in the
                    // fields, so the signature matches what is sent.
                    val sign = SignUtils().sign(
                        rand.toLong(),
                        time,
                        rand,
                        value.toString()
                    )

                    escape["passwd"] = sign.toRequestBody(null)

                    // Building the flow sends nothing; the request starts only when the launched
                    // coroutine collects it.
                    val uploadFlow = accountSafeViewModel.mineRepository.uploadFile(
                        escape,
                        accountSafeViewModel.getFilePart(File(compressPath))
                    ).mapBaseResp()

                    // The upload is collected in its own coroutine so emit returns right away
                    accountSafeViewModel.viewModelScope.launch {
                        // The upload shows its own loading, and this view model is passed for both
                        // view-model parameters.
                        accountSafeViewModel.subscribeAccountSafe(Dispatchers.IO, uploadFlow, true, accountSafeViewModel, accountSafeViewModel)
                    }
                }
            } catch (exception: Exception) {
                exception.printStackTrace()
                ExceptionHandle.handleException(exception)
                exception.commonHandleException()
            }
        }
    })
}
