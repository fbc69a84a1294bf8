/*
 * Runs the on-screen side of a timed accompany session: a countdown, a dialogue box with two
 * answer buttons, popups for events and voices, and the settlement step. initView starts a
 * once-per-second countdown flow that reads the shared userTime field, so an extension picked
 * through ProxyClick.seletTime lengthens the running countdown. When the countdown reaches zero it
 * asks the host activity's view model to complete the session, and the activity is then expected
 * to call showSettlement. The flag iscenterexit records whether the two-button box is the quit
 * prompt or the still-awake prompt, and both buttons branch on it.
 */
package com.evbero.live.pkg.accompany.ui

import android.os.Bundle
import com.blankj.utilcode.util.LogUtils
import com.gyf.immersionbar.ImmersionBar
import com.evbero.base.fragment.BaseDataBindingFragment
import com.evbero.common.asm.doubletap.DoubleTapCheck
import com.evbero.common.ext.eventTrack
import com.evbero.common.ext.unitFormatFoSs
import com.evbero.common.ext.view.gone
import com.evbero.common.ext.view.visible
import com.evbero.live.pkg.accompany.AccompanySpinerActivity
import com.evbero.live.pkg.accompany.entity.AccompantEventList
import com.evbero.live.pkg.accompany.entity.BeHaviorGroupContentInfo
import com.evbero.live.pkg.accompany.entity.LockVoiceEntity
import com.evbero.live.pkg.accompany.entity.completeAccompanyEntity
import com.evbero.live.pkg.accompany.home.Rule
import com.evbero.live.pkg.accompany.home.popup.AccompanyEventListPopup
import com.evbero.live.pkg.accompany.home.popup.AccompanySettlementAwardPopup
import com.evbero.live.pkg.accompany.home.popup.AccompanyVoicePopup
import com.evbero.live.pkg.databinding.FragmentAccompanyUiBinding
import com.lxj.xpopup.XPopup
import kotlinx.coroutines.Job
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import unnamed.Bus

class AccompanyUiFragment : BaseDataBindingFragment<FragmentAccompanyUiBinding>() {

    /**
     * Set by casting the host in initView, so this fragment only works inside
     * AccompanySpinerActivity; every view-model call goes through it.
     */
    var mainAcitity: AccompanySpinerActivity? = null
    /**
     * Becomes true once an extension is granted, which stops the 180-second still-awake prompt
     * from showing again.
     */
    var iscent = false
    /**
     * The pending three-second hide started by showCenterText; it is kept so a later call can
     * cancel it.
     */
    var job: Job? = null
    var acceventPopup: AccompanyEventListPopup? = null
    var accompanyvoicepopu: AccompanyVoicePopup? = null

