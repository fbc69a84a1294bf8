/*
 * Backs the account-security screen. It holds observable fields that the layout binds to, and it
 * launches repository calls for logout, avatar upload, profile lookup and third-party account
 * binding. WeChat and QQ binding each take two steps. First a lookup by the platform identity
 * checks registerFlag, and only when that flag is false does the bind request go out. A successful
 * bind shows the nickname in the primary color, and unBind restores the gray "去绑定" prompt.
 * getWxCode only sends the WeChat request, and bindingWXState receives the resulting code as its
 * argument.
 */
package com.evbero.mine.pkg.accountsafe

import androidx.core.content.ContextCompat
import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.LogUtils
import com.evbero.base.BaseApplication
import com.evbero.base.viewmodel.BaseViewModel
import com.evbero.callback.databind.IntObservableField
import com.evbero.callback.databind.StringObservableField
import com.evbero.common.LoginType
import com.evbero.common.entity.GetUserInfoOutput
import com.evbero.common.entity.QQInfoEntry
import com.evbero.common.ext.flow.mapBaseResp
import com.evbero.common.ext.request
import com.evbero.common.ext.util.showMessage
import com.evbero.common.utils.MoshiHelper
import com.evbero.login.export.entity.UserInfoEntity
import com.evbero.mine.pkg.R
import com.evbero.mine.pkg.repository.MineRepository
import com.tencent.connect.common.Constants
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import com.tencent.tauth.IUiListener
import com.tencent.tauth.Tencent
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody

class AccountSafeViewModel : BaseViewModel() {
    val userinfo = ObservableField<UserInfoEntity>()
    var path = StringObservableField()
    val showPhone = StringObservableField("")
    val mineRepository by lazy {
        MineRepository()
    }

    //退出登录
    val loginOutLiveData = MutableLiveData<Boolean>()
    fun loginOut(){
        viewModelScope.launch { mineRepository.loginOut().accountSafeViewModelLoginOutSubscribe(Dispatchers.IO, true, this@AccountSafeViewModel, this@AccountSafeViewModel) }
    }
    fun uploadImage(compressPath: String) {

        viewModelScope.launch {
            // The upload is chained on the random-string response, and compressPath is handed to
            // the subscriber together with this view model.
            mineRepository.getRandStr().mapBaseResp()
                .accountSafeViewModelUploadImageSubscribe(Dispatchers.IO, true, this@AccountSafeViewModel, compressPath, this@AccountSafeViewModel)
        }
    }
    /**
     * Wraps the file as a multipart part under the form field "file", keeping the file's own name.
     * For example, /cache/a.jpg is sent with filename "a.jpg".
     */
    fun getFilePart(file: File): MultipartBody.Part {
        val requestFile: RequestBody = RequestBody.create("multipart/form-data".toMediaTypeOrNull(), file)
        return MultipartBody.Part.createFormData("file", file.name, requestFile)
    }

    fun getthirdpartinfo(){
        // Builds a flow from the mapped user-info response and invokes it with the current
        // coroutine scope.
        viewModelScope.launch { GetThirdPartInfoFlow(Dispatchers.IO, mineRepository.getUserInfo().mapBaseResp(), true, this@AccountSafeViewModel, this@AccountSafeViewModel)(this) }
    }

    val wxBindingState = StringObservableField("去绑定")
    /**
     * These initial gray values match the unbound prompt text, and unBind later restores the same
     * text and color pair.
     */
    val wxBindingTxColor = IntObservableField(ContextCompat.getColor(BaseApplication.instance!!,R.color.common_gray_cc))
    val qqBindingState = StringObservableField("去绑定")
    val qqBindingTxColor = IntObservableField(ContextCompat.getColor(BaseApplication.instance!!, R.color.common_gray_cc))
    /*
     * 解绑
     */
    fun unBind(loginType: LoginType) {
        request({
            // The request body carries only the thirdPartyType key, taken from loginType.type.
            mineRepository.unBindOther(mutableMapOf("thirdPartyType" to loginType.type))
        }, {
            showMessage("解绑成功")
            // Only WX and QQ reset their fields here, so any other LoginType only shows the
            // success message.
            if (loginType == LoginType.WX){
                wxBindingState.set("去绑定")
                wxBindingTxColor.set(ContextCompat.getColor(BaseApplication.instance!!, R.color.common_gray_cc))
            }
            if (loginType == LoginType.QQ){
                qqBindingState.set("去绑定")
                qqBindingTxColor.set(ContextCompat.getColor(BaseApplication.instance!!, R.color.common_gray_cc))
            }
        }, {
            showMessage(it.errorMsg)
        })
    }

