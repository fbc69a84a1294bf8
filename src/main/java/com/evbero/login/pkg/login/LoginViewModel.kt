/*
 * Runs SMS login and registration, plus WeChat and QQ account binding, for the login screens.
 * Sending a code first checks whether the phone is registered and stores that answer in
 * mRegisteredFlag. It then fetches a rand string before requesting a login or register SMS. btnReq
 * later reads the flag to either log in directly or register and then log in, so sendSmsCode must
 * run first. A successful login stores the user, then either signals a binding flow through
 * loginBindingResult or calls managerLoginSuccess to broadcast the login, open the main route and
 * close every login screen.
 */
package com.evbero.login.pkg.login

import android.content.Context
import android.content.Intent
import androidx.core.content.ContextCompat
import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import cn.jiguang.verifysdk.api.JVerificationInterface
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.LogUtils
import com.evbero.base.BaseApplication
import com.evbero.base.viewmodel.BaseViewModel
import com.evbero.callback.databind.BooleanObservableField
import com.evbero.callback.databind.CharsequenceObservableField
import com.evbero.callback.databind.StringObservableField
import com.evbero.common.LoginType
import com.evbero.common.entity.GetUserInfoOutput
import com.evbero.common.ext.request
import com.evbero.common.ext.requestNoCheck
import com.evbero.common.ext.flow.subscribeResp
import com.evbero.common.ext.flow.subscribeSilent
import com.evbero.common.ext.util.showMessage
import com.evbero.common.utils.MoshiHelper
import com.evbero.common.utils.text.TextUtils
import com.evbero.login.export.callback.getLoginService
import com.evbero.login.pkg.R
import com.evbero.login.pkg.entity.SendSmsResult
import com.evbero.login.pkg.entity.UserInfo
import com.evbero.login.pkg.login.loginmain.LoginMainActivity
import com.evbero.login.pkg.repository.LoginRepository
import com.evbero.login.pkg.utils.MvvmUserUtil
import com.evbero.state.ResultState
import com.jeremyliao.liveeventbus.LiveEventBus
import com.beltebex.router.Warehouse
import com.beltebex.router.getRouterAndParams
import com.beltebex.router.model.RouteType
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onEach

class LoginViewModel : BaseViewModel() {

    val loginRepository: LoginRepository by lazy { LoginRepository() }

    //    用户协议
    var isAgreeAssociate = BooleanObservableField()

    var username = StringObservableField()

    //按钮点击控制
    val smsCodeBtnClickable = BooleanObservableField(true)
    val loginBtnClickable = BooleanObservableField(false)
    /**
     * Starts with the resource text; sendSmsCode overwrites it on every countdown tick and on
     * finish.
     */
    val sendSmsCodeText = CharsequenceObservableField(BaseApplication.getInstance().resources.getString(R.string.login_get_smcode))

    //    登陆注册接口关联标记
    val mRegisteredFlag = ObservableField<Boolean>()

    //获取验证码接口调用结果标记
    var sendSmsResult = MutableLiveData<ResultState<SendSmsResult>>()

    /**
     * 按钮操作：登录或注册
     */
    fun btnReq(phone: String, smsCode: String, isBinding: Boolean? = false) {
//        判断是否已经调用过获取验证码
        mRegisteredFlag.get()?.let { flag ->
            if (flag) {
                // The check's returned value is not read here; the callback only sequences
                // loginReq after the check.
                loginRepository.checkRegistered(phone).subscribeResp(this, true) {
                    loginReq(phone, smsCode, isBinding)
                }
            }
//            未注册状态
            else {
                request({
                    // The register payload carries the code and mobile entered by the user, so a
                    // successful register is followed straight by a login with the same code.
                    loginRepository.register(mutableMapOf("code" to smsCode, "mobile" to phone, "loginType" to 1))
                }, {
                    //注册成功后登录
                    loginReq(phone, smsCode, isBinding)
                }, {
                    showMessage(it.errorMsg)
                }, true)
            }
        } ?: showMessage("请先获取验证码")
    }

    internal fun loginReq(phone: String, smsCode: String, isBinding: Boolean? = false) {
        requestNoCheck({
            loginRepository.login(phone, smsCode, "mobile")
        }, {
            // The reply is a loose map: a "code" key marks a failure whose "msg" is shown,
            // otherwise the map itself is the user record.
            if (it.containsKey("code")) {
                showMessage(it["msg"].toString())
            } else {
                // Round-tripping through JSON turns the untyped map into a UserInfo without
                // mapping each field by hand.
                val temp = MoshiHelper.toJson(it)
                MvvmUserUtil.setUser(MoshiHelper.fromJson<UserInfo>(temp))
                if (isBinding == true) {
                    loginBindingResult.value = true
                } else {
                    // The non-null assertion relies on setUser having just stored the user.
                    managerLoginSuccess(MvvmUserUtil.getUser()!!)
                }
            }
        }, {
            showMessage(it.errorMsg)
        }, true)
    }

    fun realSendSmsCode(phone: String) {
        loginRepository.checkRegistered(phone).subscribeResp(this, true) {
            // The flag is saved before the SMS goes out, so btnReq knows later whether to register
            // or only log in.
            mRegisteredFlag.set(it.registeredFlag)
            if (it.registeredFlag) sendLogin(phone) else sendRegister(phone)
        }
    }

