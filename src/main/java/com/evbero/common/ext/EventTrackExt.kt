/*
 * Lets activities, fragments and view models report analytics events through thin extension
 * wrappers that each fix an event name and fill in a page session id and a timestamp. Every
 * wrapper forwards to the top-level eventTrack, which turns the arguments into a map of strings
 * and passes it to eventTrackApp. eventTrackApp logs the map, sends it through
 * dataEmbeddingPointApi.sendPoint as a flow, logs the response or error, and collects it in the
 * application scope. Calls return at once with no result, so callers cannot wait for or observe
 * delivery.
 */
package com.evbero.common.ext

import com.blankj.utilcode.util.LogUtils
import com.evbero.base.BaseApplication
import com.evbero.base.activity.BaseDataBindingActivity
import com.evbero.base.fragment.BaseDataBindingFragment
import com.evbero.base.viewmodel.BaseViewModel
import com.evbero.common.dataembeddingpoint.dataEmbeddingPointApi
import com.evbero.common.ext.flow.flowOnIO
import com.evbero.common.ext.flow.mapBaseResp
import com.evbero.common.ext.util.toJson
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

//======================================================================================================
//DataBinding Activity 扩展
//======================================================================================================
fun BaseDataBindingActivity<*>.eventTrackClick(
    currentUrl: String,
    spm: String? = null,
    param: Any? = null,
    pageSessionId: String = getPageSession(),
    eventTime: Long = System.currentTimeMillis()
) = com.evbero.common.ext.eventTrack(currentUrl, spm, param, "click", pageSessionId, eventTime)

/**
 * Default arguments are evaluated when this wrapper is called. eventTime therefore records the
 * moment of the call, and pageSessionId is read from the activity's getPageSession() at that time,
 * not when the request goes out.
 */
fun BaseDataBindingActivity<*>.eventTrackLoad(
    currentUrl: String,
    spm: String? = null,
    param: Any? = null,
    pageSessionId: String = getPageSession(),
    eventTime: Long = System.currentTimeMillis()
) = com.evbero.common.ext.eventTrack(currentUrl, spm, param, "load", pageSessionId, eventTime)

/**
 * Same shape as the load wrapper; only the fixed event name passed on differs.
 */
fun BaseDataBindingActivity<*>.eventTrackExit(
    currentUrl: String,
    spm: String? = null,
    param: Any? = null,
    pageSessionId: String = getPageSession(),
    eventTime: Long = System.currentTimeMillis()
) = com.evbero.common.ext.eventTrack(currentUrl, spm, param, "exit", pageSessionId, eventTime)

/**
 * Passes this literal event name exactly as written. The Fragment and ViewModel background
 * wrappers pass the same string, so all three report under one name.
 */
fun BaseDataBindingActivity<*>.eventTrackBackground(
    currentUrl: String,
    spm: String? = null,
    param: Any? = null,
    pageSessionId: String = getPageSession(),
    eventTime: Long = System.currentTimeMillis()
) = com.evbero.common.ext.eventTrack(currentUrl, spm, param, "backgroud", pageSessionId, eventTime)

/**
 * Foreground counterpart; the Fragment and ViewModel versions send the identical literal name.
 */
fun BaseDataBindingActivity<*>.eventTrackForeground(
    currentUrl: String,
    spm: String? = null,
    param: Any? = null,
    pageSessionId: String = getPageSession(),
    eventTime: Long = System.currentTimeMillis()
) = com.evbero.common.ext.eventTrack(currentUrl, spm, param, "foregroud", pageSessionId, eventTime)

/**
 * Generic form for names other than the five fixed ones. eventName has no default and follows
 * defaulted parameters, so it is usually passed by name. The fully qualified call targets the
 * top-level function; an unqualified eventTrack here could resolve to this same extension through
 * the implicit receiver and recurse.
 */
fun BaseDataBindingActivity<*>.eventTrack(
    currentUrl: String,
    spm: String? = null,
    param: Any? = null,
    eventName: String,
    pageSessionId: String = getPageSession(),
    eventTime: Long = System.currentTimeMillis()
) = com.evbero.common.ext.eventTrack(currentUrl, spm, param, eventName, pageSessionId, eventTime)

//======================================================================================================
//DataBinding Fragment 扩展
//======================================================================================================
fun BaseDataBindingFragment<*>.eventTrackClick(
    currentUrl: String,
    spm: String? = null,
    param: Any? = null,
    pageSessionId: String = getPageSession(),
    eventTime: Long = System.currentTimeMillis()
) = com.evbero.common.ext.eventTrack(currentUrl, spm, param, "click", pageSessionId, eventTime)

/**
 * Fragment wrappers mirror the activity ones and take the default session id from the fragment's
 * own getPageSession().
 */
fun BaseDataBindingFragment<*>.eventTrackLoad(
    currentUrl: String,
    spm: String? = null,
    param: Any? = null,
    pageSessionId: String = getPageSession(),
    eventTime: Long = System.currentTimeMillis()
) = com.evbero.common.ext.eventTrack(currentUrl, spm, param, "load", pageSessionId, eventTime)

fun BaseDataBindingFragment<*>.eventTrackExit(
    currentUrl: String,
    spm: String? = null,
    param: Any? = null,
    pageSessionId: String = getPageSession(),
    eventTime: Long = System.currentTimeMillis()
) = com.evbero.common.ext.eventTrack(currentUrl, spm, param, "exit", pageSessionId, eventTime)