    override fun FragmentAccompanyUiBinding.initView(savedInstanceState: Bundle?) {
        ImmersionBar.setTitleBarMarginTop(mActivity, ivBack)
        mainAcitity = mActivity as AccompanySpinerActivity
        mDatabind.showBtn = true
        val argument = arguments
        // With no arguments bundle the countdown starts at 10; with a bundle but no "time" key it
        // starts at 0.
        userTime = argument?.getInt("time", 0) ?: 10
        // Emits userTime, then decrements it, then waits one second, so a start of 600 emits 600,
        // 599, down to 0 and then ends. Because it re-reads the field each time, adding to
        // userTime during the run extends it.
        timejob = flow {
            while (true) {
                if (userTime < 0) return@flow
                emit(userTime)
                userTime--
                delay(1000)
            }
        }.onEach {
            // With 180 seconds left, ask whether the user is still awake (model type 2 only)
            if (it == 120 + 60) {
                // Skipped once the user has extended the session, so the prompt appears at most
                // for the first 180-second mark.
                if (!iscent) {
                    mainAcitity?.mViewModel?.accompanyEventEntity?.value?.let {
                        if (it.modelType == 2) {
                            // Clears any dialogue and pending hide before switching the box into
                            // still-awake mode.
                            showCenterText("", false)
                            // Marks the box as the still-awake prompt, so the buttons below take
                            // their non-quit branch.
                            iscenterexit = false
                            var str = when (mainAcitity?.mViewModel?.avatarId) {
                                Rule.JBC.ruleid -> "有的人是还醒着？精神倒是不错"
                                Rule.QYH.ruleid -> "好像听见你的声音了，还不想睡吗？"
                                Rule.SY.ruleid -> "你不会是还醒着吧！？"
                                else -> ""
                            }
                            btnNext.text = "还不是很想睡，再过一会儿吧"
                            btnCancle.text = "关灯吧，我也要睡了"
                            showCenterText(str, true)
                        }
                    }
                }
            }
            mDatabind.time = it.unitFormatFoSs()
            // Zero is the final emission, so completion is requested once unless an extension
            // raised userTime first.
            if (it == 0) {
                mainAcitity?.mViewModel?.completeAccompany()
            }
        }.launchIn(MainScope())

        ivVoice.setOnClickListener {
            // Each button has its own DoubleTapCheck, and the handler returns early when the check
            // fails.
            if (!voiceTap.isNotDoubleTap()) return@setOnClickListener
            mainAcitity?.mViewModel?.getEventList()
            eventTrack(
                "N_LiveIndex",
                "N_LiveIndex.5.1.4",
                mutableMapOf("accompanySceneId" to mainAcitity?.mViewModel?.curAccompanySceneId),
                "click",
                getPageSession()
            )
        }

        ivSound.setOnClickListener {
            if (!soundTap.isNotDoubleTap()) return@setOnClickListener
            mainAcitity?.mViewModel?.getAccompanyVoiceList()
            eventTrack(
                "N_LiveIndex",
                "N_LiveIndex.5.1.5",
                mutableMapOf("accompanySceneId" to mainAcitity?.mViewModel?.curAccompanySceneId),
                "click",
                getPageSession()
            )
        }

        // In quit mode this shows a farewell line for three seconds, then tells the view model to
        // exit and closes the activity. In still-awake mode it only hides the box.
        btnCancle.setOnClickListener {
            if (!cancelTap.isNotDoubleTap()) return@setOnClickListener
            if (iscenterexit) {
                eventTrack(
                    "N_LiveIndex",
                    "N_LiveIndex.5.1.3.2",
                    mutableMapOf(
                        "userAccompanyId" to mainAcitity?.mViewModel?.accompanyId,
                        "timeType" to mainAcitity?.mViewModel?.curtimeType
                    ),
                    "click",
                    getPageSession()
                )
                var str = when (mainAcitity?.mViewModel?.avatarId) {
                    Rule.JBC.ruleid -> "行，那先休息会儿，等下再继续"
                    Rule.QYH.ruleid -> "劳逸结合很重要，那我们先休息吧"
                    Rule.SY.ruleid -> "累了就休息，我们随时可以继续！"
                    else -> ""
                }
                showCenterText(str, false) {
                    mainAcitity?.mViewModel?.exitEvent()
                    activity?.finish()
                }
            } else {
                showCenterText("", false) { }
            }
        }

        // In quit mode this shows an encouragement line and the session goes on. In still-awake
        // mode it hides the box and shows llTime so the user can choose an extension through
        // ProxyClick.seletTime.
        btnNext.setOnClickListener {
            if (!nextTap.isNotDoubleTap()) return@setOnClickListener
            if (iscenterexit) {
                var str = when (mainAcitity?.mViewModel?.avatarId) {
                    Rule.JBC.ruleid -> "就知道你不是半途而废的人"
                    Rule.QYH.ruleid -> "不过也不要勉强，需要休息随时告诉我"
                    Rule.SY.ruleid -> "好，那我们再继续前进！"
                    else -> ""
                }
                showCenterText(str, false) { }
                eventTrack(
                    "N_LiveIndex",
                    "N_LiveIndex.5.1.3.1",
                    mutableMapOf(
                        "userAccompanyId" to mainAcitity?.mViewModel?.accompanyId,
                        "timeType" to mainAcitity?.mViewModel?.curtimeType
                    ),
                    "click",
                    getPageSession()
                )
            } else {
                showCenterText("", false) {
                    llTime.visible()
                }
            }
        }

        ivBack.setOnClickListener {
            if (!backTap.isNotDoubleTap()) return@setOnClickListener
            quit(this@initView)
        }


        // The layout binding calls seletTime through this instance.
        click = ProxyClick()
    }

