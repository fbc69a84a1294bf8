/*
 * Collects flow values, and for each non-null one uploads the file held in the shared ObjectRef as
 * a multipart part with signed form fields. The value's string form becomes randStr, and is signed
 * together with a random value from SignUtils and the current time to build passwd. The response
 * goes through mapBaseResp and is collected on the IO dispatcher in the view model's scope, with
 * the request id, talkhisid and file reference passed on. Exceptions thrown while building or
 * starting the request are printed and given common handling instead of being rethrown.
 */
package com.evbero.pkg.msg

import androidx.lifecycle.viewModelScope
import com.evbero.basenetwork.network.ExceptionHandle
import com.evbero.common.ext.flow.mapBaseResp
import com.evbero.common.utils.SignUtils
import com.evbero.common.utils.commonHandleException
import java.io.File
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody

/**
 * Uploads the voice file with signed form fields once the random string arrives.
 */
internal class UploadPathCollector<T>(
    private val file: Ref.ObjectRef<File>,
    private val viewModel: MessageViewModel,
    private val requestId: String,
    private val talkhisid: String
) : FlowCollector<T> {

    override suspend fun emit(value: T) {
        // Null values are skipped, so nothing is uploaded for them.
        if (value != null) {
            try {
                val params: MutableMap<String, RequestBody> = LinkedHashMap()
                val randInt = SignUtils().getRandom(0, 9)
                params["randInt"] = randInt.toString().toRequestBody()
                val t = System.currentTimeMillis()
                params["t"] = t.toString().toRequestBody()
                // v repeats the randInt value, and sign receives that value twice, in the same
                // argument positions.
                params["v"] = randInt.toString().toRequestBody()
                params["randStr"] = value.toString().toRequestBody()
                params["dirType"] = "3".toRequestBody()
                params["passwd"] = SignUtils()
                    .sign(randInt, t, randInt, value.toString())
                    .toRequestBody()
                // file.element must be set before a value arrives; if it is null, the !! throws
                // here and the catch below handles it.
                val fileBody = file.element!!.asRequestBody(
                    "multipart/form-data".toMediaTypeOrNull()
                )
                val filePart =
                    MultipartBody.Part.createFormData("file", file.element!!.name, fileBody)
                viewModel.chatrepository.uploadVoice(filePart, params).mapBaseResp()
                    .collectFlow(
                        Dispatchers.IO, viewModel.viewModelScope, true, viewModel,
                        null, viewModel, requestId, talkhisid, file
                    )
            } catch (e: Exception) {
                e.printStackTrace()
                ExceptionHandle.handleException(e).also {
                    it.commonHandleException()
                }
            }
        }
    }
}
