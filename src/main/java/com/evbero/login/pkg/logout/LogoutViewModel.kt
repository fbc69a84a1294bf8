/*
 * Drives an account-deletion flow: send an SMS code, check it, then delete the account and route
 * the user back to login. Each request collects a network flow on IO, shows the loading dialog
 * before collection and dismisses it on completion, and routes upstream errors to
 * commonHandleException. sendCode signs a server-issued string to request the SMS and then drives
 * textdes and sendEnable through a countdown. checkCode reports the server's boolean through
 * checkLiveData. delAccount logs out and opens the "main" and "user/login" activities through the
 * router's Warehouse table.
 */
package com.evbero.login.pkg.logout

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.blankj.utilcode.util.LogUtils
import com.evbero.base.viewmodel.BaseViewModel
import com.evbero.basenetwork.network.ExceptionHandle
import com.evbero.callback.databind.BooleanObservableField
import com.evbero.callback.databind.StringObservableField
import com.evbero.common.ext.flow.mapBaseResp
import com.evbero.common.ext.request
import com.evbero.common.ext.util.showMessage
import com.evbero.common.utils.commonHandleException
import com.evbero.login.export.callback.loginService as exportLoginService
import com.evbero.login.pkg.login.loginService
import com.evbero.login.pkg.repository.LoginRepository
import com.evbero.login.pkg.utils.SignUtils
import com.beltebex.router.Warehouse
import com.beltebex.router.appContext
import com.beltebex.router.getRouterAndParams
import com.beltebex.router.model.RouteMeta
import com.beltebex.router.model.RouteType
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch

class LogoutViewModel : BaseViewModel(){
    /**
     * Created lazily on the first sendCode call.
     */
    val loginRepository : LoginRepository by lazy {
        LoginRepository()
    }
    /**
     * Label for the send button: "重新发送N" while the countdown runs, reset to "发送验证码" when it
     * reaches 0.
     */
    var textdes = StringObservableField("发送验证码")
    /**
     * False from a successful send until the countdown ends or is cancelled.
     */
    var sendEnable = BooleanObservableField(true)

    /**
     * Set only when the check response holds a Boolean under "result"; any other response leaves
     * the previous value in place.
     */
    var checkLiveData = MutableLiveData<Boolean>()

    /**
     * The phone must parse as a Long, because it is fed to SignUtils.sign; a NumberFormatException
     * is caught below and passed to commonHandleException.
     */
    fun sendCode(phone : String){
        viewModelScope.launch {
            loginRepository.getRandStr()
                .mapBaseResp()
                .flowOn(Dispatchers.IO)//指定在IO线程中
                .onStart {
                    loadingChange.showDialog.postValue("loading...")
                }   //在flow收集前回调
                .catch { e ->
                    e.printStackTrace()
                    LogUtils.e(">>>>>>> Flow error : \n$e")
                    commonHandleException(ExceptionHandle.handleException(e))
                }   //在flow收集前捕获异常
                .onCompletion {
                    loadingChange.dismissDialog.postValue(false)
                }   //在flow收集后回调
                .collect {response ->
                    try {
                        val curTime = System.currentTimeMillis()
                        // A random value drawn with bounds 0 and 9, used both as a request field
                        // and in the signature.
                        val random = SignUtils.getRandom(0, 9)

                        // The server string from getRandStr is sent raw and also signed together
                        // with phone, time and random value; the final 3 matches the smsType that
                        // checkCode sends.
                        request({ loginRepository.sendLoginOrRegistSms(
                            phone,
                            curTime,
                            random,
                            SignUtils.sign(phone.toLong(),curTime,random,response.toString()),
                            response.toString(),3) },
                            {

                                showMessage("注销验证码发送成功")
                                sendEnable.set(false)
                                // Emits 60 down to 0 with a one-second delay after each value, so
                                // the button stays disabled for about 61 seconds; it runs in
                                // viewModelScope, apart from the outer collect.
                                flow {
                                    for (i in 60.downTo(0)) {
                                        emit(i)
                                        delay(1000)
                                    }
                                }.onEach {
                                    // At 0 the button is re-enabled and the original label
                                    // restored.
                                    if (it == 0) {
                                        sendEnable.set(true)
                                        textdes.set("发送验证码")
                                    } else
                                        textdes.set("重新发送$it")
                                }.onCompletion {
                                    // Also re-enables the button if the countdown is cancelled
                                    // early, such as when viewModelScope is cleared.
                                    sendEnable.set(true)
                                }.launchIn(viewModelScope)
                            },
                            {
                                showMessage(it.errorMsg)
                            }
                        )
                    } catch (e: Exception) {
                        e.printStackTrace()
                        ExceptionHandle.handleException(e)
                        commonHandleException(e)

                    }

                }
        }


    }