    /**
     * Shared by the back button and showquit. It logs the quit click, switches the box into quit
     * mode and sets its answer texts.
     */
    private fun quit(binding: FragmentAccompanyUiBinding) {
        eventTrack(
            "N_LiveIndex",
            "N_LiveIndex.5.1.3",
            mutableMapOf(
                "userAccompanyId" to mainAcitity?.mViewModel?.accompanyId,
                "timeType" to mainAcitity?.mViewModel?.curtimeType
            ),
            "click",
            getPageSession()
        )
        iscenterexit = true
        // Resets the box first, which also cancels a pending hide that could otherwise close the
        // new prompt.
        showCenterText("", false)
        var str = when (mainAcitity?.mViewModel?.avatarId) {
            Rule.JBC.ruleid -> "闹钟都还没响，这就想结束了？"
            Rule.QYH.ruleid -> "是感觉累了吗？看你有些疲惫"
            Rule.SY.ruleid -> "啊，想要先暂停吗？"
            else -> ""
        }
        binding.btnCancle.text = "有点累了，想先休息一下"
        binding.btnNext.text = "才没有！我还能继续的"
        showCenterText(str, true)
    }

    /**
     * True means the two-button box is the quit prompt and false means the still-awake prompt. It
     * starts true and quit sets it back to true.
     */
    var iscenterexit = true
    private var timejob: Job? = null
    /**
     * Remaining seconds, because the countdown lowers it by one each second. seletTime adds to it.
     */
    var userTime = 10

    inner class ProxyClick {

        /**
         * Types 1 to 5 map to SELECT_TIME entries. Any other type still reaches continueAccompany,
         * but it adds no time because selectTime is null.
         */
        fun seletTime(type: Int) {
            mDatabind.llTime.gone()
            val selectTime = when (type) {
                1 -> SELECT_TIME.MIN_5
                2 -> SELECT_TIME.MIN_15
                3 -> SELECT_TIME.MIN_30
                4 -> SELECT_TIME.MIN_60
                5 -> SELECT_TIME.MIN_120
                else -> null
            }
            // Extend the remaining time by the chosen duration once the server accepts it
            mainAcitity?.mViewModel?.continueAccompany(type) {
                selectTime?.second?.let {
                    // For example, with 200 seconds left, an entry whose second is 300 makes the
                    // countdown continue from about 500.
                    userTime += it
                    iscent = true
                }
            }

        }
    }


    /**
     * If the current event entity is null nothing happens. For model type 2 the activity closes at
     * once. Otherwise the time label and any open popups are hidden before the award popup shows.
     */
    fun showSettlement(completeAccompanyEntity: completeAccompanyEntity) {
        eventTrack(
            "N_LiveIndex",
            "N_LiveIndex.5.1.6",
            mutableMapOf(
                "userAccompanyId" to mainAcitity?.mViewModel?.accompanyId
            ),
            "click",
            getPageSession()
        )
        mainAcitity?.mViewModel?.accompanyEventEntity?.value?.let { eventEntity ->
            if (eventEntity.modelType == 2) {
                activity?.finish()
            } else {
                mDatabind.tvTime.gone()
                acceventPopup?.dismiss()
                accompanyvoicepopu?.dismiss()
                // avatarId must be non-null here because of the !!.
                AccompanySettlementAwardPopup.show(
                    mContext,
                    completeAccompanyEntity,
                    mainAcitity?.mViewModel?.avatarId!!
                ) {
                    LogUtils.e("发送：HOME_SELECT:$it")
                    // The popup's result is broadcast as HOME_SELECT before it is logged and the
                    // activity is closed. Choices 1, 2, 3 and -1 each log their own tracking id.
                    Bus.post("HOME_SELECT", it)
                    when (it) {
                        1 -> {
                            eventTrack(
                                "N_LiveIndex",
                                "N_LiveIndex.5.1.7",
                                mutableMapOf(
                                    "userAccompanyId" to mainAcitity?.mViewModel?.accompanyId
                                ),
                                "click",
                                getPageSession()
                            )
                        }
                        2 -> {
                            eventTrack(
                                "N_LiveIndex",
                                "N_LiveIndex.5.1.8",
                                mutableMapOf(
                                    "userAccompanyId" to mainAcitity?.mViewModel?.accompanyId
                                ),
                                "click",
                                getPageSession()
                            )
                        }
                        3 -> {
                            eventTrack(
                                "N_LiveIndex",
                                "N_LiveIndex.5.1.9",
                                mutableMapOf(
                                    "userAccompanyId" to mainAcitity?.mViewModel?.accompanyId
                                ),
                                "click",
                                getPageSession()
                            )
                        }
                        -1 -> {
                            eventTrack(
                                "N_LiveIndex",
                                "N_LiveIndex.5.1.10",
                                mutableMapOf(
                                    "userAccompanyId" to mainAcitity?.mViewModel?.accompanyId
                                ),
                                "click",
                                getPageSession()
                            )
                        }
                    }
                    activity?.finish()
                }
            }
        }
    }

