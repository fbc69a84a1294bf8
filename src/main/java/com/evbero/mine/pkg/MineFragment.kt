/*
 * Drives a user profile screen: it binds a click handler and view model to the layout, fetches
 * user, order, message and wallet data on every resume, and shows the results as count badges and
 * a sign-in icon. Badges are created lazily and attached to their target views only after the
 * first layout pass, and the LiveData observers later set their numbers and visibility. A scroll
 * listener fades the toolbar in over the first 60 dp of scrolling. Navigation goes through the
 * inner click class, either by direct activity intents or by route paths looked up in the router's
 * table.
 */
package com.evbero.mine.pkg

import android.app.Activity
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.ViewTreeObserver
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer

import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.LogUtils
import com.google.android.material.badge.BadgeDrawable
import com.google.android.material.badge.BadgeUtils
import com.gyf.immersionbar.ImmersionBar
import com.evbero.base.BaseApplication
import com.evbero.base.fragment.BaseVmFragment
import com.evbero.box.export.callback.startActRecharge
import com.evbero.common.entity.PayResultData
import com.evbero.common.ext.activity.checkLogin
import com.evbero.common.ext.eventTrackExit
import com.evbero.common.ext.eventTrackLoad
import com.evbero.common.ext.util.logI
import com.evbero.common.ext.util.showToast
import com.evbero.common.xpop.SugarToHearValueBottomPop
import com.evbero.ext.view.selectPicture
import com.evbero.message.export.callback.getMessageService
import com.evbero.mine.pkg.about.AboutUsActivity
import com.evbero.mine.pkg.accountsafe.MineAccountSafeActivity
import com.evbero.mine.pkg.accountsafe.NikeNameActivity
import com.evbero.mine.pkg.address.AddressActivity
import com.evbero.mine.pkg.candypaperhis.CandyPaperHistoryActivity
import com.evbero.mine.pkg.collect.MyCollectActivity
import com.evbero.mine.pkg.databinding.FragmentMineBinding
import com.evbero.mine.pkg.entity.OrderBoardInfoEntity
import com.evbero.mine.pkg.feedback.MineFeedbackActivity
import com.evbero.mine.pkg.giftpackageex.GiftPackageExcActivity
import com.evbero.mine.pkg.heartsourcehis.HeartSourceHistoryActivity
import com.evbero.mine.pkg.myvip.MyVipActivity
import com.evbero.mine.pkg.myvip.vipopenhis.VipOpenHisActivity
import com.jeremyliao.liveeventbus.LiveEventBus
import com.beltebex.router.Warehouse
import com.beltebex.router.getRouterAndParams
import com.beltebex.router.model.RouteMeta
import com.beltebex.router.model.RouteType

import java.io.Serializable

/**
 * The view model's LiveData feeds the badges and icon, and several events (pay success, login
 * success, an update signal) all trigger the same user-info reload.
 */
class MineFragment : BaseVmFragment<FragmentMineBinding, MineViewModel>() {

    /**
     * Public and nullable, and no code in this class assigns or reads it.
     */
    var sugreBottomPop: SugarToHearValueBottomPop? = null

    /**
     * Each badge is created with the host activity on first access, which happens in onResume's
     * layout callback or in an observer.
     */
    private val tvPrePaymentBadgeDrawable: BadgeDrawable by lazy { BadgeDrawable.create(mActivity) }
    private val tvWaitingDeliveryBadgeDrawable: BadgeDrawable by lazy {
        BadgeDrawable.create(
            mActivity
        )
    }
    private val tvDispatchedBadgeDrawable: BadgeDrawable by lazy { BadgeDrawable.create(mActivity) }
    private val tvCompletedBadgeDrawable: BadgeDrawable by lazy { BadgeDrawable.create(mActivity) }

    private val tvNotifyMsgBadgeDrawable: BadgeDrawable by lazy { BadgeDrawable.create(mActivity) }

    /**
     * Pixel height over which the toolbar fades in; at density 2.0 this is 60 * 2 = 120 px.
     */
    private val toolbarShowHeight: Float =
        (60 * BaseApplication.instance!!.resources.displayMetrics.density).toInt().toFloat()

    override fun ImmersionBar.initImmersionBar() {
        this.apply {
            statusBarColor(android.R.color.transparent)
            navigationBarColor(R.color.common_white)
            statusBarDarkFont(true)
            fitsSystemWindows(false)
            statusBarColor(com.evbero.common.R.color.common_transparent)
            navigationBarDarkIcon(true)
        }.init()

        val mineIconVip: Int = R.mipmap.mine_icon_vip
    }

