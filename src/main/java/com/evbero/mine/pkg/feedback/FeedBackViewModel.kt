/*
 * Runs a feedback screen's two network actions, both as flows shifted to Dispatchers.IO that post
 * to loadingChange to show a loading dialog on start and hide it on completion, with errors routed
 * through ExceptionHandle.handleException(...).commonHandleException(). uploadImage first fetches
 * a random string, then uses it to build signed multipart fields and uploads a local file,
 * publishing the returned file URL through uploadLiveData. commit sends a feedback map and signals
 * through finishedLiveData. The upload depends on the random string, so it is only started from
 * inside the first request's collector.
 */
package com.evbero.mine.pkg.feedback

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.blankj.utilcode.util.LogUtils
import com.evbero.base.viewmodel.BaseViewModel
import com.evbero.basenetwork.network.ExceptionHandle
import com.evbero.common.ext.flow.mapBaseResp
import com.evbero.common.utils.SignUtils
import com.evbero.common.utils.commonHandleException
import com.evbero.mine.pkg.mineSettingService
import com.evbero.mine.pkg.repository.MineRepository

import java.io.File

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody

class FeedBackViewModel : BaseViewModel() {
    var title: String ="问题反馈"
    /**
     * Created on first use and shared by both flows of uploadImage.
     */
    val minerepository: MineRepository by lazy { MineRepository() }

    /**
     * Written with .value, which is allowed here because collection runs in viewModelScope on the
     * main dispatcher; flowOn moves only the upstream work to IO.
     */
    var uploadLiveData = MutableLiveData<String>()
    var finishedLiveData = MutableLiveData<String>()

    /**
     * If url is null or the random string arrives null, the first request still runs but nothing
     * is uploaded.
     */
    fun uploadImage(url: String?) {
        viewModelScope.launch {
            minerepository.getRandStr().mapBaseResp().flowOn(Dispatchers.IO)
                .onStart {
                    loadingChange.showDialog.postValue("loading...")
                }.catch { e ->
                    e.printStackTrace()
                    LogUtils.e(">>>>>>> Flow error : \n${e}")

                    ExceptionHandle.handleException(e).commonHandleException()

                }.onCompletion {
                    loadingChange.dismissDialog.postValue(false)
                }.collect {
                    // The catch operator only sees upstream failures, so this try guards errors
                    // thrown while building and starting the upload inside the collector.
                    try {
                        it?.also { randStr ->
                            if(url !=null ){
                                val map: MutableMap<String, RequestBody> = mutableMapOf()

                                // randInt, t and randStr are each computed once and reused for
                                // both their map fields and the passwd signature, so the signature
                                // matches the values sent.
                                val randInt = SignUtils().getRandom(0, 9)
                                map["randInt"] = randInt.toString().toRequestBody();
                                val t = System.currentTimeMillis()
                                map["t"] = t.toString().toRequestBody()
                                map["v"] = randInt.toString().toRequestBody()
                                map["randStr"] = randStr.toString().toRequestBody()

                                map["dirType"] = "2".toRequestBody()

                                var value: String = SignUtils().sign(randInt.toLong(),t,randInt, randStr.toString())
                                map["passwd"] = value.toRequestBody()
                                // File(url) treats url as a local file path.
                                val uploadFlow = minerepository.uploadFile(map, getFilePart(File(url))).mapBaseResp()
                                // The upload runs in its own coroutine, independent of the random-string request
                                viewModelScope.launch {
                                    // Because this coroutine is launched rather than awaited, the
                                    // outer collector returns at once, so the outer onCompletion
                                    // can dismiss the dialog while this onStart shows it again.
                                    uploadFlow.flowOn(Dispatchers.IO)
                                        .onStart {
                                            loadingChange.showDialog.postValue("loading...")
                                        }.catch { e ->
                                            e.printStackTrace()
                                            LogUtils.e(">>>>>>> Flow error : \n${e}")
                                            ExceptionHandle.handleException(e).commonHandleException()
                                        }.onCompletion {
                                            loadingChange.dismissDialog.postValue(false)
                                        }.collect {
                                            try {
                                                it?.also { resp ->
                                                    uploadLiveData.value =  resp.fileUrl
                                                }

                                            } catch (e: Exception) {
                                                e.printStackTrace()
                                                ExceptionHandle.handleException(e).commonHandleException()
                                            }
                                        }
                                }
                            }
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                        ExceptionHandle.handleException(e).commonHandleException()
                    }
                }
        }
    }


    /**
     * input is forwarded unchanged to mineSettingService.addFeedback.
     */
    fun commit(input: Map<String, Any>) {
        viewModelScope.launch {
            mineSettingService.addFeedback(input).mapBaseResp().flowOn(Dispatchers.IO)
                .onStart {
                    loadingChange.showDialog.postValue("loading...")
                }.catch { e ->
                    e.printStackTrace()
                    LogUtils.e(">>>>>>> Flow error : \n${e}")
                    ExceptionHandle.handleException(e).commonHandleException()
                }.onCompletion {
                    loadingChange.dismissDialog.postValue(false)
                }.collect {
                    try {
                        // The emitted value is ignored, so every emission posts the same fixed
                        // marker string.
                        finishedLiveData.value =  "sss"

                    } catch (e: Exception) {
                        e.printStackTrace()
                        ExceptionHandle.handleException(e).commonHandleException()
                    }
                }
        }
    }

    /**
     * Wraps the file as a form part named "file" with the file's own name as filename; OkHttp
     * reads the file's bytes when the request body is written, not here.
     */
    fun getFilePart(file: File): MultipartBody.Part {
        val body = RequestBody.create("multipart/form-data".toMediaTypeOrNull(), file)
        return MultipartBody.Part.createFormData("file", file.name, body)
    }
}