    /**
     * The view model is rebound on every call. A value equal to the current eventContent,
     * including null after null, changes nothing more.
     */
    fun showText(eventEntity: BeHaviorGroupContentInfo?) {
        mDatabind.vm = mainAcitity?.mViewModel
        if (eventEntity == mDatabind.eventContent) {
            return
        }
        if (eventEntity != null) {
            mDatabind.eventContent = eventEntity
            // Passes the new event's stageContent to the view model as the dialogue content.
            mainAcitity?.mViewModel?.setDialogueContent(eventEntity.stageContent)
        } else {
            mDatabind.eventContent = null
            // A null event hides all three caption views.
            mDatabind.liveTvBottom.gone()
            mDatabind.liveTvCenter.gone()
            mDatabind.liveTvTop.gone()
        }

    }

    /**
     * If the voice popup is showing, its data is replaced and refreshed in place. Otherwise a new
     * popup is built and shown, replacing the stored reference.
     */
    fun showSound(voiceEntity: LockVoiceEntity) {
        if (accompanyvoicepopu?.isShow() == true) {
            accompanyvoicepopu?.data = voiceEntity
            accompanyvoicepopu?.refreshData()
        } else {
            accompanyvoicepopu =
                AccompanyVoicePopup(mContext, mainAcitity?.mViewModel, voiceEntity)
            XPopup.Builder(mContext)
                .hasNavigationBar(false)
                .asCustom(accompanyvoicepopu)
                .show()
        }
    }


    /**
     * Same reuse rule as showSound: update the open list popup, or create and show a new one.
     */
    fun showEventList(data: AccompantEventList) {
        if (acceventPopup?.isShow() == true) {
            acceventPopup?.setNewData(data)
        } else {
            acceventPopup = AccompanyEventListPopup(mContext, mainAcitity?.mViewModel, data)
            XPopup.Builder(mContext)
                .hasNavigationBar(false)
                .asCustom(acceventPopup)
                .show()
        }
    }

    /**
     * Null or empty text hides the box, cancels a pending hide and runs next at once. With btnTag
     * the text stays with both buttons until it is cleared. Without btnTag the text shows without
     * buttons and is hidden after the delay.
     */
    private fun showCenterText(text: String?, btnTag: Boolean, next: (() -> Unit)? = null) {
        if (text.isNullOrEmpty()) {
            job?.cancel()
            mDatabind.showBtn = true
            mDatabind.llExit.gone()
            mDatabind.tvDialogBox.gone()
            next?.invoke()
        } else {
            mDatabind.tvDialogBox.text = text
            mDatabind.tvDialogBox.visible()
            if (btnTag) {
                mDatabind.showBtn = false
                mDatabind.llExit.visible()
            } else {
                mDatabind.showBtn = true
                mDatabind.llExit.gone()
                // Hide the dialog text after three seconds, then run the follow-up action
                job = flow<Int> {
                    delay(3000)
                    emit(1)
                }.onEach {
                    // Runs next before hiding, so a next that finishes the activity, as in the
                    // quit branch of btnCancle, runs while the text is still visible.
                    next?.invoke()
                    mDatabind.tvDialogBox.gone()
                }.launchIn(MainScope())
            }
        }
    }

    /**
     * Kept in the companion object, so these checkers are shared by every instance of this
     * fragment, not created anew for each one.
     */
    companion object {
        private val voiceTap = DoubleTapCheck()
        private val soundTap = DoubleTapCheck()
        private val cancelTap = DoubleTapCheck()
        private val nextTap = DoubleTapCheck()
        private val backTap = DoubleTapCheck()
    }

    /**
     * Both jobs run in their own MainScope rather than the fragment's lifecycle, so they are
     * cancelled here to stop updates after the views are gone.
     */
    override fun onDestroy() {
        super.onDestroy()
        timejob?.cancel()
        job?.cancel()
    }

    /**
     * Lets the host activity open the same quit prompt as the back button, for example on a system
     * back press.
     */
    fun showquit() {
        quit(mDatabind)

    }
}
