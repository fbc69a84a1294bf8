/*
 * Shows a full-screen popup when a chapter is finished, with the chapter's completion text
 * animated in. A positive chapter id shows a next-chapter button. Otherwise the popup offers a
 * subscription to the latest chapter and up to three avatar entrances that open the accompany
 * route. Closing is reported through the next callback. Buttons that call next themselves set
 * isNext first, so onDismiss reports next(null) only for other dismissals. Notification state is
 * read into the binding in onCreate and again in refreshNotification.
 */
package com.evbero.home.pkg.theater.popup

import android.app.Activity
import android.content.Context
import android.view.View
import android.view.animation.OvershootInterpolator
import androidx.databinding.DataBindingUtil
import com.gyf.immersionbar.ImmersionBar
import com.evbero.common.asm.doubletap.DoubleTapCheck
import com.evbero.common.ext.flow.flowOnIO
import com.evbero.common.ext.flow.mapBaseResp
import com.evbero.common.ext.view.gone
import com.evbero.common.ext.view.visible
import com.evbero.common.utils.NotificationsUtils
import com.evbero.home.pkg.R
import com.evbero.home.pkg.databinding.HomeChapterCompletePopupBinding
import com.evbero.home.pkg.entity.story.spine.ChapterCompleteEntity
import com.evbero.home.pkg.network.apiHome
import com.evbero.home.pkg.theater.spine.TheaterSpineActivity
import com.evbero.login.export.callback.userInfoService
import com.beltebex.router.getRouterAndParams
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.impl.FullScreenPopupView
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import unnamed.Bus

/**
 * data supplies the chapter id, subscription flag, avatar list and title. notificationCall is only
 * run by the open-notification button. next receives the following chapter id, or null when the
 * popup closes any other way.
 */
