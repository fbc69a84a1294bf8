/*
 * Drives the overlay drawn above an interactive live playback hosted by LiveActivity: the user's
 * avatar and name, a close button, branch option buttons, dialogue views, a reward floating card
 * and a first-time guide. The host pushes state in through setLiveEvent, setLiveEventContent,
 * setFloatingData and setUserGroup, and taps call back into the activity (nextLive,
 * selectedBranch, liveGateway) or its view model. The current event is kept in curLiveEvent and
 * decides what option and screen taps do. VIP info and purchase results come from this fragment's
 * view model through LiveData observed in createObserver. setLiveEvent should run before
 * setLiveEventContent, because content is only bound while the current event has interactiveType
 * 2.
 */
package com.evbero.live.pkg.fragment.info

import android.os.Bundle
import android.view.View

import com.blankj.utilcode.util.KeyboardUtils
import com.gyf.immersionbar.ImmersionBar
import com.evbero.base.fragment.BaseVmFragment
import com.evbero.box.export.callback.getBoxRechargeService
import com.evbero.common.CommonConstants
import com.evbero.common.asm.doubletap.DoubleTap
import com.evbero.common.ext.eventTrackClick
import com.evbero.common.ext.startRouterOrWeb
import com.evbero.common.ext.view.gone
import com.evbero.common.ext.view.loadImage
import com.evbero.common.ext.view.visible
import com.evbero.common.utils.MvvmCacheUtil
import com.evbero.live.pkg.LiveActivity
import com.evbero.live.pkg.databinding.FragmentLiveInfoBinding
import com.evbero.live.pkg.entity.v2.LiveCommonEvent
import com.evbero.live.pkg.entity.v2.LiveEntity
import com.evbero.live.pkg.entity.v2.LiveEventContent
import com.evbero.live.pkg.entity.v2.ReadReceiveAwardEntity
import com.evbero.live.pkg.popup.LiveCompletePromptPopup
import com.evbero.live.pkg.process.ProcessBusData
import com.evbero.login.export.callback.getUserInfoService
import com.evbero.mine.export.callback.getMneVipInfoService
import com.jeremyliao.liveeventbus.LiveEventBus
import com.beltebex.router.startRouter

class LiveInfoFragment : BaseVmFragment<FragmentLiveInfoBinding, LiveInfoViewModel>() {
    /**
     * Assigned in initView; setFloatingData and the other public setters read it, so they throw if
     * called before the view is initialised.
     */
    private lateinit var mLiveActivity: LiveActivity
    /**
     * Set from outside; supplies avatarId for the user page and the name shown in the completion
     * text.
     */
    var mLiveEntity: LiveEntity? = null

    //正在选择的事件
    private var curLiveEvent: LiveCommonEvent? = null

    //会员弹窗
    private var enCountPop: Any? = null