fun BaseDataBindingFragment<*>.eventTrackBackground(
    currentUrl: String,
    spm: String? = null,
    param: Any? = null,
    pageSessionId: String = getPageSession(),
    eventTime: Long = System.currentTimeMillis()
) = com.evbero.common.ext.eventTrack(currentUrl, spm, param, "backgroud", pageSessionId, eventTime)

fun BaseDataBindingFragment<*>.eventTrackForeground(
    currentUrl: String,
    spm: String? = null,
    param: Any? = null,
    pageSessionId: String = getPageSession(),
    eventTime: Long = System.currentTimeMillis()
) = com.evbero.common.ext.eventTrack(currentUrl, spm, param, "foregroud", pageSessionId, eventTime)

/**
 * The qualified call has the same purpose as in the activity generic form.
 */
fun BaseDataBindingFragment<*>.eventTrack(
    currentUrl: String,
    spm: String? = null,
    param: Any? = null,
    eventName: String,
    pageSessionId: String = getPageSession(),
    eventTime: Long = System.currentTimeMillis()
) = com.evbero.common.ext.eventTrack(currentUrl, spm, param, eventName, pageSessionId, eventTime)

//======================================================================================================
//ViewModel 扩展
//======================================================================================================
fun BaseViewModel.eventTrackClick(
    currentUrl: String,
    spm: String? = null,
    param: Any? = null,
    pageSessionId: String = pageSession,
    eventTime: Long = System.currentTimeMillis()
) = com.evbero.common.ext.eventTrack(currentUrl, spm, param, "click", pageSessionId, eventTime)

/**
 * View model wrappers take the default session id from the pageSession property rather than a
 * getter call. It is still read when the wrapper is called.
 */
fun BaseViewModel.eventTrackLoad(
    currentUrl: String,
    spm: String? = null,
    param: Any? = null,
    pageSessionId: String = pageSession,
    eventTime: Long = System.currentTimeMillis()
) = com.evbero.common.ext.eventTrack(currentUrl, spm, param, "load", pageSessionId, eventTime)

fun BaseViewModel.eventTrackExit(
    currentUrl: String,
    spm: String? = null,
    param: Any? = null,
    pageSessionId: String = pageSession,
    eventTime: Long = System.currentTimeMillis()
) = com.evbero.common.ext.eventTrack(currentUrl, spm, param, "exit", pageSessionId, eventTime)

fun BaseViewModel.eventTrackBackground(
    currentUrl: String,
    spm: String? = null,
    param: Any? = null,
    pageSessionId: String = pageSession,
    eventTime: Long = System.currentTimeMillis()
) = com.evbero.common.ext.eventTrack(currentUrl, spm, param, "backgroud", pageSessionId, eventTime)

fun BaseViewModel.eventTrackForeground(
    currentUrl: String,
    spm: String? = null,
    param: Any? = null,
    pageSessionId: String = pageSession,
    eventTime: Long = System.currentTimeMillis()
) = com.evbero.common.ext.eventTrack(currentUrl, spm, param, "foregroud", pageSessionId, eventTime)

/**
 * As in the other generic forms, the qualified name keeps this call from resolving back to this
 * extension.
 */
fun BaseViewModel.eventTrack(
    currentUrl: String,
    spm: String? = null,
    param: Any? = null,
    eventName: String,
    pageSessionId: String = pageSession,
    eventTime: Long = System.currentTimeMillis()
) = com.evbero.common.ext.eventTrack(currentUrl, spm, param, eventName, pageSessionId, eventTime)

//======================================================================================================
//基础 埋点请求
//======================================================================================================
fun eventTrack(
    currentUrl: String,
    spm: String? = null,
    param: Any? = null,
    eventName: String,
    pageSessionId: String,
    eventTime: Long = System.currentTimeMillis()
) {
    // Every value is a string. A null spm or param becomes an empty string, and a non-null param
    // is serialized with toJson. eventTime is written as decimal milliseconds, so 1234L becomes
    // "1234".
    val params = mutableMapOf(
        "currentUrl" to currentUrl,
        "spm" to (spm ?: ""),
        "param" to (param?.toJson() ?: ""),
        "eventName" to eventName,
        "eventTime" to eventTime.toString(),
        "pageSessionId" to pageSessionId
    )
    // The map is handed on unchanged; eventTrackApp also accepts maps that callers build directly.
    eventTrackApp(params)
}

/**
 * Returns as soon as the flow is launched; the send runs asynchronously and its outcome is only
 * logged.
 */
fun eventTrackApp(eventTrackParams: Map<String, String>) {
    LogUtils.d(">>>>>>> eventTrack params : \n$eventTrackParams")
    // catch comes after the request steps, so their exceptions are logged instead of reaching the
    // app scope, and onEach then logs nothing. launchIn uses the application-wide scope, so the
    // send is not tied to the screen that triggered it.
    dataEmbeddingPointApi
        .sendPoint(eventTrackParams)
        .mapBaseResp()
        .flowOnIO()
        .catch { it.printStackTrace();LogUtils.e(">>>>>>> eventTrack error : \n$it") }
        .onEach { LogUtils.d(">>>>>>> eventTrack Resp : \n$it") }
        .launchIn(BaseApplication.instance.getAppScope())
}
