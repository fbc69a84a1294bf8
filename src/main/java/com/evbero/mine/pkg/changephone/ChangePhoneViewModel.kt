/*
 * Drives a change-phone screen: it loads the bound mobile number, sends and checks SMS codes, and
 * binds the new number before forcing a fresh login. showCurrentPhone fills realCurrentPhone,
 * which sendSmsCode later reads, so it must run first. sendSmsCode disables the send button for a
 * countdown while sendRegister fetches a random string and signs the SMS request with it.
 * checkCode reports success through checkCodeSuccess, and a successful updateAccountMobile calls
 * loginOut, which ends the session and leaves this screen.
 */
package com.evbero.mine.pkg.changephone

import androidx.core.content.ContextCompat
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.LogUtils
import com.evbero.base.BaseApplication
import com.evbero.base.viewmodel.BaseViewModel
import com.evbero.basenetwork.network.ExceptionHandle
import com.evbero.callback.databind.BooleanObservableField
import com.evbero.callback.databind.CharsequenceObservableField
import com.evbero.callback.databind.StringObservableField
import com.evbero.common.ext.activity.loginExit
import com.evbero.common.ext.activity.toLogin
import com.evbero.common.ext.flow.mapBaseResp
import com.evbero.common.ext.request
import com.evbero.common.ext.util.showMessage
import com.evbero.common.utils.commonHandleException
import com.evbero.common.utils.text.TextUtils
import com.evbero.login.export.callback.loginService
import com.evbero.mine.pkg.R
import com.evbero.mine.pkg.repository.MineRepository
import com.jeremyliao.liveeventbus.LiveEventBus
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart

class ChangePhoneViewModel:BaseViewModel() {

    /**
     * Created on first use, so no repository is built until the first request.
     */
    private val mineRepository:MineRepository by lazy { MineRepository() }

    //显示当前使用的手机号码
    val showCurrentPhone = StringObservableField()
    /**
     * Holds the unmasked number that requests use, while showCurrentPhone holds only the masked
     * form for display.
     */
    val realCurrentPhone = StringObservableField()
    //新手机号码
    val newPhone = StringObservableField()

    /**
     * 验证码倒计时
     */
    val smsCodeBtnClickable = BooleanObservableField(true)

    //发送验证码按钮文字
    val sendSmsCodeText = CharsequenceObservableField("获取验证码")

    //原手机验证码
    val inputSmsCode = StringObservableField()


    //新手机验证码
    val newInputSmsCode = StringObservableField()

    //校验原手机验证码是否成功
    val checkCodeSuccess = MutableLiveData<Boolean>()


    /**
     * 显示当前账号绑定的手机号码
     */
    fun showCurrentPhone(){
        // The user-info flow is cold, so nothing is fetched until it is collected inside the
        // launch below.
        val userFlow = loginService.getUserInfo()
        viewModelScope.launch {
            userFlow
                .flowOn(Dispatchers.IO)
                .onStart {
                    if (true) {
                        loadingChange.showDialog.postValue("loading...")
                    }
                }
                .catch {
                    //这里不光能捕获到请求错误，还可以捕获到数据转换错误
                    it.printStackTrace()
                    LogUtils.e(">>>>>>> Flow error : \n" + it)
                    val err = ExceptionHandle.handleException(it)
                    commonHandleException(err)
                }
                .onCompletion {
                    if (true) {
                        loadingChange.dismissDialog.postValue(false)
                    }
                }
                .collect {
                    // The mask keeps characters 0–2 and 7–10, so 13812345678 displays as
                    // 138****5678; a number shorter than 11 characters makes subSequence throw,
                    // and the catch reports it.
                    try {
                        realCurrentPhone.set(it?.mobile)
                        showCurrentPhone.set("${it?.mobile?.subSequence(0,3)}****${it?.mobile?.subSequence(7,11)}")
                    }catch (e:Exception){
                        e.printStackTrace()
                        val err = ExceptionHandle.handleException(e)
                        commonHandleException(e)
                    }
                }
        }
    }