    override fun FragmentLiveInfoBinding.initView(savedInstanceState: Bundle?) {
        // Offsets vTagBg and liveIvClose by the status bar height so they are not drawn under it.
        ImmersionBar.setTitleBarMarginTop(
            this@LiveInfoFragment,
            vTagBg,
            liveIvClose
        )
        // Exposes the view model to the layout so binding expressions can read it.
        vm = mViewModel
        mLiveActivity = mActivity as LiveActivity
        ivAvatar.loadImage(getUserInfoService().getUserHead())
        tvName.text = getUserInfoService().getNickName()
        // A screen tap advances only when the activity is interactive, the current event has
        // interactiveType 2 and mViewModel.canNext() agrees; all other taps do nothing.
        root.setOnClickListener(object : View.OnClickListener {
            @DoubleTap(timeCheck = 100)
            override fun onClick(v: View?) {
                if (mLiveActivity.mViewModel.isInteract) {
                    if (curLiveEvent?.interactiveType == 2) {
                        //点击屏幕切换分支
                        if (mViewModel.canNext()) {
                            // Clearing first stops repeated taps from matching type 2, and lets a
                            // following setLiveEvent with an equal event pass its early return.
                            curLiveEvent = null
                            mLiveActivity.nextLive()
                        }
                    }
                }
            }
        })
        // The user page opens only when an avatarId is known, but the click is tracked either way.
        vTagBg.setOnClickListener {
            mLiveEntity?.avatarId?.let {
                mContext.startRouter("chat/userinfolist?avatarId=$it")
            }
            eventTrackClick(
                currentUrl = "N_LiveIndex",
                spm = "N_LiveIndex.1.8",
                param = mutableMapOf(
                    "liveGroupId" to mLiveActivity.mViewModel.mLiveEntity.value?.id,
                    "liveEventId" to mLiveActivity.mViewModel.curCommonEvent?.liveEventId
                )
            )
        }
        // Records the quit time with argument 1 before leaving through the back path.
        liveIvClose.setOnClickListener {
            mLiveActivity.mViewModel.updateLiveGroupQuitTime(1)
            mActivity.onBackPressed()
        }
        tvOption1.setOnClickListener {
            option1()
        }
        tvOption2.setOnClickListener {
            option2()
        }
        mDatabind.liveIvCollect.setOnClickListener {
            mContext.startRouter("live/memoryBox")
        }
        liveIvFloatingClose.setOnClickListener {
            goneFloating()
        }
        // The popup handle returned here is not stored, so enCountPopVipRefresh in createObserver
        // only reaches a popup opened by setFloatingData.
        liveFlFloating.setOnClickListener {
            mDatabind.floatingData?.let {
                hiddenGuide(this@initView)
                getMneVipInfoService().startEnCountPop(mContext, mViewModel, it.toMemoryBoxFavoriteEvent(), source = mLiveActivity.mViewModel.source)
            }
        }
        // Starts a purchase for the card's group; the outcome arrives in bayLiveLiveData.
        liveLlStartNext.setOnClickListener {
            mDatabind.floatingData?.liveGroupId?.let {
                hiddenGuide(this@initView)
                mViewModel.bayLive(it)
            }
        }

        //会员引导 首次显示
        vGuide.setOnClickListener {
            // Persisting the flag keeps setFloatingData from showing the guide again.
            hiddenGuide(this@initView)
        }

        // Clears the notice flag, but the flag is only read in initView, so tvNotice stays shown
        // until the view is recreated.
        ivNotice.setOnClickListener {
            startRouterOrWeb("${CommonConstants.WEB_BASE_URL}subscribe")
            MvvmCacheUtil.set_live_version_notices(false)
        }
        tvNotice.setOnClickListener {
            startRouterOrWeb("${CommonConstants.WEB_BASE_URL}subscribe")
            MvvmCacheUtil.set_live_version_notices(false)
        }

        // Compared with true, so a null flag hides the notice.
        if(MvvmCacheUtil.live_version_notices() == true){
            tvNotice.visibility = View.VISIBLE
            ivNoticeTag.visibility = View.VISIBLE
        }else{
            tvNotice.visibility = View.GONE
            ivNoticeTag.visibility = View.GONE
        }
    }

    private fun hiddenGuide(binding: FragmentLiveInfoBinding) {
        MvvmCacheUtil.isLiveEntranceGuide = true
        binding.groupGuide.gone()
    }

    /**
     * Source 2 hides the user group and skips the VIP request; any other value, null included,
     * shows it and loads VIP info.
     */
    fun setUserGroup(source: Int?) {
        mDatabind.groupUser.visibility = if (source == 2) View.GONE else View.VISIBLE
        if (source != 2) {
            mViewModel.getUserVipInfo()
        }
    }

    override fun createObserver() {
        super.createObserver()
        // The popup is refreshed only when one is held and the info is non-null; floatingData is
        // re-assigned to itself so binding expressions using it are evaluated again with the new
        // vipInfo.
        mViewModel.userVipInfoLiveData.observe(this) {
            mDatabind.vipInfo = it
            enCountPop?.let { item ->
                getMneVipInfoService().enCountPopVipRefresh(item, it ?: return@let)
            }
            mDatabind.floatingData?.let { item ->
                mDatabind.floatingData = item
            }
        }
        mViewModel.bayLiveLiveData.observe(this) {
            // Result 1 enters the floating card's group, 2 opens recharge, and any other value is
            // ignored.
            when (it) {
                1 -> {
                    mDatabind.floatingData?.liveGroupId?.let { it1 -> mLiveActivity.liveGateway(it1) }
                }
                2 -> {
                    getBoxRechargeService().boxRecharge(mLiveActivity)
                }
            }
        }
        // A VIP payment success reloads VIP info, which then refreshes the popup and card through
        // the observer above.
        LiveEventBus.get("pay_trade_vip_success", ProcessBusData::class.java).observe(this) {
            mViewModel.getUserVipInfo()
        }
    }

