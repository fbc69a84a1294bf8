package com.evbero.base

import android.annotation.SuppressLint
import android.app.Application
import android.content.Context
import androidx.multidex.MultiDex
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.CrashUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.ProcessUtils
import com.beltebex.router.LogisticsCenter
import java.util.UUID
import kotlinx.coroutines.MainScope

open class BaseApplication : Application() {
	private val appScope = MainScope()
	/**
	 * A random UUID followed directly by the current time in milliseconds, with no separator. It
	 * is generated once per process.
	 */
	private val appSessionId = "" + UUID.randomUUID() + System.currentTimeMillis().toString()
	private var isDebug: Boolean? = null
	private var isMainProcess: Boolean? = null

	companion object {
		/**
		 * This is assigned in onCreate. Calling getInstance before then throws
		 * UninitializedPropertyAccessException.
		 */
		lateinit var instance: BaseApplication
			private set

		@JvmName("instanceOf")
		fun getInstance(): BaseApplication {
			return instance
		}
	}

	public fun getAppSessionId() = appSessionId

	public fun getAppScope() = appScope

	/**
	 * The value is looked up on the first call and cached. It is null only before that first call.
	 */
	private fun isDebug(): Boolean? {
		if (isDebug == null)
			isDebug = AppUtils.isAppDebug()
		return isDebug
	}

	fun isMainProcess(): Boolean? {
		if (isMainProcess == null)
			isMainProcess = ProcessUtils.isMainProcess()
		return isMainProcess
	}

	override fun attachBaseContext(base: Context) {
		super.attachBaseContext(base)
		// This runs in attachBaseContext so that secondary dex files are loaded before onCreate or
		// any class in them is touched.
		MultiDex.install(this)
	}

	/**
	 * 主进程和子进程都会走这里
	 */
	override fun onCreate() {
		super.onCreate()
		// onCreate runs in every process, including child processes, so this assignment and the
		// setup below repeat in each one.
		instance = this
		// Logging is configured before the crash handler because the handler reports through
		// LogUtils.e.
		initLog()
		initCrash()
		// 关闭路由调试模式
		LogisticsCenter.setDebug(false)
	}

	/**
	 * 初始化日志
	 */
	fun initLog() {
		// Both the log and console switches follow the debug flag, so a release build outputs
		// nothing.
		val config = LogUtils.getConfig()
			.setLogSwitch(isDebug()!!)// 设置 log 总开关，包括输出到控制台和文件，默认开
			.setConsoleSwitch(isDebug()!!)// 设置是否输出到控制台开关，默认开
			.setGlobalTag(null)// 设置 log 全局标签，默认为空
			// 当全局标签不为空时，我们输出的 log 全部为该 tag，
			// 为空时，如果传入的 tag 为空那就显示类名，否则显示 tag
			.setLogHeadSwitch(true)// 设置 log 头信息开关，默认为开
			.setLog2FileSwitch(false)// 打印 log 时是否存到文件的开关，默认关
			.setDir("")// 当自定义路径为空时，写入应用的/cache/log/目录中
			.setFilePrefix("")// 当文件前缀为空时，默认为"util"，即写入文件为"util-yyyy-MM-dd.txt"
			.setFileExtension(".log")// 设置日志文件后缀
			.setBorderSwitch(true)// 输出日志是否带边框开关，默认开
			.setSingleTagSwitch(true)// 一条日志仅输出一条，默认开，为美化 AS 3.1 的 Logcat
			.setConsoleFilter(LogUtils.V)// log 的控制台过滤器，和 logcat 过滤器同理，默认 Verbose
			.setFileFilter(LogUtils.V)// log 文件过滤器，和 logcat 过滤器同理，默认 Verbose
			.setStackDeep(1)// log 栈深度，默认为 1
			.setStackOffset(0)// 设置栈偏移
			.setSaveDays(3)// 设置日志可保留天数，默认为 -1 表示无限时长
			// 新增 ArrayList 格式化器，默认已支持 Array, Throwable, Bundle, Intent 的格式化输出
			.addFormatter(object : LogUtils.IFormatter<ArrayList<*>>() {
				override fun format(t: ArrayList<*>?): String {
					return "LogUtils Formatter ArrayList { $t }"
				}
			})
			.addFileExtraHead("ExtraKey", "ExtraValue")
		LogUtils.i(config.toString())
	}

	@SuppressLint("CheckResult")
	private fun initCrash() {
		// When a crash occurs, the info is logged and then the app is relaunched.
		CrashUtils.init { crashInfo ->
			//错误信息收集
			crashInfo.addExtraHead("extraKey", "extraValue")
			LogUtils.e(crashInfo.toString())
			//奔溃重启
			AppUtils.relaunchApp()
		}
	}
}
