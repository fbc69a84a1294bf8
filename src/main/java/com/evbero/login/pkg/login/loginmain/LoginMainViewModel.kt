/*
 * Drives the login main screen's WeChat, QQ and one-click phone sign-in. For WeChat and QQ, the
 * repository's getUserInfoByOther first reports whether the third-party identity is registered. A
 * registered identity goes straight to loginByThree; an unregistered one opens
 * LoginBindingActivity with the response and the login type. One-click login gets a phone number
 * and verification code from the repository and also goes through loginByThree. A successful
 * loginByThree stores the user and calls managerLoginSuccess, which broadcasts the login, opens
 * the main route and closes every login screen.
 */
package com.evbero.login.pkg.login.loginmain

import android.app.Activity
import android.content.Intent
import androidx.lifecycle.viewModelScope
import cn.jiguang.verifysdk.api.JVerificationInterface
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.LogUtils
import com.evbero.base.BaseApplication
import com.evbero.base.viewmodel.BaseViewModel
import com.evbero.basenetwork.network.ExceptionHandle
import com.evbero.callback.databind.BooleanObservableField
import com.evbero.common.LoginType
import com.evbero.common.entity.QQInfoEntry
import com.evbero.common.ext.flow.mapBaseResp
import com.evbero.common.ext.request
import com.evbero.common.ext.requestNoCheck
import com.evbero.common.ext.util.showMessage
import com.evbero.common.utils.commonHandleException
import com.evbero.login.export.callback.getLoginService
import com.evbero.login.pkg.entity.UserInfo
import com.evbero.login.pkg.login.LoginActivity
import com.evbero.login.pkg.login.LoginSmsActivity
import com.evbero.login.pkg.loginbinding.LoginBindingActivity
import com.evbero.login.pkg.repository.LoginRepository
import com.evbero.login.pkg.utils.MvvmUserUtil
import com.jeremyliao.liveeventbus.LiveEventBus
import com.beltebex.router.Warehouse
import com.beltebex.router.getAppContext
import com.beltebex.router.getRouterAndParams
import com.beltebex.router.model.RouteMeta
import com.beltebex.router.model.RouteType
import com.tencent.connect.common.Constants
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import com.tencent.tauth.IUiListener
import com.tencent.tauth.Tencent
import jiguang.core.JiguangInit
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch

/**
 * Lifecycle-scoped state for the login main screen; coroutines launched here are cancelled with
 * viewModelScope.
 */
class LoginMainViewModel: BaseViewModel() {

    val loginRepository by lazy { LoginRepository() }
    var isAgreeAssociate = BooleanObservableField(false)


    fun getWxCode(){
        //        微信登录相关
        val api: IWXAPI = WXAPIFactory.createWXAPI(ActivityUtils.getTopActivity(), "YOUR_WX_APP_ID", true)

        // When WeChat is absent the user only sees a message and no authorization request is sent.
        if (!api.isWXAppInstalled) {
            showMessage("暂未安装微信")
            return
        }

        val req = SendAuth.Req()
        // The snsapi_userinfo scope asks for profile access, not just a silent base login.
        req.scope = "snsapi_userinfo"
        api.sendReq(req)
    }

        /**
         * Takes the WeChat authorization code and exchanges it server-side for the account lookup.
         */
        fun getUserInfoByWxCode(wxcode:String) {
        request({
            val map = mutableMapOf<String, Any>(
                "code" to wxcode,
                "thirdPartyType" to LoginType.WX.type,
            )
            loginRepository.getUserInfoByOther(map)
        }, {
            // registerFlag true means the identity is already linked to an account, so it logs in
            // with thirdPartyId; false sends the user to bind it. A null response or flag throws
            // here because of the non-null assertions.
            if(it?.registerFlag!!){
                loginByThree(it?.thirdPartyId, LoginType.WX, null)
            }else{
                val topActivity: Activity = ActivityUtils.getTopActivity()
                val intent = Intent(topActivity, LoginBindingActivity::class.java)
                // The binding screen gets the whole lookup response plus the provider type so it
                // can finish linking the right identity.
                intent.putExtra("data", it)
                intent.putExtra("type", LoginType.WX.type)
                topActivity.startActivity(intent)
            }

        }, {
            showMessage(it.errorMsg)
        }, true)
    }

    /**
     * 三方登录
     */
    private fun loginByThree(unionid: String?, loginType: LoginType, code: String?) {
        // Callers must pass a non-null id, since it is asserted with !!; code is null for WeChat
        // and QQ and carries the verification code for phone login.
        requestNoCheck({
            loginRepository.loginByOpenId(unionid!!, loginType.type, code)
        }, {
            // The user is stored before managerLoginSuccess runs so the follow-up steps see a
            // logged-in user.
            MvvmUserUtil.setUser(it)
            managerLoginSuccess(it)
        }, {
            showMessage(it.errorMsg)
        }, true)
    }

    fun loginQQ(activity: LoginMainActivity, listener: IUiListener?) {
        // The loading dialog is posted before any install or session check; this method never
        // dismisses it.
        loadingChange.showDialog.postValue("加载中...")
        // 通过VerifySdk关闭授权页
        JVerificationInterface.dismissLoginAuthActivity()
        activity.intent?.putExtra("KEY_FORCE_QR_LOGIN", false)
        val mTencent: Tencent = Tencent.createInstance(
            "YOUR_QQ_APP_ID",
            activity,
            "com.garrevan.sugarbox.fileProvider"
        )
        if (mTencent.isQQInstalled(activity)) {
            // A login is started only when there is no valid session; the listener passed in
            // receives the QQ result.
            if (!mTencent.isSessionValid()) {
                val paramsMap: MutableMap<String, Any> = HashMap()
                paramsMap[Constants.KEY_SCOPE] = "all"
                paramsMap[Constants.KEY_QRCODE] = false
                LogUtils.e("qq --- >" + mTencent.login(activity, "all", listener))
            }
        } else {
            showMessage("暂未安装QQ")
        }
    }

