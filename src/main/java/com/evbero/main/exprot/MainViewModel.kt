/*
 * Runs the startup work for the app's entry screen: it sends an open-app tracking event, reads
 * device ids when online, renews the OAuth token and chooses base URLs for API, web and socket
 * traffic. Network calls run as flows on Dispatchers.IO inside viewModelScope. Results reach the
 * UI only through two LiveData fields: startactLiveData reports the token refresh outcome, and
 * refreshNetUrlSuccess signals that URL selection has ended. Device ids come back through
 * onIdsValid, because the view model passes itself to OaidHelper as the callback.
 */
package com.evbero.main.exprot

import android.content.Context
import android.util.Log
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.NetworkUtils
import com.evbero.base.BaseApplication
import com.evbero.base.viewmodel.BaseViewModel
import com.evbero.basenetwork.network.ExceptionHandle
import com.evbero.common.CommonApplication
import com.evbero.common.CommonConstants
import com.evbero.common.dataembeddingpoint.CommonBaseAPINETWORKApi
import com.evbero.common.dataembeddingpoint.dataEmbeddingPointApi
import com.evbero.common.ext.flow.mapBaseResp
import com.evbero.common.network.NetworkApi
import com.evbero.common.utils.MvvmCacheUtil
import com.evbero.common.utils.OaidHelper
import com.evbero.common.utils.commonHandleException
import com.evbero.login.export.callback.loginService
import com.evbero.login.export.callback.userInfoService
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.launch
import retrofit2.http.GET
import retrofit2.http.Query
import java.util.LinkedHashMap
import java.util.UUID

class MainViewModel : BaseViewModel() , OaidHelper.AppIdsUpdater {
    /**
     * refreshToken writes "fail" when no refresh token is stored, when the request fails or when
     * the reply is incomplete. It writes "success" only after both new tokens are saved.
     */
    var startactLiveData: MutableLiveData<String> = MutableLiveData()
    /**
     * getNetUrl sets this to true on every path it completes, whether or not new URLs were
     * applied, so it marks completion rather than success.
     */
    val refreshNetUrlSuccess = MutableLiveData<Boolean>()
    /**
     * Each call stamps the current time in milliseconds and makes a fresh random pageSessionId, so
     * two calls never share a session id. The response body is ignored by the empty collect.
     */
    fun OpenApp() {
        // LinkedHashMap keeps insertion order, so the event fields are passed on in the order they
        // are added below.
        val hashMap = LinkedHashMap<String, String>()
        hashMap["currentUrl"] = "N_Splash"
        hashMap["eventName"] = "open_app"
        hashMap["eventTime"] = System.currentTimeMillis().toString()
        val pageSessionId = UUID.randomUUID()
        hashMap["pageSessionId"] = pageSessionId.toString()
        hashMap["spm"] = "N_Splash_1.0"
        viewModelScope.launch {
            dataEmbeddingPointApi.sendPoint(hashMap)
                .mapBaseResp()
                .flowOn(Dispatchers.IO)
                .catch { e ->
                    e.printStackTrace()
                    // Errors are only logged and passed to the shared exception handler; the event
                    // is not retried.
                    LogUtils.e(">>>>>>> Flow error : \n$e")
                    val apiException = ExceptionHandle.handleException(e)
                    commonHandleException(apiException)
                }
                .collect { }
        }
    }
    interface refreshtoken {
        /**
         * This Retrofit definition sends the refresh token as a query parameter and reads the
         * reply as a loose map rather than a typed model, so refreshToken checks field types
         * itself.
         */
        @GET("/auth/oauth/token?grant_type=refresh_token&client_id=YOUR_CLIENT_ID&client_secret=YOUR_CLIENT_SECRET")
        fun refreshToken(@Query("refresh_token") refresh_token: String): Flow<Map<String, Any>>
    }


    fun openAppforInterface(){
        loginService.openApp()
    }

    /**
     * Device ids are requested only while a network connection exists; any result arrives later
     * through onIdsValid.
     */
    fun saveDeviceInfo(context: Context) {
        if (NetworkUtils.isConnected()) {
            OaidHelper(this).getDeviceIds(context)
        }
    }

