/*
 * Turns each value from an upstream flow into a signed multipart upload of the compressed image
 * file. The upload happens only when both the compress path and the value are non-null. The form
 * fields are built from a random int, the current time and the value's text, then signed. The
 * upload is started in the view model's scope as a separate coroutine, so emit returns without
 * waiting for it.
 */
package com.evbero.mine.pkg

import androidx.lifecycle.viewModelScope
import com.evbero.basenetwork.network.ExceptionHandle
import com.evbero.common.ext.flow.mapBaseResp
import com.evbero.common.utils.SignUtils
import com.evbero.common.utils.commonHandleException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import java.io.File

internal class UploadImageCollector(
    private val compressPath: String?,
    private val mineViewModel: MineViewModel
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        try {
            // With a null path, the emission is skipped and nothing is reported.
            compressPath?.let {

                if (value != null) {
                    val params: MutableMap<String, RequestBody> = LinkedHashMap()
                    val randInt = SignUtils().getRandom(0, 9)
                    params["randInt"] = randInt.toString().toRequestBody()
                    val t = System.currentTimeMillis()
                    params["t"] = t.toString().toRequestBody()
                    params["v"] = randInt.toString().toRequestBody()
                    params["randStr"] = value.toString().toRequestBody()
                    params["dirType"] = "2".toRequestBody()
                    // Signature over the random value, the current time and randStr
                    params["passwd"] = SignUtils()
                        .sign(randInt, t, randInt, value.toString())
                        .toRequestBody()

                    val uploadFlow = mineViewModel.minerepository
                        .uploadFile(params, mineViewModel.getFilePart(File(it)))
                        .mapBaseResp<String?>()

                    // Exceptions thrown inside this launched coroutine do not reach the
                    // surrounding try; that try only covers building the params and the upload
                    // flow.
                    mineViewModel.viewModelScope.launch {
                        uploadFlow.collectUploadResult(
                            Dispatchers.IO,
                            true,
                            mineViewModel,
                            mineViewModel
                        )
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
            ExceptionHandle.handleException(e).apply {
                commonHandleException(e)
            }
        }
    }
}