    private fun sendRegister(mobile:String){
        // mapBaseResp unwraps the response, so the collected value is the server's random string
        // that feeds the signature below.
        val registerFlow = mineRepository.getRandStr().mapBaseResp()
        viewModelScope.launch {
            registerFlow
                .flowOn(Dispatchers.IO)
                .onStart {
                    if (true) {
                        loadingChange.showDialog.postValue("loading...")
                    }
                }
                .catch {
                    //这里不光能捕获到请求错误，还可以捕获到数据转换错误
                    it.printStackTrace()
                    LogUtils.e(">>>>>>> Flow error : \n" + it)
                    val err = ExceptionHandle.handleException(it)
                    commonHandleException(err)
                }
                .onCompletion {
                    if (true) {
                        loadingChange.dismissDialog.postValue(false)
                    }
                }
                .collect {
                    try {
                        //注册
                        val  time =  System.currentTimeMillis()
                        // The timestamp, nonce and random string are all passed both to
                        // sendSmsSign and to the request, so the signed values match what is sent.
                        val  nonce = loginService.getRandom(0,9)
                        request({

                            // mobile.toLong() throws for a number containing non-digits, and that
                            // exception lands in the catch below rather than reaching request.
                            mineRepository.sendVerifySms(
                                mobile,
                                time,
                                nonce,
                                loginService.sendSmsSign(mobile.toLong(),time,nonce,it.toString()),
                                it.toString(),
                                5
                            )
                        },{
                            showMessage("注册验证码发送成功")
                        },{
                            showMessage(it.errorMsg)
                        })
                    }catch (e:Exception){
                        e.printStackTrace()
                        val err = ExceptionHandle.handleException(e)
                        commonHandleException(e)
                    }
                }
        }
    }

    fun sendSmsCode() {

        // The button stays disabled until the countdown's onFinish re-enables it, whether or not
        // the send succeeds.
        smsCodeBtnClickable.set(false)
        countDownCoroutines(60, onTick = { time ->
            sendSmsCodeText.set(
                TextUtils.getBuilder("重新发送").append("$time").setForegroundColor(ContextCompat.getColor(BaseApplication.getInstance()!!, R.color.common_primary))
                    .append("秒").create()
            )
        }, onFinish = {
            sendSmsCodeText.set("重新获取验证码")
            smsCodeBtnClickable.set(true)
        }, scope = viewModelScope)
        // The countdown is started before the send and runs independently of it, so a failed send
        // still locks the button for the full countdown.
        sendRegister(realCurrentPhone.get())
    }

    private fun countDownCoroutines(
        total: Int,
        onTick: (Int) -> Unit,
        onFinish: () -> Unit,
        scope: CoroutineScope = GlobalScope
    ) {

        // total downTo 0 emits total + 1 values, each followed by a one-second delay, so a total
        // of 60 shows 60 through 0 and finishes after about 61 seconds.
        flow {
            for (i in total downTo 0) {
                emit(i)
                delay(1000)
            }
        }
            .flowOn(Dispatchers.Default)
            .onCompletion {
                // onCompletion also runs when the scope is cancelled, so the button text and
                // clickability are restored even if the countdown stops early.
                onFinish.invoke()//执行结束的回调
            }
            .onEach {
                // The second flowOn moves onEach and onCompletion onto the main thread, so both
                // callbacks can update bound UI fields.
                onTick.invoke(it)//每次减一的回调
            }
            .flowOn(Dispatchers.Main)
            .launchIn(scope)
    }

    /**
     * A successful number change immediately logs the user out, so they must sign in again.
     */
    fun updateAccountMobile(newMobel:String,newCode:String){
        request({
            mineRepository.updateAccountMobile(newMobel,newCode)
        },{
            loginOut()
        },{
            showMessage(it.errorMsg)
        })
    }



    //退出登录
    fun loginOut(){
        val logOutFlow = mineRepository.loginOut()
        viewModelScope.launch {
            logOutFlow.flowOn(Dispatchers.IO)
                .onStart {
                    if (true) {
                        loadingChange.showDialog.postValue("loading...")
                    }
                }
                .catch {
                    //这里不光能捕获到请求错误，还可以捕获到数据转换错误
                    it.printStackTrace()
                    LogUtils.e(">>>>>>> Flow error : \n${it}")
                    val err = ExceptionHandle.handleException(it)
                    commonHandleException(err)
                }
                .onCompletion {
                    if (true) {
                        loadingChange.dismissDialog.postValue(false)
                    }
                }
                .collect {
                    try {
                        // The local login state is cleared before the login-state event is posted,
                        // so listeners see the logged-out state.
                        loginExit()
                        LiveEventBus.get("user_login_state_changed", Boolean::class.javaObjectType).post(true)
                        // The login screen is opened from the current top activity before
                        // ChangePhoneActivity is finished, so a host activity still exists to
                        // start it.
                        toLogin(ActivityUtils.getTopActivity())
                        ActivityUtils.finishActivity(ChangePhoneActivity::class.java)
                    }catch (e:Exception){
                        e.printStackTrace()
                        val err = ExceptionHandle.handleException(e)
                        commonHandleException(e)
                    }
                }
        }
    }

    /**
     * 校验验证码是否正确
     */
    fun checkCode(code:String,mobile:String,smsType:String){
        // On success checkCodeSuccess is set on the main thread for observers to move to the next
        // step; on failure only a message is shown and the LiveData is left unchanged.
        request({
            mineRepository.checkCode(code,mobile,smsType)
        },{
            checkCodeSuccess.value = true
        },{
            showMessage(it.errorMsg)
        })
    }




}