    /**
     * 发送登录验证码
     */
    fun sendLogin(mobile: String) {
        // The SMS request needs the rand string, so it is nested in this callback; its outcome is
        // posted to sendSmsResult for the view to observe.
        loginRepository.getRandStr().subscribeResp(this, true) {
            request({ loginRepository.sendLoginSms(mobile, it) }, sendSmsResult)
        }
    }

    /**
     * 发送注册验证码
     */
    fun sendRegister(mobile: String) {
        loginRepository.getRandStr().subscribeResp(this, true) {
            request({ loginRepository.sendRegisterSms(mobile, it) }, sendSmsResult)
        }
    }

    /**
     * 获取短信验证码
     */
    fun sendSmsCode(phone: String) {
        // The button stays disabled until the countdown's onFinish, which blocks repeated sends.
        smsCodeBtnClickable.set(false)
        // With total 60 the flow emits 60, 59 … 0, one second apart, so the button comes back
        // after about 61 seconds. viewModelScope cancels the countdown with the ViewModel.
        countDownCoroutines(total = 60,
            onTick = { sec ->
                sendSmsCodeText.set(TextUtils.getBuilder("重新发送").append(sec.toString()).setForegroundColor(ContextCompat.getColor(BaseApplication.getInstance(), R.color.common_primary)).append("秒").create())
            },
            onFinish = {
                sendSmsCodeText.set("重新获取验证码")
                smsCodeBtnClickable.set(true)
            },
            scope = viewModelScope)
        // The countdown starts whether or not the check and the send succeed.
        realSendSmsCode(phone)
    }

    /**
     * 倒计时操作
     */
    private fun countDownCoroutines(total: Int, onTick: (Int) -> Unit, onFinish: (() -> Unit)?, scope: CoroutineScope = GlobalScope) {
        // The first flowOn moves only the emitting loop and its delays to Default. The second
        // flowOn makes onCompletion and onEach run on Main, where the observable fields are set.
        flow {
            for (i in total downTo 0) {
                emit(i)
                delay(1000)
            }
        }.flowOn(Dispatchers.Default)
            .onCompletion { onFinish?.invoke() }
            .onEach { onTick.invoke(it) }
            .flowOn(Dispatchers.Main)
            .launchIn(scope)
    }

    //绑定登录状态
    var loginBindingResult = MutableLiveData<Boolean>()

    //绑定接口
    fun bindingWX(wxUser: GetUserInfoOutput?) {
        // The serialized user is only logged at error level and not used further.
        MoshiHelper.toJson(wxUser).apply { LogUtils.e(this) }
        mutableMapOf<String, Any?>().also {
            it["avatar"] = wxUser?.avatar
            it["nickname"] = wxUser?.nickname
            // The thirdPartyType value tells the server which platform the id belongs to; a null
            // wxUser sends null fields.
            it["thirdPartyType"] = LoginType.WX.type
            it["thirdPartyId"] = wxUser?.thirdPartyId
        }.run {
            request({
                loginRepository.bindWX(this)
            }, {
                // Both binding methods post true to this same LiveData, so an observer cannot tell
                // WeChat from QQ.
                bindingDataResult.value = true
            }, {
                showMessage(it.errorMsg)
            })
        }
    }

    //绑定结果
    val bindingDataResult = MutableLiveData<Boolean>()

    //绑定接口
    fun bindingQQ(info: GetUserInfoOutput?) {
        mutableMapOf<String, Any?>().also {
            it["avatar"] = info?.avatar
            it["nickname"] = info?.nickname
            it["thirdPartyType"] = LoginType.QQ.type
            it["thirdPartyId"] = info?.thirdPartyId
        }.run {
            request({
                loginRepository.bindQQ(this)
            }, {
                bindingDataResult.value = true
            }, {
                showMessage(it.errorMsg)
            }, true)
        }
    }

    fun managerLoginSuccess(userINfo: com.evbero.login.pkg.entity.UserInfo) {
        val mSPUserINfo = getLoginService().getUserInfo()
        // The stored user info is refreshed on IO without waiting, so navigation below does not
        // depend on it.
        mSPUserINfo.subscribeSilent(Dispatchers.IO, this)
        // The top activity serves both for hiding the keyboard and as the context that starts the
        // main screen.
        val currentActivity = ActivityUtils.getTopActivity()
        KeyboardUtils.hideSoftInput(currentActivity)
//        发送登录成功通知
        LiveEventBus.get("user_login_state_success", Boolean::class.javaObjectType).post(true)
        // 跳转到主页
        val context: Context = currentActivity
        // The main screen opens only when the "main" route is registered as an activity. "index"
        // is set to 0 after the route params are copied, so it replaces any "index" among them.
        val (path, params) = getRouterAndParams("main")
        val meta = Warehouse.routes[path]
        if (meta != null && meta.type == RouteType.ACTIVITY) {
            val intent = Intent(context, meta.destination)
            params?.forEach { (key, value) -> intent.putExtra(key, value) }
            intent.putExtra("index", 0)
            context.startActivity(intent)
        }
        // The login screens and the one-click auth page are closed even if the main route was not
        // found.
        ActivityUtils.finishActivity(LoginSmsActivity::class.java)
        ActivityUtils.finishActivity(LoginActivity::class.java)
        ActivityUtils.finishActivity(LoginMainActivity::class.java)
        JVerificationInterface.dismissLoginAuthActivity()
    }
}
