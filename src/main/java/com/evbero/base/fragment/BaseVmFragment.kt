/*
 * Extends the data-binding base with a view model. Before the base onViewCreated runs, it creates
 * the view model, by default through ViewModelProvider scoped to this fragment using the generic
 * class. It then gives the view model the page session id, registers it as a lifecycle observer
 * and wires its loading events to showLoading and dismissLoading. createObserver runs after the
 * base init, so LiveData observers are added after initView and initData. It also forwards system
 * permission results to EasyPermissions, whose callbacks here only log.
 */
package com.evbero.base.fragment

import android.Manifest
import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View

import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider

import com.blankj.utilcode.util.LogUtils
import com.evbero.base.R
import com.evbero.base.viewmodel.BaseViewModel
import com.evbero.ext.getVmClazz

import pub.devrel.easypermissions.EasyPermissions

/**
 * ViewModelFragment基类
 */
@SuppressLint("Registered")
abstract class BaseVmFragment<DB : ViewDataBinding, VM : BaseViewModel> :
    BaseDataBindingFragment<DB>(), EasyPermissions.PermissionCallbacks {
    lateinit var mViewModel: VM
    /**
     * The order matters here: super.onViewCreated calls initView and init, which may use
     * mViewModel, so the view model must be assigned first.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        //创建ViewModel
        mViewModel = createViewModel()
        mViewModel.pageSessionId = getPageSession()
        //关联ViewModel的生命周期
        lifecycle.addObserver(mViewModel)
        registerUiChange() //给ViewModel添加UI变化的观察者【这个观察者已经被封装了】
        super.onViewCreated(view, savedInstanceState)
    }

     override fun init(savedInstanceState: Bundle?) {
        super.init(savedInstanceState)
        createObserver()
    }

    protected open fun createViewModel():VM{
        return ViewModelProvider(this).get(getVmClazz(this))
    }
    /**
     * 创建liveData观察者
     */
    open fun createObserver() {}
    /**
     * 注册UI事件
     */
    private fun registerUiChange() {
        //显示弹窗
        mViewModel.loadingChange.showDialog.observeInFragment(this) {
            showLoading(it)
        }
        //关闭弹窗
        mViewModel.loadingChange.dismissDialog.observeInFragment(this) {
            dismissLoading()
        }
    }

    /**
     * 一个BD_VM观察可以简称 ，考虑到有些BD和VM单独所属一个模块，不在同一类中，
     * 我需要对他他进行loading事件的 观察 所以单独抽出
     */
    protected fun addLoadingObserve(vararg viewModels: BaseViewModel) {
        // Each given view model gets its own show and dismiss observers tied to this fragment.
        // Passing mViewModel or a duplicate adds a second set of observers for the same events.
        viewModels.forEach { vm ->
            //显示弹窗
            vm.loadingChange.showDialog.observeInFragment(this) {
                showLoading(it)
            }
            //关闭弹窗
            vm.loadingChange.dismissDialog.observeInFragment(this) {
                dismissLoading()
            }
        }
    }
    val REQUEST_BASE_PERMISSION=2
    val voicecallpermissions = arrayOf(
        Manifest.permission.WRITE_EXTERNAL_STORAGE,
        Manifest.permission.RECORD_AUDIO,
        Manifest.permission.READ_EXTERNAL_STORAGE,
        Manifest.permission.MODIFY_AUDIO_SETTINGS
    )

    /**
     * Requests the permissions with the base_permission string as the rationale and
     * REQUEST_BASE_PERMISSION as the request code. The result comes back through
     * onRequestPermissionsResult below.
     */
    fun requestBasePermission(vararg permissions: String) {
        EasyPermissions.requestPermissions(this, getString(R.string.base_permission), REQUEST_BASE_PERMISSION,*permissions)
    }

    override fun onPermissionsDenied(requestCode: Int, perms: List<String>) {
        LogUtils.e("Fragment:onPermissionsDenied")

    }

    override fun onPermissionsGranted(requestCode: Int, perms: List<String>) {
        LogUtils.e("Fragment:onPermissionsGranted")

    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String?>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Passing this lets EasyPermissions call onPermissionsGranted or onPermissionsDenied on
        // this fragment.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions,grantResults, this)
    }



}