    override fun onResume() {
        super.onResume()
        KeyboardUtils.hideSoftInput(mActivity.window)
    }

    fun setLiveEventContent(data: LiveEventContent?) {
        // Identical content is skipped. Otherwise content binds only while the current event has
        // type 2; for example, content arriving while a type 1 event is current is dropped and the
        // dialogue hidden.
        if (data == mDatabind.eventContent) {
            return
        }
        if (data != null && curLiveEvent?.interactiveType == 2) {
            mDatabind.eventContent = data
            mViewModel.setDialogueContent(data.stageContent)
        } else {
            mDatabind.eventContent = null
            goneDialogue()
        }
    }

    fun setLiveEvent(data: LiveCommonEvent?) {
        // An equal event is a no-op. Type 1 shows one option with the sentence, type 3 shows up to
        // two branch options, type 2 leaves the view unchanged, and null or other types hide the
        // options.
        if (curLiveEvent == data) {
            return
        }
        curLiveEvent = data
        if (data != null) {
            when (data.interactiveType) {
                1 -> {
                    mDatabind.llOptions.visible()
                    mDatabind.tvOption1.visible()
                    mDatabind.tvOption1.text = data.sentence
                    mDatabind.tvOption2.gone()
                    goneDialogue()
                }
                // Dialogue for this type is driven by setLiveEventContent and screen taps, so
                // nothing changes here.
                2 -> {
                }
                3 -> {
                    goneDialogue()
                    if (!data.liveEventBranchList.isNullOrEmpty()) {
                        val event1 = data.liveEventBranchList.first()
                        // If the first branch has no option text, both buttons are hidden even
                        // when the second has text; with branches "Go" and "", only tvOption1
                        // shows "Go".
                        if (!event1.option.isNullOrEmpty()) {
                            mDatabind.llOptions.visible()
                            mDatabind.tvOption1.visible()
                            mDatabind.tvOption1.text = event1.option
                            if (data.liveEventBranchList.size > 1) {
                                val event = data.liveEventBranchList[1]
                                if (!event.option.isNullOrEmpty()) {
                                    mDatabind.tvOption2.visible()
                                    mDatabind.tvOption2.text = event.option
                                } else {
                                    mDatabind.tvOption2.gone()
                                }
                            } else {
                                mDatabind.tvOption2.gone()
                            }
                        } else {
                            goneOptions()
                        }
                    } else {
                        goneOptions()
                    }
                }
                else -> {
                    goneOptions()
                }
            }
        } else {
            goneOptions()
        }
    }

    /**
     * Type 1 continues with a null branch; type 3 follows the first branch's sub-list, or calls
     * nextLive when there are no branches. Any other type only records the click.
     */
    private fun option1() {
        curLiveEvent?.let {
            when (it.interactiveType) {
                1 -> {
                    goneOptions()
                    mLiveActivity.selectedBranch(null)
                }
                3 -> {
                    goneOptions()
                    if (!it.liveEventBranchList.isNullOrEmpty()) {
                        val event = it.liveEventBranchList[0]
                        // When endingFlag is "1", the chosen branch id is stored as the
                        // interactive id before branching.
                        if (it.endingFlag == "1") {
                            mLiveActivity.mViewModel.mLiveInteractiveId = event.id
                        }
                        mLiveActivity.selectedBranch(event.liveEventBranchList)
                    } else {
                        mLiveActivity.nextLive()
                    }
                }
            }
            eventTrackClick(
                currentUrl = "N_LiveIndex",
                spm = "N_LiveIndex.1.9",
                param = mutableMapOf(
                    "liveGroupId" to it.liveGroupId,
                    "liveEventId" to it.liveEventId,
                    "interactiveId" to it.id
                )
            )
        }
    }