    /**
     * Setting click to a ProxyClick lets the layout's bindings call the navigation methods below,
     * and viewmodel exposes the view model's fields to the layout.
     */
    override fun FragmentMineBinding.initView(savedInstanceState: Bundle?) {
        setToolBar(toolbar)
        click = ProxyClick()
        viewmodel = mViewModel
        scrollChange()
    }

    fun addGlobalListener(view: View, listener: ViewTreeObserver.OnGlobalLayoutListener) {
        view.viewTreeObserver.addOnGlobalLayoutListener(listener)
    }

    /**
     * Styles a badge as a hidden red dot at the view's top end and attaches it. The offsets are 7
     * dp and 2 dp, so at density 3.0 they are 21 px and 6 px. It stays hidden until an observer
     * sets a positive count.
     */
    fun realInitBadgeDrawable(badgeDrawable: BadgeDrawable, view: View) {
        badgeDrawable.apply {
            badgeGravity = BadgeDrawable.TOP_END
            backgroundColor = ContextCompat.getColor(BaseApplication.instance!!, R.color.common_red_dot)
            badgeTextColor = ContextCompat.getColor(BaseApplication.instance!!, R.color.common_white)
            horizontalOffset = (7 * BaseApplication.instance!!.resources.displayMetrics.density).toInt()
            verticalOffset = (2 * BaseApplication.instance!!.resources.displayMetrics.density).toInt()
            isVisible = false
        }
        // Attaching needs the view's laid-out bounds, which is why callers wait for a global
        // layout pass.
        BadgeUtils.attachBadgeDrawable(badgeDrawable, view)
    }

