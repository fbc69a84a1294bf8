/*
 * Runs the flow that submits an after-sales request. When it emits true, it opens the after-sales
 * list screen and broadcasts a success event. The loading dialog is shown on start and dismissed
 * on completion. Upstream errors are logged and handed to the shared exception handler rather than
 * thrown to the caller.
 */
package com.garrevan.mall.pkg.aftersales

import android.app.Activity
import android.content.Context
import android.content.Intent
import com.blankj.utilcode.util.LogUtils
import com.evbero.base.viewmodel.BaseViewModel
import com.evbero.basenetwork.network.ExceptionHandle
import com.evbero.common.utils.commonHandleException
import com.jeremyliao.liveeventbus.LiveEventBus
import com.beltebex.router.Warehouse
import com.beltebex.router.appContext
import com.beltebex.router.getRouterAndParams
import com.beltebex.router.model.RouteType
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart

internal suspend fun applySaleSubscribe(flowContext: CoroutineContext?, subscribe: Flow<Boolean?>, showLoading: Boolean, viewModel: BaseViewModel) {
    // Only the upstream subscribe moves to flowContext; a null context leaves it running in the
    // collector's context.
    val flow = flowContext?.let {
        subscribe.flowOn(it)
    } ?: subscribe
    flow.onStart {
        if (showLoading) {
            viewModel.loadingChange.showDialog.postValue("loading...")
        }
    }.catch {
        // Errors are swallowed here, so onCompletion then finishes normally and still dismisses
        // the dialog.
        it.printStackTrace()
        LogUtils.e(""">>>>>>> Flow error : 
$it""")
        val appException = ExceptionHandle.handleException(it)
        commonHandleException(appException)
    }.onCompletion {
        if (showLoading) {
            viewModel.loadingChange.dismissDialog.postValue(false)
        }
    }.collect {
        // catch does not see exceptions thrown inside collect, so routing or event failures are
        // handled by this try instead of reaching the caller.
        try {
            //添加售后成功
            if (it == true) {
                // Open the after-sales list screen through the router
                val context: Context = appContext
                // Only a true emission gets here; false and null emissions do nothing.
                val (path, params) = getRouterAndParams("mall/aftersaleslist")
                val meta = Warehouse.routes[path]
                // Navigation is skipped unless the path is registered as an ACTIVITY route, yet
                // the success event below is still posted.
                if (meta != null && meta.type == RouteType.ACTIVITY) {
                    val intent = Intent(context, meta.destination)
                    // Starting an activity from a non-Activity context requires
                    // FLAG_ACTIVITY_NEW_TASK.
                    if (context !is Activity) {
                        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                    }
                    params?.forEach { (key, value) ->
                        intent.putExtra(key, value)
                    }
                    context.startActivity(intent)
                }
                LiveEventBus
                    .get("aftersales_apply", String::class.java)
                    .post("after_success")
            }
        } catch (e: Exception) {
            e.printStackTrace()
            val appException = ExceptionHandle.handleException(e)
            commonHandleException(appException)
        }
    }
}