    /**
     * 通过QQ信息QQ登录
     */
    fun getUserInfoByQQ(info: QQInfoEntry) {
        // QQ is looked up by openId rather than by a code; a null openId is sent as an empty
        // string.
        val map = linkedMapOf<String, Any>(
            "thirdPartyType" to LoginType.QQ.type,
            "thirdPartyId" to info.openId.orEmpty()
        )
        request({
            loginRepository.getUserInfoByOther(map)
        }, {
            if(it?.registerFlag!!){
                // Login proceeds only if the server returned a thirdPartyId; otherwise nothing
                // further happens.
                it?.thirdPartyId?.let { it1 -> loginByThree(it1, LoginType.QQ, null) }
            }else{
                val topActivity: Activity = ActivityUtils.getTopActivity()
                val intent = Intent(topActivity, LoginBindingActivity::class.java)
                // Fills avatar and nickname from the QQ profile before handing the object to the
                // binding screen.
                it?.avatar = info.figureurl_qq
                it?.nickname = info.nickname
                intent.putExtra("data", it)
                intent.putExtra("type", LoginType.QQ.type)
                topActivity.startActivity(intent)
            }
        }, {
            showMessage(it.errorMsg)
        }, true)
    }

    /**
     * 登录成功
     */
    fun  managerLoginSuccess(userINfo : UserInfo) {
        //获取包含用户信息的完整用户实体类
        viewModelScope.launch {
            // Runs asynchronously, so the broadcast, navigation and activity closing below do not
            // wait for it; each emitted user info triggers push initialization, and failures are
            // only logged and handled.
            getLoginService().getUserInfo().flowOn(Dispatchers.IO)
                .onStart {
                }.catch {
                    it.printStackTrace()
                    LogUtils.e(">>>>>>> Flow error : \n$it")
                    com.evbero.basenetwork.network.ExceptionHandle.handleException(it)
                }.onCompletion {
                }.collect {
                    try {
                        JiguangInit.jiGuangInit(BaseApplication.getInstance(),true)
                    }catch (e:Exception){
                        e.printStackTrace()
                        com.evbero.basenetwork.network.ExceptionHandle.handleException(e)
                    }

                }
        }

        //发送LiveData消息:用户登录成功
        LiveEventBus.get("user_login_state_success", Boolean::class.javaObjectType).post(true)

        //跳转到主页
        val context = getAppContext()
        // The "main" route is resolved to a key and optional params; navigation happens only if
        // the registry has that key and it is an activity route.
        val routerAndParams = getRouterAndParams("main")
        val meta: RouteMeta? = Warehouse.routes[routerAndParams.first]
        if (meta != null) {
            if (meta.type == RouteType.ACTIVITY) {
                val intent = Intent(context, meta.destination)
                // An application context has no task of its own, so a new task is required to
                // start an activity from it.
                if (context !is Activity) {
                    intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                }
                routerAndParams.second?.let {
                    it.forEach { entry ->
                        intent.putExtra(entry.key, entry.value)
                    }
                }
                // Opens the main screen on tab index 0 and passes the chapter guide flag, which is
                // null when user_info is missing.
                intent.putExtra("index", 0)
                    intent.putExtra(
                        "KEY_MAIN_START_CHAPTER_GUIDE_FLAG",userINfo.user_info?.startChapterGuideFlag
                    )

                context.startActivity(intent)
            }
        }
        //关闭页面
        ActivityUtils.finishActivity(LoginSmsActivity::class.java)
        // Closes all login screens and the authorization page so that going back does not return
        // to login.
        ActivityUtils.finishActivity(LoginActivity::class.java)
        ActivityUtils.finishActivity(LoginMainActivity::class.java)
        JVerificationInterface.dismissLoginAuthActivity()
    }

    //移动认证一键登录
    fun mobileOneClickLogin(loginToken: String) {
        viewModelScope.launch {
            // onStart shows the loading dialog and onCompletion dismisses it after either success
            // or an error caught by catch.
            loginRepository.mobileOneClickLogin(loginToken).mapBaseResp().flowOn(Dispatchers.IO)
                .onStart {
                    loadingChange.showDialog.postValue("loading...")
                }.catch {
                    it.printStackTrace()
                    LogUtils.e(">>>>>>> Flow error : \n$it")
                    commonHandleException(ExceptionHandle.handleException(it))
                }.onCompletion {
                    loadingChange.dismissDialog.postValue(false)
                }.collect {
                  try {
                      // only the keys are logged, the values carry the phone number and verification code
                      LogUtils.e(it?.keys.toString())

                      // If the map or a key is missing, toString() passes the literal string
                      // "null", not a null value.
                      loginByThree(it?.get("phone").toString(),LoginType.PHONE,it?.get("verificationCode").toString())
                  }catch (e :Exception ){
                      e.printStackTrace()
                      ExceptionHandle.handleException(e)
                      // Exceptions raised while starting phone login are handled the same way as
                      // errors from the flow itself.
                      commonHandleException(e)
                  }

                }
        }
    }


}