    /**
     * 获取微信code
     */
    fun getWxCode() {
        var weixinApi = WXAPIFactory.createWXAPI(ActivityUtils.getTopActivity(),
            "YOUR_WECHAT_APP_ID", true)
        // When WeChat is missing, a message is shown and no auth request is sent.
        if (weixinApi.isWXAppInstalled) {
            //微信已安装
            val req = SendAuth.Req()
            req.scope = "snsapi_userinfo"
            weixinApi.sendReq(req)
        } else {
            showMessage( "暂未安装微信")
        }
    }

    fun bindingWXState(wxStringCode:String){
        request({
            mineRepository.getUserInfoByOther(mapOf("code" to wxStringCode, "thirdPartyType" to LoginType.WX.type))
        }, {

            // A true registerFlag means the identity is already tied to an account, so the flow
            // stops here without calling bindingWx.
            if (it?.registerFlag!!){
                showMessage("该账号已经被使用")
            }else{
                bindingWx(it)
            }
        }, {
            showMessage(it.errorMsg)
        },isShowDialog = true)
    }


    fun bindingWx(wxUser:GetUserInfoOutput){
        LogUtils.e(MoshiHelper.mosh.adapter(String::class.java).toJson(wxUser.thirdPartyId))
        request({
            // The avatar, nickname and thirdPartyId come from the lookup response, not from the
            // WeChat SDK.
            mineRepository.bindWX(mapOf("avatar" to wxUser.avatar, "nickname" to wxUser.nickname, "thirdPartyType" to LoginType.WX.type, "thirdPartyId" to wxUser.thirdPartyId))
        }, {
            wxBindingState.set(wxUser.nickname)
            wxBindingTxColor.set(ContextCompat.getColor(BaseApplication.instance!!,R.color.common_primary))
        }, {
            showMessage(it.errorMsg)
        })
    }

    /**
     * QQ 登录
     */
    fun loginQQ(listener: IUiListener) {

        // The loading dialog is shown before the SDK work. It is dismissed at the end of the
        // method in every branch, including when QQ is missing.
        loadingChange.showDialog.postValue("加载中...")
        val topActivity = ActivityUtils.getTopActivity()
        topActivity?.intent?.putExtra("KEY_FORCE_QR_LOGIN", false)
        var qqInstance =
            Tencent.createInstance( "YOUR_QQ_APP_ID", topActivity?.applicationContext, "com.garrevan.sugarbox.fileProvider")
        if (qqInstance.isQQInstalled(topActivity)) {
            // If a QQ session is already valid, no login call is made, so the listener is not
            // triggered from here.
            if (!qqInstance.isSessionValid) {
                val loginParam = HashMap<String, Any>()
                loginParam[Constants.KEY_SCOPE] = "all"
                loginParam[Constants.KEY_QRCODE] = false
                val login = qqInstance.login(topActivity, "all", listener)
                LogUtils.e("qq --- >${login}")
            }
        } else {
            showMessage( "暂未安装QQ")
        }

        //最后关闭loading
        loadingChange.dismissDialog.postValue(false)
    }

    fun bindingQQState(info:QQInfoEntry?){
        request({
            // The openId is sent as both code and thirdPartyId. A null info sends null for both
            // keys.
            mineRepository.getUserInfoByOther(mapOf("code" to info?.openId, "thirdPartyType" to LoginType.QQ.type,
                "thirdPartyId" to info?.openId))
        }, {

            // This is the same registerFlag check as the WeChat path, and an already used identity
            // is reported instead of bound.
            if (it?.registerFlag!!){
                showMessage("该账号已经被使用")
            }else{
                bindingQQ(it, info)
            }
        }, {
            showMessage(it.errorMsg)
        },isShowDialog = true)
    }

    fun bindingQQ(info:GetUserInfoOutput?, qqInfo:QQInfoEntry?){

        request({
            // The avatar and nickname come from the QQ profile entry, while thirdPartyId is taken
            // from the lookup response.
            mineRepository.bindQQ(mapOf("avatar" to qqInfo?.figureurl_qq, "nickname" to qqInfo?.nickname,
                "thirdPartyType" to LoginType.QQ.type,
                "thirdPartyId" to info?.thirdPartyId))
        }, {
            // On success, the QQ state shows the QQ nickname in the primary color, mirroring
            // bindingWx.
            qqBindingState.set(qqInfo?.nickname)
            qqBindingTxColor.set(ContextCompat.getColor(BaseApplication.instance!!,R.color.common_primary))
        }, {
            showMessage(it.errorMsg)
        },isShowDialog = true)
    }



}