    /**
     * Only the oaid is cached; vaid and aaid are just logged, and a null oaid leaves the cache
     * unchanged.
     */
    override fun onIdsValid(oaid: String?, vaid: String?, aaid: String?) {
        Log.w("OaidHelper", "getDeviceIds: oaid:$oaid -- vaid:$vaid --aaid:$aaid")
        if (oaid != null) {
            MvvmCacheUtil.saveOaid(oaid)
        }
    }

    fun refreshToken() {
        val refresh_token: String? = userInfoService.getRefresh_token()
        if (refresh_token != null) {
            viewModelScope.launch {
                NetworkApi.INSTANCE.getApi(
                    refreshtoken::class.java,
                    CommonConstants.BASE_API_URL)
                    .refreshToken(refresh_token)
                    .flowOn(Dispatchers.IO)
                    .catch { e ->
                        e.printStackTrace()
                        LogUtils.e(">>>>>>> Flow error : \n$e")
                        val apiException = ExceptionHandle.handleException(e)
                        startactLiveData.value = "fail"
                    }
                    .collect {
                        try {
                            val accessToken = it["access_token"]
                            val refreshToken = it["refresh_token"]
                            // Both values must be present and must be Strings. For example, a
                            // reply with an access token but no refresh token counts as "fail",
                            // and neither token is saved.
                            if (accessToken == null || accessToken !is String || refreshToken == null || refreshToken !is String) {
                                startactLiveData.value = "fail"

                            } else {
                                userInfoService.setAccessToken(accessToken)
                                // The returned refresh token replaces the stored one, so the token
                                // just sent is no longer kept.
                                userInfoService.setRefresh_token(refreshToken)
                                startactLiveData.value = "success"
                            }
                        } catch (e: Exception) {
                            e.printStackTrace()
                            val apiException = ExceptionHandle.handleException(e)
                            startactLiveData.value = "fail"
                        }
                    }
            }

        } else {

            // With no stored refresh token, no request is made and failure is posted at once
            // through setValue, which LiveData requires to run on the main thread.
            startactLiveData.value = "fail"
        }
    }

    fun getNetUrl() {
        if (BaseApplication.getInstance() is CommonApplication){
            // Outside production, the cached process URLs are cleared, the gateway lookup is
            // skipped and completion is reported straight away.
            if (!(BaseApplication.getInstance() as CommonApplication).isProduction){
                MvvmCacheUtil.saveProcessApiBaseUrl(null)
                MvvmCacheUtil.saveProcessWebBaseUrl(null)
                MvvmCacheUtil.saveProcessSocketBaseUrl(null)
                refreshNetUrlSuccess.value = true
                return
            }
        }
        viewModelScope.launch {
            NetworkApi.INSTANCE.getApi(CommonBaseAPINETWORKApi::class.java, "https://gateway.example").androidGateway()
                .flowOn(Dispatchers.IO)
                .catch { e ->
                    e.printStackTrace()
                    LogUtils.e(">>>>>>> Flow error : \n$e")
                    val apiException = ExceptionHandle.handleException(e)
                    // A failed lookup still posts true, so a screen waiting on this moves on
                    // without new URLs.
                    refreshNetUrlSuccess.value = true
                }
                .collect {
                    // With version code 120, the entry under the key "120" is used. If that entry
                    // is absent, the first !! throws, and the catch below turns it into a plain
                    // completion.
                    try {
                        // Gateway entries are keyed by the app's version code
                        val s2 = it[AppUtils.getAppVersionCode().toString()]
                        (BaseApplication.getInstance() as? CommonApplication)
                            ?.apiBaseUrl = s2?.gateway!!
                        (BaseApplication.getInstance() as? CommonApplication)
                            ?.webBaseUrl = s2!!.h5
                        (BaseApplication.getInstance() as? CommonApplication)
                            ?.socketBaseUrl = s2!!.socket
                        // The same three URLs are also written to the MvvmCacheUtil cache after
                        // the application fields are set in memory.
                        MvvmCacheUtil.saveProcessApiBaseUrl(s2!!.gateway)
                        MvvmCacheUtil.saveProcessWebBaseUrl(s2!!.h5)
                        MvvmCacheUtil.saveProcessSocketBaseUrl(s2!!.socket)
                        refreshNetUrlSuccess.value = true
                    } catch (e: Exception) {
                        e.printStackTrace()
                        val apiException = ExceptionHandle.handleException(e)
                        refreshNetUrlSuccess.value = true
                    }
                }
        }
    }
}