    /**
     * Unlike option1, the type is not checked: the second branch is followed when there are at
     * least two, otherwise nextLive is called.
     */
    private fun option2() {
        curLiveEvent?.let {
            goneOptions()
            if (!it.liveEventBranchList.isNullOrEmpty() && it.liveEventBranchList.size > 1) {
                val event = it.liveEventBranchList[1]
                if (it.endingFlag == "1") {
                    mLiveActivity.mViewModel.mLiveInteractiveId = event.id
                }
                mLiveActivity.selectedBranch(event.liveEventBranchList)
            } else {
                mLiveActivity.nextLive()
            }
            eventTrackClick(
                currentUrl = "N_LiveIndex",
                spm = "N_LiveIndex.1.9",
                param = mutableMapOf(
                    "liveGroupId" to it.liveGroupId,
                    "liveEventId" to it.liveEventId,
                    "interactiveId" to it.id
                )
            )
        }
    }

    /**
     * With source 2 a completion popup is shown instead of the floating card: the VIP popup when
     * liveGroupId is positive, else a plain prompt. Other sources refresh VIP info, animate the
     * reward and show the card for a positive liveGroupId, hiding the collect icon.
     */
    fun setFloatingData(data: ReadReceiveAwardEntity) {
        if (mLiveActivity.mViewModel.source == 2) {
            if (data.liveGroupId != null && data.liveGroupId > 0) {
                enCountPop = getMneVipInfoService().startEnCountPop(
                    mLiveActivity,
                    mViewModel,
                    data.toMemoryBoxFavoriteEvent(),
                    "已完成${mLiveEntity?.name ?: ""}",
                    data.completeReadFetterNumber,
                    source = mLiveActivity.mViewModel.source
                )
            } else {
                LiveCompletePromptPopup.show(
                    mContext,
                    "已完成${mLiveEntity?.name ?: ""}",
                    data.completeReadFetterNumber
                )
            }
        } else {
            mViewModel.getUserVipInfo()
            showFetterNumber(data)
            if (data.liveGroupId != null && data.liveGroupId > 0) {
                mDatabind.liveIvCollect.gone()
                mDatabind.floatingData = data
                // The guide appears only until hiddenGuide has stored the flag.
                if (!MvvmCacheUtil.isLiveEntranceGuide) {
                    mDatabind.groupGuide.visible()
                }
            } else {
                mDatabind.liveIvCollect.visible()
                goneFloating()
            }
        }
    }

    private fun showFetterNumber(data: ReadReceiveAwardEntity) {
        // Only a positive number is shown. The hint starts 100px lower and transparent, rises and
        // fades in over 200 ms, then fades out after a 4000 ms delay and is hidden at the end.
        if (data.completeReadFetterNumber != null && data.completeReadFetterNumber > 0) {
            mDatabind.liveTvEndHint.text = "和他的羁绊值 +${data.completeReadFetterNumber}"
            mDatabind.liveTvEndHint.alpha = 0f
            mDatabind.liveTvEndHint.translationY = 100f
            mDatabind.liveTvEndHint.visible()
            mDatabind.liveTvEndHint
                .animate().alpha(1f).translationY(0f).setDuration(200).setStartDelay(0).withEndAction {
                    mDatabind.liveTvEndHint.animate().alpha(0f).setStartDelay(4000)
                        .withEndAction { mDatabind.liveTvEndHint.gone() }
                        .start()
                }
                .start()
        }
    }

    fun goneOptions() {
        mDatabind.llOptions.gone()
    }

    fun goneCollect() {
        mDatabind.liveIvCollect.gone()
    }

    fun goneFloating() {
        // With floatingData null, taps on the card and on liveLlStartNext do nothing.
        mDatabind.floatingData = null
        mDatabind.liveFlFloating.gone()
        mDatabind.liveFlFloatingClose.gone()
        mDatabind.liveTvDiscount.gone()
    }

    /**
     * Hides every dialogue view together so no part is left showing.
     */
    fun goneDialogue() {
        mDatabind.liveIvHim.gone()
        mDatabind.liveTvRoleTagHim.gone()
        mDatabind.liveIvYou.gone()
        mDatabind.liveTvRoleTagYou.gone()
        mDatabind.liveVBgDialogue.gone()
        mDatabind.liveTvDialogue.gone()
        mDatabind.liveTvNarration.gone()
    }
}
