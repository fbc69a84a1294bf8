/*
 * Builds the screen from a generically inflated data binding, or from a layout id as a fallback,
 * then wires network-state listeners, login-state observers, immersive bar styling and a deferred
 * resume callback. onCreate keeps a fixed order: ImmersionBar is created, the page session is
 * made, the content view is set, the network listener is registered, init runs the subclass
 * initView on mDatabind, and then the login hooks are observed. onDestroy undoes this by
 * cancelling the scope if it was created, dismissing the loading popup and unregistering the
 * network listener.
 */
package com.evbero.base.activity

import android.content.Context
import android.os.Bundle
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.LayoutInflaterCompat
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.Observer
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.NetworkUtils
import com.gyf.immersionbar.ImmersionBar
import com.evbero.base.network.NetState
import com.evbero.base.network.NetworkStateManager
import com.evbero.base.network.NetworkStateReceive
import com.evbero.common.asm.doubletap.DoubleTapCheck
import com.evbero.ext.inflateWithGeneric
import com.evbero.ext.showLoadingExt
import com.lxj.xpopup.impl.LoadingPopupView
import java.util.UUID
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import unnamed.Bus

/**
 * DataBinding 基类 Activity
 */
abstract class BaseDataBindingActivity<DB : ViewDataBinding> : AppCompatActivity() {

	companion object {
		/**
		 * Lives in the companion object, so one instance is shared by every activity of this
		 * hierarchy.
		 */
		private val doubleTapCheck = DoubleTapCheck()
	}

	//延迟到Activity销毁时一块释放
	private var mScope: CoroutineScope? = null

	//自定义协程作用域
	public fun scope(): CoroutineScope {
		// The scope is created only on first call, so onDestroy cancels it only if some caller
		// asked for it.
		if (mScope == null) {
			mScope = MainScope()
		}
		return mScope!!
	}

	var loadingPopup: LoadingPopupView? = null

	private var pageSessionId: String? = null
	public fun getPageSession(): String {
		if (pageSessionId == null) {
			// A random UUID joined with the current millis, made once per activity instance and
			// cached for later calls.
			pageSessionId = "" + UUID.randomUUID() + System.currentTimeMillis().toString()
		}
		return pageSessionId!!
	}

	private val networkStateReceive: NetworkStateReceive by lazy {
		NetworkStateReceive()
	}

	//context
	public lateinit var mContext: Context
		protected set

	public lateinit var mDatabind: DB

	/**
	 * Lets callers check first, since reading the lateinit mDatabind before initDataBind assigns
	 * it throws.
	 */
	fun isMDataBindingInitialized(): Boolean = ::mDatabind.isInitialized

	public open fun showLoading(message: String = "请求网络中...") {
		showLoadingExt(message)
	}

	public open fun dismissLoading() {
		if (loadingPopup != null) {
			loadingPopup?.dismiss()
		}
	}

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		// Must be assigned before onResume, which styles the bar through this field.
		mImmersionBar = ImmersionBar.with(this)
		//获取context
		mContext = this
		//生成pageSession
		getPageSession()