class HomeChapterCompletePopup(
    context: Context,
    val data: ChapterCompleteEntity,
    val notificationCall: () -> Unit,
    val next: (chapterId: Long?) -> Unit,
) : FullScreenPopupView(context) {
    /**
     * This is assigned in onCreate, so calling refreshNotification before the popup is created
     * throws UninitializedPropertyAccessException.
     */
    lateinit var mBinding: HomeChapterCompletePopupBinding

    companion object {
        /**
         * Taps outside do not close the popup, and animationDuration 0 removes XPopup's own
         * transition, so the title animation is the only motion. The instance is returned so the
         * caller can keep it and call refreshNotification later.
         */
        fun show(
            context: Context,
            data: ChapterCompleteEntity,
            notificationCall: () -> Unit,
            next: (chapterId: Long?) -> Unit,
        ): HomeChapterCompletePopup {
            val pop= HomeChapterCompletePopup(context, data, notificationCall, next)
            val builder = XPopup.Builder(context)
                .dismissOnTouchOutside(false)
                .animationDuration(0)
            builder.asCustom(pop).show()
            return pop
        }

        /**
         * These debouncers sit in the companion, so each one is shared by every popup instance.
         * Each guards one click target.
         */
        private val doubleTapOnCreate1 = DoubleTapCheck()
        private val doubleTapOnCreate2 = DoubleTapCheck()
        private val doubleTapOnCreate4 = DoubleTapCheck()
        private val doubleTapOnCreate6 = DoubleTapCheck()
        private val doubleTapOnCreate8 = DoubleTapCheck()
        private val doubleTapOnCreate9 = DoubleTapCheck()
        private val doubleTapOnCreate10 = DoubleTapCheck()
    }

    override fun getImplLayoutId(): Int = R.layout.home_chapter_complete_popup

    override fun onCreate() {
        super.onCreate()
        // This binds the layout inflated from getImplLayoutId. The !! makes a missing binding fail
        // here rather than at first use.
        mBinding = DataBindingUtil.bind(popupImplView)!!
        (context as? Activity)?.let { activity ->
            ImmersionBar.setTitleBarMarginTop(activity, mBinding.ivBack)
        }
        // Both flags feed the layout's bindings. refreshNotification re-reads the same two values.
        mBinding.notificationEnabled = NotificationsUtils.isNotificationEnabled(context)
        mBinding.hasUserReceiveOpenPushAward = userInfoService.hasUserReceiveOpenPushAward()
        // Only a positive id shows the next button. A null, zero or negative id, for example 0,
        // takes the else branch with the subscribe button and the avatar entrances.
        if (data.chapterId != null && data.chapterId!! > 0) {
            mBinding.homeHccpTvNext.visibility = View.VISIBLE
            mBinding.homeHccpTvNext.setOnClickListener {
                if (doubleTapOnCreate1 .isNotDoubleTap()) {
                    next(data.chapterId)
                    // This is set before dismiss so that onDismiss does not call next a second
                    // time with null.
                    this.isNext = true
                    dismiss()
                }
            }
        } else {
            mBinding.tvSubscribe.visibility = View.VISIBLE
            // Only true counts as already subscribed. Null or false leaves the button clickable.
            if (data.hasSubLatestChapter == true) {
                mBinding.tvSubscribe.text = "已订阅"
            } else {
                mBinding.tvSubscribe.text = "订阅最新章节"
                mBinding.tvSubscribe.setOnClickListener {
                    if (doubleTapOnCreate2 .isNotDoubleTap()) {
                        // The request uses the story chapter id from TheaterSpineActivity's view
                        // model, not data.chapterId, and is collected in activity.scope(). Under
                        // any other context the tap does nothing.
                        if (context is TheaterSpineActivity) {
                            val activity = context as TheaterSpineActivity
                            apiHome.subLatestChapter(mutableMapOf<String, Any?>("chapterId" to (activity.mViewModel.mStoryChapterId)))
                                .mapBaseResp()
                                .flowOnIO()
                                .onEach {
                                    // Only a true result switches to the already-subscribed label
                                    // and clears the listener, which stops a second request. False
                                    // leaves the button active.
                                    if (it == true) {
                                        mBinding.tvSubscribe.text = "已订阅"
                                        mBinding.tvSubscribe.setOnClickListener(null)
                                        Bus.get<String>("HOME_NITCES").post("通知没打开，最新章节上线的消息没法第一时间告诉你")
                                    }
                                }
                                .catch { it.printStackTrace() }
                                .launchIn(activity.scope())
                        }
                    }
                }
            }

            // Only the first three avatars can get an entrance, and any further entries are
            // ignored. An avatar missing its image URL or id gets a null role binding and no click
            // listener.
            if (!data.avatarList.isNullOrEmpty()) {
                mBinding.llLiveEntrance.visible()
                val role1 = data.avatarList!![0]
                if (role1.avatarImageUrl != null && role1.avatarId != null) {
                    mBinding.role1 = role1
                    mBinding.flRole1.setOnClickListener {
                        if (doubleTapOnCreate4 .isNotDoubleTap()) {
                            // The target activity is looked up in Warehouse.routes and started
                            // only if it is registered as an activity route. Route params are
                            // copied as extras first, so the id extra put afterwards replaces any
                            // params entry with the same key.
                            val route = getRouterAndParams("accompany/index")
                            val meta = com.beltebex.router.Warehouse.routes[route.first]
                            if (meta != null && meta.type == com.beltebex.router.model.RouteType.ACTIVITY) {
                                val intent = android.content.Intent(context, meta.destination)
                                // A non-Activity context cannot start an activity without
                                // FLAG_ACTIVITY_NEW_TASK.
                                if (context !is Activity) {
                                    intent.flags = android.content.Intent.FLAG_ACTIVITY_NEW_TASK
                                }
                                val params = route.second
                                if (params != null) {
                                    for ((key, value) in params) {
                                        intent.putExtra(key, value)
                                    }
                                }
                                intent.putExtra("id",role1.avatarId.toString())
                                context.startActivity(intent)
                            }
                            (context as? Activity)?.finish()
                        }
                    }
                }else{
                    mBinding.role1 = null
                }

                // This repeats the first avatar's logic for index 1 with its own debouncer. The
                // size check keeps a one-element list from indexing out of bounds.
                if (data.avatarList!!.size > 1) {
                    val role2 = data.avatarList!![1]
                    if (role2.avatarImageUrl != null && role2.avatarId != null) {
                        mBinding.role2 = role2
                        mBinding.flRole2.setOnClickListener {
                            if (doubleTapOnCreate6 .isNotDoubleTap()) {
                                val route = getRouterAndParams("accompany/index")
                                val meta = com.beltebex.router.Warehouse.routes[route.first]
                                if (meta != null && meta.type == com.beltebex.router.model.RouteType.ACTIVITY) {
                                    val intent = android.content.Intent(context, meta.destination)
                                    if (context !is Activity) {
                                        intent.flags = android.content.Intent.FLAG_ACTIVITY_NEW_TASK
                                    }
                                    val params = route.second
                                    if (params != null) {
                                        for ((key, value) in params) {
                                            intent.putExtra(key, value)
                                        }
                                    }
                                    intent.putExtra("id",role2.avatarId.toString())
                                    context.startActivity(intent)
                                }
                                (context as? Activity)?.finish()
                            }
                        }
                    }else{
                        mBinding.role2 = null
                    }
                }

                // This is the same logic for index 2, used only when at least three avatars are
                // present.
                if (data.avatarList!!.size > 2) {
                    val role3 = data.avatarList!![2]
                    if (role3.avatarImageUrl != null && role3.avatarId != null) {
                        mBinding.role3 = role3
                        mBinding.flRole3.setOnClickListener {
                            if (doubleTapOnCreate8 .isNotDoubleTap()) {
                                val route = getRouterAndParams("accompany/index")
                                val meta = com.beltebex.router.Warehouse.routes[route.first]
                                if (meta != null && meta.type == com.beltebex.router.model.RouteType.ACTIVITY) {
                                    val intent = android.content.Intent(context, meta.destination)
                                    if (context !is Activity) {
                                        intent.flags = android.content.Intent.FLAG_ACTIVITY_NEW_TASK
                                    }
                                    val params = route.second
                                    if (params != null) {
                                        for ((key, value) in params) {
                                            intent.putExtra(key, value)
                                        }
                                    }
                                    intent.putExtra("id",role3.avatarId.toString())
                                    context.startActivity(intent)
                                }
                                (context as? Activity)?.finish()
                            }
                        }
                    }else{
                        mBinding.role3 = null
                    }
                }
            } else {
                // A null or empty list hides the whole entrance row.
                mBinding.llLiveEntrance.gone()
            }
        }
        // The title is set in both branches, before playAnimator scales it.
        mBinding.homeHccpTvTitle.text = data.completeChapterContent
        // Back counts as leaving without a next chapter, so the caller receives null.
        mBinding.ivBack.setOnClickListener {
            if (doubleTapOnCreate9 .isNotDoubleTap()) {
                next(null)
                this.isNext = true
                dismiss()
            }
        }

        // This only forwards to the caller. Updating the displayed flags afterwards is left to
        // refreshNotification.
        mBinding.tvOpenNotification.setOnClickListener {
            if (doubleTapOnCreate10 .isNotDoubleTap()) {
                notificationCall()
            }
        }
        playAnimator(mBinding)
    }

    /**
     * This re-reads the same two values set in onCreate, so the layout reflects permission or
     * reward changes made while the popup stayed open. It requires onCreate to have run.
     */
    fun refreshNotification() {
        mBinding.notificationEnabled = NotificationsUtils.isNotificationEnabled(context)
        mBinding.hasUserReceiveOpenPushAward = userInfoService.hasUserReceiveOpenPushAward()
    }

    /**
     * The title starts at four times its size and scales to 1 over 300 ms. The overshoot
     * interpolator carries it past 1 before it settles.
     */
    private fun playAnimator(binding: HomeChapterCompletePopupBinding) {
        binding.homeHccpTvTitle.scaleX = 4f
        binding.homeHccpTvTitle.scaleY = 4f

        // 从放大状态回弹缩小到原始大小
        binding.homeHccpTvTitle.animate()
            .scaleX(1f)
            .scaleY(1f)
            .setDuration(300)
            .setInterpolator(OvershootInterpolator())
            .start()
    }

    /**
     * This stays false until the next button or back calls next directly.
     */
    private var isNext = false
    /**
     * Any dismissal not started by those two buttons reports next(null). This means the caller is
     * told that the popup closed, even when no chapter was chosen.
     */
    override fun onDismiss() {
        if (!isNext){
            next(null)
        }
        super.onDismiss()
    }
}
