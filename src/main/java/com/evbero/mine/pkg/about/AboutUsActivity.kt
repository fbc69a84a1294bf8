/*
 * Shows the app version and three tap-throttled rows: two open web pages through webviewService,
 * and one asks MineRepository whether a newer version exists. The check runs as a flow on
 * Dispatchers.IO in a per-tap BaseViewModel scope, parented to checkVersionJob so onDestroy
 * cancels it. A loading dialog brackets the check; a new version routes to the "main/update"
 * activity with the result as JSON, anything else shows a toast.
 */
package com.evbero.mine.pkg.about

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.viewModelScope
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.LogUtils
import com.evbero.base.activity.BaseDataBindingActivity
import com.evbero.base.viewmodel.BaseViewModel
import com.evbero.basenetwork.network.ExceptionHandle
import com.evbero.common.CommonConstants
import com.evbero.common.asm.doubletap.DoubleTapCheck
import com.evbero.common.ext.flow.mapBaseResp
import com.evbero.common.ext.util.showToast
import com.evbero.common.utils.MoshiHelper
import com.evbero.common.utils.commonHandleException
import com.evbero.login.export.callback.webviewService
import com.evbero.mine.pkg.databinding.ActivityAboutUsBinding
import com.evbero.mine.pkg.repository.MineRepository
import com.beltebex.router.Warehouse
import com.beltebex.router.getRouterAndParams
import com.beltebex.router.model.RouteMeta
import com.beltebex.router.model.RouteType
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch
import kotlin.coroutines.CoroutineContext

class AboutUsActivity : BaseDataBindingActivity<ActivityAboutUsBinding>() {

    /**
     * Kept in the companion, so the tap throttles are shared by every instance of this screen and
     * outlive recreation.
     */
    companion object {
        private val doubleTapUserAgreement = DoubleTapCheck()
        private val doubleTapPrivacy = DoubleTapCheck()
        private val doubleTapCheckVersion = DoubleTapCheck()
    }

    /**
     * Parent of every version-check coroutine; passing it to launch replaces the scope's job as
     * parent, so cancelling it here is what stops an in-flight check.
     */
    private val checkVersionJob = SupervisorJob()

    override fun onDestroy() {
        checkVersionJob.cancel()
        super.onDestroy()
    }

    override fun ActivityAboutUsBinding.initView(savedInstanceState: Bundle?) {
        setToolBar(arrayOf(toolbar), mineIvClose)
        mineTvVersion.text = "Version " + AppUtils.getAppVersionName()

        mineFlUserAgreement.setOnClickListener {
            // A false from isNotDoubleTap means this tap is throttled, so it is dropped.
            if (!doubleTapUserAgreement.isNotDoubleTap()) {
                return@setOnClickListener
            }
            webviewService.toWebView(mContext, CommonConstants.BASE_WEB_SERVICETERM, "用户协议")
        }
        mineFlPrivacyAgreement.setOnClickListener {
            if (!doubleTapPrivacy.isNotDoubleTap()) {
                return@setOnClickListener
            }
            webviewService.toWebView(mContext, CommonConstants.BASE_WEB_PRIVACY, "隐私政策")
        }
        mineFlCheckversion.setOnClickListener {
            if (!doubleTapCheckVersion.isNotDoubleTap()) {
                return@setOnClickListener
            }
            // 是否有新版本以服务端返回的标志为准
            val versionFlow = MineRepository().checkVersion()
            val viewModel = BaseViewModel()
            val mappedFlow = versionFlow.mapBaseResp()
            val flowOnContext: CoroutineContext = Dispatchers.IO
            val showLoading = true
            viewModel.viewModelScope.launch(checkVersionJob) {
                // flowOn moves only the upstream work to IO; onStart, catch, onCompletion and
                // collect run in the launch's context.
                mappedFlow.flowOn(flowOnContext)
                    .onStart {
                        if (showLoading) {
                            viewModel.loadingChange.showDialog.postValue("loading...")
                        }
                    }
                    .catch { e ->
                        e.printStackTrace()
                        LogUtils.e(">>>>>>> Flow error : \n$e")
                        // Upstream failures end here and are not rethrown, so onCompletion still
                        // sees the flow end and dismisses the dialog.
                        ExceptionHandle.handleException(e).commonHandleException()
                    }
                    .onCompletion {
                        // Runs on success, failure or cancellation alike, so the dialog is
                        // dismissed on every path.
                        if (showLoading) {
                            viewModel.loadingChange.dismissDialog.postValue(false)
                        }
                    }
                    .collect {
                        // Errors thrown inside collect are downstream of catch, so they need their
                        // own try.
                        try {
                            it?.run {
                                // A null result or a null or false flag both fall to the
                                // up-to-date toast; only an explicit true opens the update screen.
                                if (newVersionFlag == true) {
                                    val context = mContext
                                    val routerAndParams = getRouterAndParams("main/update")
                                    val meta: RouteMeta? = Warehouse.routes[routerAndParams.first]
                                    // If the route is missing or not an activity, nothing happens
                                    // and no toast is shown.
                                    if (meta != null && meta.type == RouteType.ACTIVITY) {
                                        val intent = Intent(context, meta.destination)
                                        // Starting an activity from a non-activity context needs a
                                        // new task.
                                        if (context !is Activity) {
                                            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                                        }
                                        routerAndParams.second?.let { params ->
                                            for ((key, value) in params) {
                                                intent.putExtra(key, value)
                                            }
                                        }
                                        // The whole VersionEntity goes in as JSON under "data"
                                        // after the route parameters, so a route parameter named
                                        // "data" would be overwritten.
                                        intent.putExtra(
                                            "data",
                                            MoshiHelper.mosh.adapter(VersionEntity::class.java).toJson(this)
                                        )
                                        context.startActivity(intent)
                                    }
                                } else {
                                    "已经是最新版本".showToast()
                                }
                            } ?: kotlin.run {
                                "已经是最新版本".showToast()
                            }
                        } catch (e: Exception) {
                            e.printStackTrace()
                            ExceptionHandle.handleException(e).commonHandleException()
                        }
                    }
            }.start()
        }
    }
}
