/*
 * Base fragment that inflates a data binding from the subclass's generic type and hands setup to
 * subclasses. In onViewCreated it runs the subclass's initView on that binding, then init, which
 * calls initData and subscribes to login bus events only when the hook methods return a callback.
 * On each resume it applies the immersion bar hook, does a one-time lazy load and network-state
 * subscription while the fragment is not hidden, and runs any deferred refresh. Loading dialogs go
 * to the host activity. onAttach must run before showLoading, and mDatabind must exist before
 * onViewCreated.
 */
package com.evbero.base.fragment

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment

import com.gyf.immersionbar.ImmersionBar
import com.evbero.base.activity.BaseDataBindingActivity
import com.evbero.base.network.NetState
import com.evbero.base.network.NetworkStateManager
import com.evbero.ext.inflateWithGeneric
import com.lxj.xpopup.impl.LoadingPopupView

import java.util.UUID

import unnamed.Bus

/**
 * AbstractFragment基类
 */
abstract class BaseDataBindingFragment<DB : ViewDataBinding> : Fragment() {
     lateinit var mActivity: AppCompatActivity
    lateinit var mContext: Context
        protected set
    private var isLoaded = false
    private var pageSessionId: String? = null
    private lateinit var mImmersionBar: ImmersionBar
    lateinit var mDatabind: DB
    var loadingPopup: LoadingPopupView? = null
    val isMDataBindInit get() = this::mDatabind.isInitialized
    var nextResumedRefresh: (() -> Unit)? = null

    /**
     * Creates the id only on the first call: a random UUID string with the current millis
     * appended. Later calls return that same value for this fragment instance.
     */
    fun getPageSession() = pageSessionId ?: run {
        pageSessionId = UUID.randomUUID().toString() + System.currentTimeMillis()
        pageSessionId!!
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Called this early so the session id is fixed before any view setup or subclass work
        // reads it.
        getPageSession()
        mDatabind = inflateWithGeneric(inflater, container, false)
        return mDatabind.root
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // This cast throws if the host activity is not an AppCompatActivity.
        mActivity = context as AppCompatActivity
        mContext = context
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mImmersionBar = ImmersionBar.with(this)
        mDatabind.initView(savedInstanceState)
        init(savedInstanceState)
    }

    protected open fun init(savedInstanceState: Bundle?) {
        initData()
        // Each hook is asked once per view creation. A null return means no bus subscription is
        // made for that event.
        loginSuccessRefresh()?.let { loginCall ->
            Bus.observeInFragment(this, Boolean::class.java, "user_login_state_success") {
                loginCall()
            }
        }
        loginOutRefresh()?.let { loginCall ->
            Bus.observeInFragment(this, Boolean::class.java, "user_login_state_changed") {
                loginCall()
            }
        }

    }

    override fun onResume() {
        super.onResume()
        mImmersionBar.initImmersionBar()
        onVisible()
        // The pending refresh runs at most once. Clearing it keeps the next resume from repeating
        // it.
        nextResumedRefresh?.also {
            it.invoke()
            nextResumedRefresh = null
        }
    }


    /**
     * If the fragment is resumed, the lambda runs at once. Otherwise it replaces any earlier
     * pending lambda and runs on the next onResume.
     */
    fun resumedRefresh(resumedRefresh: (() -> Unit)) {
        if (this.isResumed) {
            resumedRefresh.invoke()
        } else {
            nextResumedRefresh = resumedRefresh
        }
    }


    private fun onVisible() {
        // isLoaded makes this run once per instance until onDestroy resets it. A fragment that is
        // hidden when resumed is skipped and checked again on a later resume.
        if (!isLoaded && !isHidden) {
            lazyLoadData()
            NetworkStateManager.instance.mNetworkStateCallback.observeInFragment(this) {
                // A state delivered while isLoaded is still false is skipped; once the line below
                // runs, later changes reach onNetworkStateChanged.
                if (isLoaded) onNetworkStateChanged(it)
            }
            isLoaded = true
        }
    }

    /**
     * 懒加载
     */
    open fun lazyLoadData() {}

    /**
     * 添加登录通知 不覆盖就不监听
     */
    open fun loginSuccessRefresh(): (() -> Unit)? = null

    /**添加登出通知 不覆盖就不监听*/
    open fun loginOutRefresh(): (() -> Unit)? = null
    /**
     *  初始化沉浸式
     */

    open fun ImmersionBar.initImmersionBar() {}

    /**
     * 网络变化监听 请注意这个不是监听网络连接
     */
    open fun onNetworkStateChanged(netState: NetState) {
    }

    /**
     * When the host is not a BaseDataBindingActivity, this call does nothing.
     */
    open fun showLoading(message: String = "请求网络中...") {
        (mActivity as? BaseDataBindingActivity<*>)?.showLoading(message)
    }

    open fun dismissLoading() {
        (mActivity as? BaseDataBindingActivity<*>)?.dismissLoading()
    }


    /**
     * 设置toolbar防止电池条遮住toolbar内容
     */
    protected fun setToolBar(vararg toolbar: View) {
        ImmersionBar.setTitleBar(this, *toolbar)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Resetting the flag lets lazyLoadData and the network subscription run again if this
        // instance gets a new view.
        isLoaded = false
    }

    open fun layoutId(): Int = 0
    /**
     * 初始化数据
     */
    open fun initData() {}
    /**
     * 初始化view
     */
    abstract fun DB.initView(savedInstanceState: Bundle?)

}
