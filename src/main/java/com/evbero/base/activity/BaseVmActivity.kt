/*
 * Base activity that gets its ViewModel during init, ties that ViewModel's loading events to
 * showLoading and dismissLoading, and runs a first-in-first-out queue of onboarding guides. init
 * must run before mViewModel is touched. Permission requests go through EasyPermissions, and the
 * results come back to this class's PermissionCallbacks methods. addGuidePopList fills the guide
 * queue, nextGuidePop moves through it, and jumpAll empties it. All three share guidesPopMap,
 * actorViews, hasGuideShow and homeGuide.
 */
package com.evbero.base.activity

import android.Manifest
import android.os.Bundle
import android.view.View
import androidx.annotation.CallSuper
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import com.binioter.guideview.Component
import com.binioter.guideview.Guide
import com.binioter.guideview.GuideBuilder
import com.blankj.utilcode.util.ConvertUtils
import com.blankj.utilcode.util.LogUtils
import com.evbero.base.R
import com.evbero.base.viewmodel.BaseViewModel
import com.evbero.ext.getVmClazz
import pub.devrel.easypermissions.EasyPermissions

/**
 *    desc   : ViewModel 基类
 */
abstract class BaseVmActivity<DB : ViewDataBinding, VM : BaseViewModel> : BaseDataBindingActivity<DB>(),
                                                                          EasyPermissions.PermissionCallbacks {
    /**
     * 请求权限码
     */
    val REQUEST_BASE_PERMISSION = 1

    /**
     * Kept as an array so it can be passed with the spread operator to requestBasePermission.
     */
    val voicecallpermissions = mutableListOf(
        Manifest.permission.WRITE_EXTERNAL_STORAGE,
        Manifest.permission.RECORD_AUDIO,
        Manifest.permission.READ_EXTERNAL_STORAGE,
        Manifest.permission.MODIFY_AUDIO_SETTINGS)
        .toTypedArray()

    /**
     * Reading mViewModel before init has set it throws UninitializedPropertyAccessException, so
     * callers can check here first.
     */
    fun isViewModelInitialized(): Boolean = ::mViewModel.isInitialized

    lateinit var mViewModel: VM

    /**
     * True while a guide created by showGuide is on screen; addGuidePopList only shows a guide
     * right away when this is false.
     */
    private var hasGuideShow = false

    /**
     * Maps each target view to the guide component drawn over it; an entry is removed as soon as
     * its guide is left.
     */
    private val guidesPopMap: MutableMap<View, Component> by lazy {
        mutableMapOf()
    }

    /**
     * Sets the display order: index 0 is the guide now showing or the next one to show. Adding the
     * same view twice gives two entries but only one map entry.
     */
    private val actorViews: MutableList<View> by lazy {
        mutableListOf()
    }

    /**
     * mViewModel is assigned first because registerUiChange observes its events; createObserver
     * runs only after super.init has finished.
     */
    override fun init(savedInstanceState: Bundle?) {
        mViewModel = createViewModel()
        mViewModel.pageSessionId = getPageSession()
        lifecycle.addObserver(mViewModel)
        registerUiChange()
        super.init(savedInstanceState)
        createObserver()
    }

    /**
     * 创建viewModel
     */
    @CallSuper
    protected open fun createViewModel(): VM = ViewModelProvider(this).get(getVmClazz(this))

    /**
     * 注册UI 事件
     */
    private fun registerUiChange() {
        //显示弹窗
        mViewModel.loadingChange.showDialog.observeInActivity(this) { s ->
            showLoading(s)
        }

        //关闭弹窗
        mViewModel.loadingChange.dismissDialog.observeInActivity(this) {
            dismissLoading()
        }
    }

    /**
     * 添加异步请求的的状态观察
     */
    protected fun addLoadingObserve(vararg viewModels: BaseViewModel) {
        // Each passed ViewModel drives the same loading dialog as mViewModel.
        viewModels.forEach { viewModel ->
            //显示弹窗
            viewModel.loadingChange.showDialog.observeInActivity(this) { s ->
                showLoading(s)
            }

            //关闭弹窗
            viewModel.loadingChange.dismissDialog.observeInActivity(this) {
                dismissLoading()
            }
        }
    }

    /**
     * 创建LiveData数据观察者如果需要观察多个LiveData变化
     * 可重写此方法
     */
    @CallSuper
    open fun createObserver() {

    }

    /*-------------------easyPermission-----------------------*/
    fun requestBasePermission(vararg permission: String) {
        // Uses REQUEST_BASE_PERMISSION as the request code.
        EasyPermissions.requestPermissions(this,
                                           getString(R.string.base_permission),
                                           REQUEST_BASE_PERMISSION,
                                           *permission)
    }

    override fun onPermissionsDenied(requestCode: Int, perms: MutableList<String>) {
        LogUtils.e("onPermissionsDenied")
    }

    override fun onPermissionsGranted(requestCode: Int, perms: MutableList<String>) {
        LogUtils.e("onPermissionsGranted")
    }

    override fun onRequestPermissionsResult(requestCode: Int,
                                            permissions: Array<out String>,
                                            grantResults: IntArray) {
        // Forwarding with this as the callback lets EasyPermissions report back through
        // onPermissionsGranted and onPermissionsDenied.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this)
    }
    /*-------------------easyPermission-----------------------*/

    /**
     * 添加新手引导界面
     *
     * @param actorView 目标控件
     * @param guide 引导控件
     * @param topPadding 控件顶部间隔
     * @param bottomPadding 控件底部间隔
     * @param corner 引导控件圆角度
     *
     */
    fun addGuidePopList(actorView: View,
                        guide: Component,
                        topPadding: Float? = (10f),
                        bottomPadding: Float? = (20f),
                        corner: Float? = 0f) {

        // Queues the guide. The padding and corner values given here only affect a guide that is
        // shown at once; later guides use the values passed to nextGuidePop.
        guidesPopMap[actorView] = guide

        actorViews.add(actorView)

        if(!hasGuideShow){
            showGuide(actorView, topPadding, bottomPadding, corner)
        }
    }

    private fun showGuide(actorView: View,
                          topPadding: Float? = (10f),
                          bottomPadding: Float? = (20f),
                          corner: Float? = 0f) {

        // A view with no queued component shows nothing and leaves hasGuideShow unchanged.
        if(!guidesPopMap.containsKey(actorView)) return


        // Auto-dismiss and outside touches are off, so the guide stays up until nextGuidePop or
        // jumpAll dismisses it. Null sizes fall back to 0, 10 and 20 dp, converted to pixels.
        homeGuide = GuideBuilder().setTargetView(actorView)
            .setAlpha(166)
            .setAutoDismiss(false)
            .setOutsideTouchable(false)
            .setHighTargetCorner(ConvertUtils.dp2px(corner?:0f))
            .setHighTargetPaddingTop(ConvertUtils.dp2px(topPadding?:10f))
            .setHighTargetPaddingBottom(ConvertUtils.dp2px(bottomPadding?:20f))
            .setOnVisibilityChangedListener(object : GuideBuilder.OnVisibilityChangedListener {
                override fun onShown() {

                }

                override fun onDismiss() {

                }
            })
            .addComponent(guidesPopMap[actorView])
            .createGuide()

        homeGuide?.show(this)

        hasGuideShow = true
    }

    /**
     * 所有引导结束后回调
     */
    open fun guideDismissAll(){

    }

    fun nextGuidePop(topPadding: Float? = (10f),
                     bottomPadding: Float? = (20f),
                     corner: Float? = 0f){
        // Dismisses the current guide and drops the front of the queue.
        if(guidesPopMap.isNotEmpty() && actorViews.isNotEmpty()){

            homeGuide?.dismiss()
            hasGuideShow = false

            guidesPopMap.remove(actorViews[0])

            actorViews.removeAt(0)
        }

        // Runs once the queue is empty, including when it was already empty before this call. With
        // queue [A, B], the first call shows B; the second call dismisses B and reaches here.
        if(actorViews.size <= 0){
            guideDismissAll()
        }

        // Shows the new front of the queue, if one remains.
        if(guidesPopMap.isNotEmpty() && actorViews.isNotEmpty()){
            showGuide(actorViews[0], topPadding, bottomPadding, corner)
            hasGuideShow = true
        }

    }

    /**
     * Removes every queued guide and dismisses the one showing. guideDismissAll is not called:
     * MainActivity shows its last guide from there, and that guide ends through this method.
     */
    fun jumpAll(){
        guidesPopMap.clear()

        actorViews.clear()

        homeGuide?.dismiss()
        hasGuideShow = false
    }

    /**
     * The guide most recently shown; it is replaced on each showGuide and is null until the first
     * one.
     */
    private var homeGuide: Guide? = null
}