		/**
		 * 如果要使用DataBinding清台, 这里返回DataBinding根布局
		 * 如果不使用, 则在下面setContentView(layoutId))
		 */
		initDataBind()?.apply {
			// A null from initDataBind makes the layout id the content view instead.
			setContentView(this)
		} ?: setContentView(layoutId())
		NetworkUtils.registerNetworkStatusChangedListener(networkStateReceive)
		this.init(savedInstanceState)
		// Each hook is asked once here, and a null return means no observer is registered for that
		// event.
		loginSuccessRefresh()?.let { loginCall ->
			Bus.observe<Boolean>("user_login_state_success").observe(this, Observer {
				loginCall.invoke()
			})
		}
		loginOutRefresh()?.let { loginCall ->
			Bus.observe<Boolean>("user_login_state_changed").observe(this, Observer {
				loginCall.invoke()
			})
		}
	}

	protected open fun init(savedInstanceState: Bundle?) {
		mDatabind.initView(savedInstanceState)
		NetworkStateManager.instance.mNetworkStateCallback.observeInActivity(this, Observer {
			onNetworkStateChanged(it)
		})
	}

	open fun onNetworkStateChanged(netState: NetState) {

	}


	lateinit var mImmersionBar: ImmersionBar

	override fun onResume() {
		super.onResume()
		mImmersionBar.initImmersionBar()
		// A callback stored by resumedRefresh runs once on the next resume and is then cleared, so
		// later resumes skip it.
		nextResumedRefresh?.let {
			it.invoke()
			nextResumedRefresh = null
		}
	}

	/* ** /
	 * 初始化沉浸式
	 */
	open fun ImmersionBar.initImmersionBar() {
		navigationBarColor(android.R.color.white).statusBarDarkFont(true).navigationBarDarkIcon(true)
			.init()
	}

	var nextResumedRefresh: (() -> Unit)? = null

	public open fun loginSuccessRefresh(): (() -> Unit)? = null
	public open fun loginOutRefresh(): (() -> Unit)? = null

	protected fun resumed(): Boolean {
		return lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)
	}

	fun resumedRefresh(resumedRefresh: () -> Unit) {
		// Runs at once when resumed; otherwise it replaces any pending callback, so only the
		// latest one runs.
		if (lifecycle.currentState >= Lifecycle.State.RESUMED) {
			resumedRefresh()
		} else {
			this.nextResumedRefresh = resumedRefresh
		}
	}

	/**
	 * 用于状态栏设置TitleBar
	 */
	protected fun setToolBar(toolbar: Array<View>, backView: View? = null) {
		ImmersionBar.setTitleBar(this, *toolbar)
		backView?.setOnClickListener {
			// Returns early when the tap counts as a repeat.
			if (!doubleTapCheck.isNotDoubleTap()) return@setOnClickListener
			finish()
		}
	}

	override fun onDestroy() {
		super.onDestroy()
		mScope?.cancel()
		dismissLoading()
		NetworkUtils.unregisterNetworkStatusChangedListener(networkStateReceive)
	}

	private fun setFactory2() {
		LayoutInflaterCompat.setFactory2(layoutInflater, object : LayoutInflater.Factory2 {
			override fun onCreateView(name: String, context: Context, attrs: AttributeSet): View? {
				// Returning null lets the inflater use its default creation for this form.
				return null
			}

			override fun onCreateView(parent: View?, name: String, context: Context, attrs: AttributeSet): View? {
				// Holds milliseconds despite the name; 9 ms or more is logged as an error, 2 to 8
				// ms as a warning, and 1 ms or less is not logged.
				val nanoTime = System.currentTimeMillis()
				return this@BaseDataBindingActivity.delegate.createView(parent, name, context, attrs).let {
					val nanoTime2 = System.currentTimeMillis() - nanoTime
					when {
						nanoTime2 > 8 -> LogUtils.e("Factory2", "${this@BaseDataBindingActivity} \n: $name \n$it \ncost: [$nanoTime2]")
						nanoTime2 > 1 -> LogUtils.w("Factory2", "${this@BaseDataBindingActivity} \n: $name \n$it \ncost: [$nanoTime2]")
					}
					it
				}
			}
		})
	}

	/**
	 * 初始化View
	 */
	abstract fun DB.initView(savedInstanceState: Bundle?)

	/**
	 * 初始化根布局
	 */
	public open fun layoutId(): Int = 0

	/**
	 * 初始化databind
	 */
	public open fun initDataBind(): View? {
		// Assigns mDatabind as a side effect; an override that skips this leaves init with no
		// binding to call initView on.
		return inflateWithGeneric<DB>(LayoutInflater.from(this)).let {
			mDatabind = it
			//需要使用DataBinding则返回 根布局
			it.root
		}
	}

}