    override fun onResume() {
        super.onResume()
        // Each listener removes itself after its first callback, so a badge is attached once per
        // registration and not on every later layout.
        addGlobalListener(mDatabind.mineTvPrePayment, object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                realInitBadgeDrawable(tvPrePaymentBadgeDrawable, mDatabind.mineTvPrePayment)
                mDatabind.mineTvPrePayment.viewTreeObserver.removeOnGlobalLayoutListener(this)
            }
        })
        addGlobalListener(mDatabind.mineTvWaitingForDelivery, object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                realInitBadgeDrawable(tvWaitingDeliveryBadgeDrawable, mDatabind.mineTvWaitingForDelivery)
                mDatabind.mineTvWaitingForDelivery.viewTreeObserver.removeOnGlobalLayoutListener(this)
            }
        })
        addGlobalListener(mDatabind.mineTvDispatched, object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                realInitBadgeDrawable(tvDispatchedBadgeDrawable, mDatabind.mineTvDispatched)
                mDatabind.mineTvDispatched.viewTreeObserver.removeOnGlobalLayoutListener(this)
            }
        })
        addGlobalListener(mDatabind.mineTvCompleted, object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                realInitBadgeDrawable(tvCompletedBadgeDrawable, mDatabind.mineTvCompleted)
                mDatabind.mineTvCompleted.viewTreeObserver.removeOnGlobalLayoutListener(this)
            }
        })

        addGlobalListener(mDatabind.mineNotifyMessage, object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                realInitBadgeDrawable(tvNotifyMsgBadgeDrawable, mDatabind.mineNotifyMessage)
                mDatabind.mineNotifyMessage.viewTreeObserver.removeOnGlobalLayoutListener(this)
            }
        })

        // Reloads all profile data on every resume, so returning from a sub-page shows fresh
        // counts.
        mViewModel.getUserInfo()
        mViewModel.getOrderBoardInfo()
        mViewModel.getMessageBoardInfo()
        mViewModel.getUserVirtualWalletInfo()

        // Paired with the exit event in onPause under the same page key.
        eventTrackLoad("N_OurIndex", "N_OurIndex.1.0")

    }

    override fun onPause() {
        super.onPause();

        eventTrackExit("N_OurIndex", "N_OurIndex.3.0")
    }

    override fun createObserver() {
        super.createObserver()
        // Observers use this fragment as lifecycle owner, so they stop receiving updates once it
        // is destroyed.
        mViewModel.updataLiveData.observe(this, Observer {
            mViewModel.getUserInfo()
        })

        // A successful payment of either kind reloads user info, so balance and VIP state shown
        // here stay current.
        LiveEventBus.get("pay_trade_try_success", Boolean::class.javaObjectType).observe(this) {
            mViewModel.getUserInfo()
        }
        LiveEventBus.get("pay_trade_vip_success", PayResultData::class.java).observe(this) {
            mViewModel.getUserInfo();
        }

        //订单统计
        mViewModel.orderBoardLiveData.observe(this) {
            // A null count is treated as 0, and a badge is shown only when its count is above
            // zero; for example toBePaidOrderNumber = 3 shows "3", while null hides the badge.
            LogUtils.e(it)
            tvPrePaymentBadgeDrawable.run { // 待付款
                it.toBePaidOrderNumber.apply {
                    number = this ?: 0
                    isVisible = (this ?: 0) > 0
                }
            }
            tvWaitingDeliveryBadgeDrawable.run { // 待发货
                it.toBeDeliveredNumber.apply {
                    number = this ?: 0
                    isVisible = (this ?: 0) > 0
                }
            }

            tvDispatchedBadgeDrawable.run { // 待收货
                it.toBeReceiveNumber.apply {
                    number = this ?: 0
                    isVisible = (this ?: 0) > 0
                }
            }
            tvCompletedBadgeDrawable.run { // 维权/售后完成
                it.maintainNumber.apply {
                    number = this ?: 0
                    isVisible = (this ?: 0) > 0
                }
            }
        }

        //通知消息统计
        mViewModel.boardInfo.observe(this) { count ->
            tvNotifyMsgBadgeDrawable.run {
                // The badge shows the sum of both pair values; for example (2, 5) shows 7, and (0,
                // 0) hides it.
                number = count.first + count.second
                isVisible = (count.first + count.second) > 0
            }
        }

        mViewModel.suguareGetSuccess.observe(this) {
            // Fades the sign-in icon out and sets it to GONE only when the animation ends, so the
            // icon stays laid out during the fade.
            val hideAction = AnimationUtils.loadAnimation(context, android.R.anim.fade_out) //透明度动画，渐渐消失
            hideAction.setAnimationListener(object : Animation.AnimationListener {
                override fun onAnimationStart(animation: Animation) {}

                //动画执行完毕时隐藏
                override fun onAnimationEnd(animation: Animation) {
                    mDatabind.mineSignIv.visibility = View.GONE
                }

                override fun onAnimationRepeat(animation: Animation) {}
            })
            mDatabind.mineSignIv.startAnimation(hideAction)
            // Disabled at once, not after the fade, so taps during the animation cannot request
            // the sign-in reward again.
            mDatabind.mineSignIv.isClickable = false
        }
    }

    private fun scrollChange() {
        // The scroll listener on a plain View needs API 23. On older devices the toolbar is hidden
        // for good.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            mDatabind.toolbar.alpha = 0f
            mDatabind.mineScrollView.setOnScrollChangeListener { _, _, scrollY: Int, _, _ ->
                if (scrollY >= toolbarShowHeight) {
                    mDatabind.toolbar.alpha = 1f
                } else {
                    // Alpha rises linearly with scroll; with a 120 px threshold, scrollY = 60
                    // gives alpha 0.5, and anything from 120 up gives 1.
                    mDatabind.toolbar.alpha = (scrollY / toolbarShowHeight.toFloat())
                }
            }
        } else {
            mDatabind.toolbar.visibility = View.GONE
        }
    }

    /**
     * After login only user info is reloaded; order and message counts wait for the next onResume.
     */
    override fun loginSuccessRefresh(): () -> Unit {
        return {
            "mine login success".logI()
            mViewModel.getUserInfo()
        }
    }

    override fun loginOutRefresh(): () -> Unit {
        return {

        }
    }

    /**
     * Opens this app's store detail page inside the given store package by setting an explicit
     * component, so the generic market URI is not resolved by the system chooser.
     */
    fun goToMarket(toAppPackage: String) {
        Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=${activity?.packageName}"))
            .apply {
                //定位到哪个应用市场的详情页  即 想要跳转到那个应用市场
                component = ComponentName(toAppPackage, "com.tencent.pangu.link.LinkProxyActivity")
                startActivity(this)
            }
    }

    /**
     * Holds the layout's click targets. It is inner so it can reach the fragment's view model,
     * context and startActivity.
     */
    inner class ProxyClick {

        // 按路由表打开页面，附带路由参数和额外参数
        private fun Context.startRouter(path: String, extras: Intent.() -> Unit = {}) {
            // Splits the path into a route key and an optional parameter map. The key is looked up
            // in the router's table, and the method silently does nothing if the key is unknown or
            // the route is not an activity.
            val routerAndParams = getRouterAndParams(path)
            val meta: RouteMeta? = Warehouse.routes[routerAndParams.first]
            if (meta != null && meta.type == RouteType.ACTIVITY) {
                val intent = Intent(this, meta.destination)
                if (this !is Activity) {
                    // Starting an activity from a non-Activity context needs a new task flag.
                    intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                }
                routerAndParams.second?.forEach { (key, value) ->
                    intent.putExtra(key, value)
                }
                // The caller's extras run after the route parameters, so an extra with the same
                // key replaces the route's value.
                intent.extras()
                this.startActivity(intent)
            }
        }

        //物流
        fun toLogistices() {
            // When the fragment is detached, context is null and nothing opens. The id is null if
            // the order board has not loaded or has no logistics record.
            context?.apply {
                startRouter("mall/logistics/info") {
                    putExtra(
                        "id",
                        (mViewModel.orderBoardObf.get() as OrderBoardInfoEntity?)?.orderLogisticsInfo?.orderRecordId
                    )
                }
            }

        }

        //订单-我的订单
        fun mineOrder(state: Int) {
            //我的订单
            context?.apply {
                startRouter("mall/orderlist") {
                    // The state value is passed through unchanged for the order list to pick its
                    // tab.
                    putExtra("order_state", state)
                }
            }
        }

        //我的vip
        fun toMyVip() {
            startActivity(
                Intent(
                    context, MyVipActivity::class.java
                )
            )
        }

        //vip开通记录
        fun vipHis() {
            startActivity(
                Intent(
                    context, VipOpenHisActivity::class.java
                )
            )
        }

        //签到领糖果
        fun getSignSugar() {
            // On success the view model posts to suguareGetSuccess, which hides the sign-in icon
            // in createObserver.
            mViewModel.getSignSugar()
        }

        //订单-售后退款
        fun aftersales() {
            context?.apply {
                startRouter("mall/aftersaleslist")
            }
        }

        //我的收藏
        fun myCollect() {
            startActivity(
                Intent(
                    context, MyCollectActivity::class.java
                )
            )
        }

        //礼包兑换
        fun giftPackExchange() {
            startActivity(
                Intent(
                    context, GiftPackageExcActivity::class.java
                )
            )
        }

        fun heartSourceHistory() {
            startActivity(
                Intent(
                    context, HeartSourceHistoryActivity::class.java
                )
            )
        }

        //修改头像
        fun selectImage() {
            // Only the first picked item's compressed path is uploaded. A null result or missing
            // path uploads nothing.
            mContext.selectPicture(
                result = {
                    it?.get(0)?.compressPath?.let(mViewModel::uploadImage)
                },
                isCrop = true,
                isCompress = true
            )
        }

        //跳充值页面
        fun buysugar() {
            // The cast throws if mActivity is not an Activity.
            startActRecharge(mActivity as Activity)
        }

        fun candypaperHistory() {
            startActivity(
                Intent(
                    context, CandyPaperHistoryActivity::class.java
                )
            )
        }

        //修改用户名
        fun updateName() {
            startActivity(
                Intent(context, NikeNameActivity::class.java).apply {
                    // Passes the current user info as a Serializable extra. If none has loaded
                    // yet, the extra is null.
                    putExtra("userinfo", mViewModel.userinfo.get() as Serializable?)
                }
            )
        }

        fun addressManager() {
            // Opening the page is wrapped in checkLogin, which receives the start call as a block.
            requireContext().checkLogin {
                startActivity(
                    Intent(context, AddressActivity::class.java)
                )
            }
        }

        fun accountSafe() {
            requireContext().checkLogin {
                startActivity(
                    Intent(context, MineAccountSafeActivity::class.java)
                )
            }
        }

        //付费仓库记录
        fun mineFlGkRecord() {
            requireContext().checkLogin {
            }
        }

        //联系客服 - 意见反馈
        fun contactCustomerService() {
            requireContext().checkLogin {
                startActivity(
                    Intent(context, MineFeedbackActivity::class.java)
                )
            }
        }

        //去应用市场 评分
        fun goMarket() {
            // Tries any installed app that handles the market URI first, then two known store
            // packages in a fixed order, and shows a toast if none is found.
            val packageName = activity?.packageName
            val activity = activity
            val uri = Uri.parse("market://details?id=$packageName")
            val intent = Intent(Intent.ACTION_VIEW, uri)
            // With no activity attached, resolveActivity stays null and the code falls through to
            // the store checks.
            val resolveActivity =
                if (activity == null) null else intent.resolveActivity(activity.packageManager)

            if (resolveActivity != null) {
                startActivity(intent)
            } else if (AppUtils.isAppInstalled("com.qihoo.appstore")) {
                goToMarket("com.qihoo.appstore")
            } else if (AppUtils.isAppInstalled("com.tencent.android.qqdownloader")) {
                goToMarket("com.tencent.android.qqdownloader")
            } else "暂未检测到应用市场".showToast()

        }

        //实用设置 -关于我们
        fun setting() {
            // Same new-task rule as startRouter, for the case where mContext is not an Activity.
            val context = mContext
            val intent = Intent(context, AboutUsActivity::class.java)
            if (context !is Activity) {
                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            }
            context.startActivity(intent)
        }

        //通知消息
        fun toNotifyMsg() {
            // Opening the notification messages page is delegated to the message module's service,
            // using the host activity.
            getMessageService().toNotifyMsgAct(mActivity)
        }
    }
}