    /**
     * content is the code the user entered; smsType 3 ties the check to the code sent by sendCode.
     */
    fun checkCode(content: String, phone : String) {

        // LinkedHashMap keeps the request fields in insertion order.
        val map = LinkedHashMap<String,Any>()
        map["code"] = content
        map["mobile"] = phone
        map["smsType"] = 3

        viewModelScope.launch {
            loginService.checkcode(map)
                .mapBaseResp()
                .flowOn(Dispatchers.IO)//指定在IO线程中
                .onStart {
                    loadingChange.showDialog.postValue("loading...")
                }   //在flow收集前回调
                .catch { e ->
                    e.printStackTrace()
                    LogUtils.e(">>>>>>> Flow error : \n$e")
                    commonHandleException(ExceptionHandle.handleException(e))
                }   //在flow收集前捕获异常
                .onCompletion {
                    loadingChange.dismissDialog.postValue(false)
                }   //在flow收集后回调
                .collect {response ->
                        try {
                            // The response may be null, so the lookup uses a safe call.
                            val result = response?.get("result")
                            if (result is Boolean) {
                                checkLiveData.value = result
                            }


                        }catch (e: Exception) {
                            e.printStackTrace()
                            ExceptionHandle.handleException(e)
                            commonHandleException(e)

                        }
                    }

                }
        }




    /**
     * Only deleteReasonType, reason and a fixed phoneType go into the request.
     */
    fun delAccount(
        phone: String?,
        reasontype:Int,
        resonString : String,
    ) {
        val map = LinkedHashMap<String,Any>()
        map["deleteReasonType"] = reasontype
        // phoneType is sent as the string "1", not a number.
        map["phoneType"] = "1"
        map["reason"] = resonString

        viewModelScope.launch {
            loginService.deleteAccount(map)
                .mapBaseResp()
                .flowOn(Dispatchers.IO)//指定在IO线程中
                .onStart {
                    loadingChange.showDialog.postValue("loading...")
                }   //在flow收集前回调
                .catch { e ->
                    e.printStackTrace()
                    LogUtils.e(">>>>>>> Flow error : \n$e")
                    commonHandleException(ExceptionHandle.handleException(e))
                }   //在flow收集前捕获异常
                .onCompletion {
                    loadingChange.dismissDialog.postValue(false)
                }   //在flow收集后回调
                .collect {
                    try {
                        // Login state is cleared before any navigation, so the screens opened next
                        // start logged out.
                        exportLoginService.loginOut()
                        val context: Context = appContext
                        // getRouterAndParams yields the route key and an optional parameter map; a
                        // route missing from Warehouse.routes, or one that is not an activity, is
                        // skipped without error.
                        val routeAndParams = getRouterAndParams("main")
                        val info: RouteMeta? = Warehouse.routes[routeAndParams.first]
                        if (info != null) {
                            if (info.type === RouteType.ACTIVITY) {
                                val intent = Intent(context, info.destination)
                                if (context !is Activity) {
                                    // appContext may not be an Activity, and starting an activity
                                    // from such a context needs FLAG_ACTIVITY_NEW_TASK.
                                    intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                                }
                                val paramsMap = routeAndParams.second
                                if (paramsMap != null) {
                                    val ite = paramsMap.entries.iterator()
                                    while (ite.hasNext()) {
                                        val next = ite.next()
                                        // Every parameter value is cast to String; any other type
                                        // throws ClassCastException, which is caught below, and
                                        // the login route is then never opened.
                                        intent.putExtra(next.key, next.value as String)
                                    }
                                }
                                context.startActivity(intent)
                            }
                        }

                        val context1: Context = appContext
                        // The login activity is started after main, so it opens on top of it.
                        val routeAndParams1 = getRouterAndParams("user/login")
                        val info1: RouteMeta? = Warehouse.routes[routeAndParams1.first]
                        if (info1 != null) {
                            if (info1.type === RouteType.ACTIVITY) {
                                val intent = Intent(context1, info1.destination)
                                if (context1 !is Activity) {
                                    intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                                }
                                val paramsMap = routeAndParams1.second
                                if (paramsMap != null) {
                                    val ite = paramsMap.entries.iterator()
                                    while (ite.hasNext()) {
                                        val next = ite.next()
                                        intent.putExtra(next.key, next.value as String)
                                    }
                                }
                                context1.startActivity(intent)
                            }
                        }


                    }catch (e: Exception) {
                            e.printStackTrace()
                            ExceptionHandle.handleException(e)
                            commonHandleException(e)

                        }
                    }

                }
    }

}
