package com.evbero.main.exprot

import android.content.Intent
import android.os.Bundle
import android.os.Process
import android.view.View
import android.view.ViewTreeObserver
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.viewModelScope
import com.blankj.utilcode.util.ClickUtils
import com.blankj.utilcode.util.LogUtils
import com.gyf.immersionbar.ImmersionBar
import com.evbero.base.BaseApplication
import com.evbero.base.activity.BaseVmActivity
import com.evbero.base.ext.subscribeSilent
import com.evbero.common.asm.doubletap.DoubleTapCheck
import com.evbero.common.ext.loadFragments
import com.evbero.common.ext.showHideFragment
import com.evbero.common.ext.activity.isLogin
import com.evbero.common.utils.MvvmCacheUtil
import com.evbero.common.utils.NotificationsUtils
import com.evbero.common.xpop.MallGoodNotifyStartPop
import com.evbero.export.callback.chatService
import com.evbero.home.export.callback.homeService
import com.evbero.live.export.liveService
import com.evbero.login.export.callback.loginService
import com.evbero.login.export.callback.userInfoService
import com.evbero.main.exprot.databinding.ActivityMainBinding
import com.evbero.main.exprot.guide.MainChatGuideComponent
import com.evbero.mall.export.callback.mallService
import com.evbero.message.export.callback.messageService
import com.evbero.mine.export.callback.mineService
import com.evbero.mine.export.callback.mneVipInfoService
import com.beltebex.router.Router
import com.beltebex.router.getRouterInt
import com.beltebex.router.openRouterActivity
import com.lxj.xpopup.XPopup
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import unnamed.Bus

/**
 * description：程序主入口   壳Activity  负责Fragment 的切换
 */
@Router(router = "main")
class MainActivity : BaseVmActivity<ActivityMainBinding, MainViewModel>() {

    companion object {
        //防止重复点击
        private val doubleTapCheck = DoubleTapCheck()
    }

    var flag: Boolean = false

    override fun ActivityMainBinding.initView(savedInstanceState: Bundle?) {
        MvvmCacheUtil.openFrist()

        mDatabind.apply {
            bottomView.apply {
                //去除按钮默认的渐变效果
                itemIconTintList = null
                post {
                    //切换到首页
                    bottomView.selectedItemId = MAIN_HOME
                }
            }
        }
        LogUtils.e(supportFragmentManager.findFragmentByTag(homeService.getFragmentServiceName())?.hashCode()
                ?: 0)

        //加载4个Fragment
        fragments = mapOf(
                MAIN_HOME to (supportFragmentManager.findFragmentByTag(homeService.getFragmentServiceName())
                        ?: homeService.fragmentInstance()),
                MAIN_MALL to (supportFragmentManager.findFragmentByTag(mallService.getFragmentServiceName())
                        ?: mallService.fragmentInstance()),
                MAIN_MESSAGE to (supportFragmentManager.findFragmentByTag(chatService.getFragmentServiceName())
                        ?: chatService.fragmentInstance()),
                MAIN_MINE to (supportFragmentManager.findFragmentByTag(mineService.getFragmentServiceName())
                        ?: mineService.fragmentInstance()),
        )
        loadFragments(R.id.fm_container, 0, *fragments.values.toTypedArray())
        mDatabind.bottomView.setOnItemSelectedListener {
            if (it.itemId != R.id.main_empty) {
                showHideFragment(fragments.getValue(it.itemId))
            }

            true
        }

        fmLive.setOnClickListener {
            if (doubleTapCheck.isNotDoubleTap()) {
                LogUtils.e("main : "+Process.myPid())
                openRouterActivity("accompany/index")
            }
        }

        //初始化方法 也需要调用下
        toIndex(intent.getRouterInt("index", 0))

        //接口请求
        mViewModel.openAppforInterface()

        if (isLogin) {
            //静默获取用户信息
            mneVipInfoService.getUserVipInfo().subscribeSilent(mViewModel)
        }

        liveService.startOptimizationService(this@MainActivity)

        chatService.HelloRely().subscribeSilent(mViewModel)

    }

    private lateinit var fragments: Map<Int, Fragment>

    fun showGuideMain() {
        addGuidePopList(mDatabind.bottomView.rootView.findViewById<View>(MAIN_MESSAGE), MainChatGuideComponent({ jumpAll() }), 5f, 5f, 10f)
    }

    var notice_flag = false

    val NoticePopu: MallGoodNotifyStartPop by lazy {
        MallGoodNotifyStartPop(mContext)
    }

    fun showNoticesDialog(title: String? = "") {
        if (!NotificationsUtils.isNotificationEnabled(mContext)) {
            title?.let {
                if (it.isNotEmpty()) {
                    NoticePopu.titleChange(it)
                }
            }
            if (!NoticePopu.isShow()) {
                XPopup.Builder(mContext)
                        .autoDismiss(false)
                        .autoOpenSoftInput(false)
                        .asCustom(NoticePopu)
                        .show()
            } else {
                LogUtils.e("Noticesss++:" + NoticePopu.isShow())
            }
        } else {
            if (userInfoService.hasUserReceiveOpenPushAward() != true) {
                loginService.receiveOpenNotificationAward().flowOn(Dispatchers.IO).onEach { }.launchIn(scope())
            }
        }
        notice_flag = false
    }

