/*
 * Loads and holds the profile screen's state: user and VIP info, order and message counters,
 * avatar upload and the sugar balance. Each method starts a repository or service call on this
 * view model and writes the result into an ObservableField for data binding or into LiveData for
 * observers. getUserInfo zips two flows so both results arrive as one pair. uploadImage chains
 * three requests: a random string names the file, the picture is uploaded, then the profile is
 * updated with the returned URL.
 */
package com.evbero.mine.pkg

import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData
import com.blankj.utilcode.util.LogUtils
import com.evbero.base.viewmodel.BaseViewModel
import com.evbero.callback.databind.StringObservableField
import com.evbero.common.ext.flow.mapBaseResp
import com.evbero.common.ext.flow.subscribe
import com.evbero.common.ext.request
import com.evbero.common.ext.util.showMessage
import com.evbero.common.utils.commonHandleException
import com.evbero.login.export.entity.UserInfoEntity
import com.evbero.message.export.callback.getMessageService
import com.evbero.mine.export.callback.UserVipInfo
import com.evbero.mine.export.callback.getMineService
import com.evbero.mine.pkg.entity.OrderBoardInfoEntity
import com.evbero.mine.pkg.repository.MineRepository
import com.evbero.mine.pkg.repository.VipRepository
import java.io.File
import kotlinx.coroutines.flow.zip
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody

class MineViewModel : BaseViewModel() {

    var number = 0

    val minerepository by lazy { MineRepository() }

    val vipRepository by lazy { VipRepository() }

    var userinfo = ObservableField<UserInfoEntity>()

    val vipInfoObf = ObservableField<UserVipInfo>()

    val orderBoardObf = ObservableField<OrderBoardInfoEntity>()

    val orderBoardLiveData = MutableLiveData<OrderBoardInfoEntity>()

    val boardInfo = MutableLiveData<Pair<Int, Int>>()

    var updataLiveData = MutableLiveData<String>()

    val suguareGetSuccess = MutableLiveData<Boolean>()

    val sugarNumber = StringObservableField()

    fun getUserInfo() {
       // zip waits for one item from each flow and pairs them; if either flow completes without
       // emitting, nothing reaches the subscriber.
       minerepository.getUserInfoResp().zip(vipRepository.getUserVipInfo()){ userInfoResp, vipInfoResp ->
            val userInfoEntity = userInfoResp
            val vipInfo = vipInfoResp
            return@zip  Pair(userInfoEntity, vipInfo)
        }.subscribe(this, false, onError = { commonHandleException(it) }) { (userInfo, vipInfo) ->
            if (userInfo != null) {
                userinfo.set(userInfo)
                vipInfo?.apply {
                    vipInfoObf.set(vipInfo)
                }
            }
        }
    }


    fun getConfig() {
        getMineService().UserSystemConfig().subscribe(this, false) {

        }
    }

    fun getOrderBoardInfo() {
        minerepository.getOrderBoardInfo().subscribe(this, false, onError = {
            LogUtils.d(">>>>>>> order error : $it"); false
        }) {
            orderBoardObf.set(it)
            // Both targets get the same value, so bound views and LiveData observers stay in step;
            // postValue works from any thread.
            orderBoardLiveData.postValue(it)
            LogUtils.d(">>>>>> order board info : $it")
        }
    }

    fun getMessageBoardInfo() {
        // Assigning value directly is only allowed on the main thread.
        getMessageService().refreshTotalUnread().subscribe(this, false) { boardInfo.value = it }
    }

    fun uploadImage(compressPath: String) {
        minerepository.getRandStr().mapBaseResp().subscribe(this, true, onError = {
            commonHandleException(it)
        }) {
            // The random string loses its dashes to form the name, so "a-b" becomes
            // "shortmessage/ab.png".
            getMessageService().uploadPicShort(
                "shortmessage/" + it.toString().replace("-", "") + ".png", this.getFilePart(File(compressPath))
            ).subscribe(this, false, onError = {
                commonHandleException(it)
            }) { uploadResp ->
                uploadResp?.let { cur ->
                    minerepository.updateUserInfo(mapOf("nickname" to userinfo.get()?.nickname, "avatar" to cur.fileUrl))
                        .mapBaseResp().subscribe(this, true, onError = {
                            commonHandleException(it)
                        }) {
                            // The URL is posted only after the profile update succeeds; the update
                            // resends the current nickname with the new avatar.
                            updataLiveData.postValue(cur.fileUrl)
                        }
                }
            }
        }
    }

    // 把文件包装成 multipart 表单的 file 字段
    fun getFilePart(file: File): MultipartBody.Part {
        val requestFile = file.asRequestBody("multipart/form-data".toMediaTypeOrNull())
        // A multipart body is built only to take its single part, which carries the "file" field
        // name and the file's name.
        return MultipartBody.Builder()
            .addFormDataPart("file", file.name, requestFile)
            .build()
            .parts[0]
    }

    fun dhHeartValue(number: Int) {
        // The count goes in the "number" field; the success result is ignored.
        getMineSettingService().exchangeHeartSource(mutableMapOf("number" to number))
            .mapBaseResp().subscribe(this, true) {
            }
    }

    fun getSignSugar() {
        vipRepository.vipReceiveGift().subscribe(this, true, onError = {
            commonHandleException(it, true)
        }) {

            // Set directly, so this callback must run on the main thread.
            suguareGetSuccess.value = true
        }
    }

    //更新糖果
    fun getUserVirtualWalletInfo() {
        request({
            minerepository.getUserVirtualWalletInfo()
        }, { result ->
            result?.let {
                // Only heartSourceNumber is read; a null result or a missing key leaves
                // sugarNumber unchanged.
                it["heartSourceNumber"]?.let {
                    sugarNumber.set(it.toString())
                }
            }
        }, {
            // Failures are shown to the user as a message instead of going through
            // commonHandleException.
            showMessage(it.errorMsg)
        }, false)
    }


}