    override fun guideDismissAll() {
        super.guideDismissAll()

        mDatabind.bottomView.post {
            showGuideMain()
        }
    }

    override fun onResume() {
        super.onResume()

        if (isViewModelInitialized()) {
            messageService.refreshTotalUnread().subscribeSilent(mViewModel)
            Bus.post("REFRESH_NOTICE", true)
        }


        if (notice_flag) {
            showNoticesDialog()
        }

    }

    fun startAni() {
        if (MvvmCacheUtil.live_version_notices() == true) {
            val animator = mDatabind.ivCenterImage.animate()
            animator.setDuration(600L)

            if (flag) {
                animator.scaleX(1.1f)
                        .scaleY(1.1f)
            } else {
                animator.scaleX(0.9f)
                        .scaleY(0.9f)
            }
            animator.withEndAction {
                flag = !flag
                startAni()
            }
            animator.start()
        }

    }


    fun addGlobalListener(view: View, listener: ViewTreeObserver.OnGlobalLayoutListener) {
        view.viewTreeObserver.addOnGlobalLayoutListener(listener)
    }

    override fun onPermissionsGranted(requestCode: Int, perms: MutableList<String>) {
        super.onPermissionsGranted(requestCode, perms)


    }

    override fun onBackPressed() {
        //2次回退到首页
        ClickUtils.back2HomeFriendly("再按一次退出~")
    }

    override fun loginOutRefresh(): () -> Unit = { }

    override fun loginSuccessRefresh(): () -> Unit = { }

    override fun createObserver() {
        super.createObserver()
        Bus.observe<Boolean>("channel_main_message_num_ref", owner = this) {
            //刷新总的消息
            messageService.refreshTotalUnread().subscribeSilent(mViewModel)
        }
        Bus.observe<Boolean>("EVENT_ALL_USERINFO_UPDATA", owner = this) {
            //刷新总的消息
            messageService.refreshTotalUnread().subscribeSilent(mViewModel)
        }

        messageService.totalUnreadNumber().onEach {
            val unreadTotal = it.first + it.second
            LogUtils.e(unreadTotal)
            if (unreadTotal == 0 && !userInfoService.isDefaultNickNameFlag()) {
                inVisibleBadge(MAIN_MINE)
            } else {
                setBadgeCount(MAIN_MINE, unreadTotal)
            }
        }.launchIn(mViewModel.viewModelScope)

        Bus.observe<Int>("CHAT_UNREAD_NUMBER", owner = this) {
            setBadgeCount(MAIN_MESSAGE, it)
        }

        //此处监听 推送消息
        Bus.observe<String>("HOME_NITCES", owner = this) {
            LogUtils.e("NOTICES_PUSH:" + it)
            showNoticesDialog(it)
        }
        //此处监听 推送消息
        Bus.observe<String>("NOTICES_PUSH_MALL", owner = this) {
            LogUtils.e("NOTICES_PUSH:" + it)
            if (MvvmCacheUtil.getNoticeTime()) {
                showNoticesDialog(it)
            }
        }
    }

    override fun ImmersionBar.initImmersionBar() {
        apply {
            statusBarColor(android.R.color.transparent)
            statusBarDarkFont(false)
            fitsSystemWindows(false)
            navigationBarColor(R.color.common_white)
            init()
        }

    }

    private fun toIndex(tabIndex: Int) {
        if (!isMDataBindingInitialized()) return

        when (tabIndex) {
            0 -> {
                mDatabind.bottomView.selectedItemId = MAIN_HOME
            }
            1 -> {
                mDatabind.bottomView.selectedItemId = MAIN_MALL
            }
            2 -> {
                mDatabind.bottomView.selectedItemId = MAIN_MESSAGE
            }
            3 -> {
                mDatabind.bottomView.selectedItemId = MAIN_MINE
            }
            else -> {
                MAIN_HOME
            }
        }
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        LogUtils.e("onNewIntent")
        intent?.getRouterInt("index")?.let {
            toIndex(it)
        }
    }


    private fun setBadgeCount(menuItemId: Int, count: Int) {
        //在绑定的view 下面显示几个像素
        mDatabind.bottomView.getOrCreateBadge(menuItemId).apply {
            backgroundColor = ContextCompat.getColor(BaseApplication.getInstance()!!, R.color.common_red_dot)
            maxCharacterCount = 3
            badgeTextColor = ContextCompat.getColor(BaseApplication.getInstance()!!, R.color.white)
            verticalOffset = 3
            isVisible = count > 0
            if (count > 0) {
                number = count
            }

        }

    }

    private fun inVisibleBadge(menuItemId: Int) {
        mDatabind.bottomView.getBadge(menuItemId)?.apply {
            clearNumber()
            isVisible = false
        }
    }


    private fun removeBadge(menuItemId: Int) {
        mDatabind.bottomView.removeBadge(menuItemId)
    }


    override fun onDestroy() {
        super.onDestroy()
    }


}
