/*
 * Drives the accompany home screen for one avatar id. It resolves that id from the fragment
 * arguments, wires each header and bottom button to a view-model request or a popup, and logs a
 * tracking event on each click. List buttons only ask the view model; the LiveData observers in
 * createObserver then open a bottom popup or refresh the one already showing. The home info
 * observer binds the loaded entity and picks the background, guide group and progress drawable,
 * while a five-second flow keeps calling startTips between onResume and onPause.
 */
package com.evbero.live.pkg.accompany.home

import android.content.Intent
import android.os.Bundle
import android.view.View

import androidx.lifecycle.viewModelScope

import com.gyf.immersionbar.ImmersionBar
import com.evbero.base.fragment.BaseVmFragment
import com.evbero.common.asm.doubletap.DoubleTapCheck
import com.evbero.common.ext.eventTrack
import com.evbero.common.ext.startRouterOrWeb
import com.evbero.common.ext.view.gone
import com.evbero.common.utils.MvvmCacheUtil
import com.evbero.common.xpop.BubbleHorizontalTipsPopup
import com.evbero.live.pkg.R
import com.evbero.live.pkg.accompany.AccompanySpinerActivity
import com.evbero.live.pkg.accompany.home.popup.AccompanyHomeBottomPopup
import com.evbero.live.pkg.accompany.home.popup.AccompanyRoleSwitchPopup
import com.evbero.live.pkg.accompany.home.popup.AccompanyRulePopup
import com.evbero.live.pkg.accompany.home.popup.AccompanySleepAwardPopup
import com.evbero.live.pkg.accompany.home.popup.HomeVoicePopup
import com.evbero.live.pkg.accompany.home.popup.OpenAccompanyPopup
import com.evbero.live.pkg.databinding.FragmentAccompanyHomeBinding
import com.lxj.xpopup.XPopup

import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

import unnamed.Bus

class AccompanyHomeFragment : BaseVmFragment<FragmentAccompanyHomeBinding, AccompanyHomeViewModel>() {
    /**
     * Avatar id sent with every request and tracking event; set from the arguments, falling back
     * to the JBC rule id, and replaced when the user picks another role.
     */
    var avaid = ""
    /**
     * Popup references stay null until the first matching list arrives; keeping them lets later
     * list results refresh the open popup and lets wall updates reach it.
     */
    var home_eventpopup : AccompanyHomeBottomPopup?=null
    var home_scenepopup : AccompanyHomeBottomPopup?=null
    var home_voicepopup : HomeVoicePopup?=null

    override fun FragmentAccompanyHomeBinding.initView(savedInstanceState: Bundle?) {
        // Adds the status bar height as top margin to the back and switch buttons so they are not
        // drawn under the status bar.
        ImmersionBar.setTitleBarMarginTop(mActivity, ivBack, ivSwitch)

        // A missing argument bundle or key gives an empty string, which the check below replaces
        // with the JBC rule id.
        avaid = arguments?.getString("id") ?: ""


        // Gives the layout's binding expressions access to the view model.
        mDatabind.vm = mViewModel


        if (avaid.isEmpty()) {
            avaid = Rule.JBC.ruleid
        }
        ivRule.setOnClickListener {
            // Each click guard is a DoubleTapCheck held in the companion object, so one guard is
            // shared by every instance of this fragment.
            if (ruleTap.isNotDoubleTap()) {
                XPopup.Builder(mContext)
                    .hasNavigationBar(false)
                    .asCustom(AccompanyRulePopup(mContext))
                    .show()
                eventTrack("N_LiveIndex","N_LiveIndex.5.5",null,"click", getPageSession())
            }
        }
        ivVoice.setOnClickListener {
            if (voiceTap.isNotDoubleTap()) {
                // The voice button requests the event list; the result comes back through
                // homeEventListLive, which opens or refreshes the event popup.
                mViewModel.getAccompanyEventList(avaid)
                val args = mutableMapOf("avatarId" to avaid)
                eventTrack("N_LiveIndex","N_LiveIndex.5.6",args,"click", getPageSession())
            }
        }
        ivAlbum.setOnClickListener {
            if (albumTap.isNotDoubleTap()) {
                // The album button requests the voice list, handled by the homeVoiceListLive
                // observer.
                mViewModel.getVoiceList(avaid)
                eventTrack("N_LiveIndex","N_LiveIndex.5.3",null,"click", getPageSession())
            }
        }
        ivScene.setOnClickListener {
            if (sceneTap.isNotDoubleTap()) {
                // Scene results come back through homeSenceListLive.
                mViewModel.getSenceList(avaid)
                val args = mutableMapOf("avatarId" to avaid)
                eventTrack("N_LiveIndex","N_LiveIndex.5.8",args,"click", getPageSession())

            }
        }
        ivSwitch.setOnClickListener {
            if (switchTap.isNotDoubleTap()) {
                eventTrack("N_LiveIndex","N_LiveIndex.5.4",null,"click", getPageSession())
                XPopup.Builder(mContext)
                    .hasNavigationBar(false)
                    .asCustom(AccompanyRoleSwitchPopup(mContext, avaid) {
                        // The popup callback hands back the picked id; rule data is reloaded for
                        // it and the choice is saved through MvvmCacheUtil.
                        avaid = it
                        mViewModel.getRuleData(avaid)
                        MvvmCacheUtil.saveSelectRoul(avaid)
                        val args = mutableMapOf("avatarId" to avaid)
                        eventTrack("N_LiveIndex","N_LiveIndex.5.4.1",args,"click", getPageSession())
                    })
                    .show()
            }
        }

        tvDays.setOnClickListener {
            if (daysTap.isNotDoubleTap()) {
                eventTrack("N_LiveIndex","N_LiveIndex.5.2",null,"click", getPageSession())
                XPopup.Builder(mContext)
                    .atView(it)
                    .hasShadowBg(false)
                    .hasNavigationBar(false)
                    .asCustom(BubbleHorizontalTipsPopup(mContext, "你和他的相伴天数，开启陪伴的每一天都会为你记录", 210F))
                    .show()
            }
        }

        tvStart.setOnClickListener {
            if (startTap.isNotDoubleTap()) {
                val args = mutableMapOf("avatarId" to avaid)
                eventTrack("N_LiveIndex","N_LiveIndex.5.1",args,"click", getPageSession())

                // data is the entity bound by the home info observer; while it is still null
                // neither branch acts, because the popup is shown only when unlock content exists.
                if (data?.hasMeetOpenAccompany == true) {
                    val intent = Intent(context, AccompanySpinerActivity::class.java)
                    intent.putExtra("id", avaid)
                    startActivity(intent)
                } else {
                    data?.unlockAccompanyContent?.let { unlock ->
                        XPopup.Builder(mContext)
                            .hasNavigationBar(false)
                            .asCustom(OpenAccompanyPopup(mContext, unlock) {
                                // Accepting the unlock popup routes to the story chapter page and
                                // closes the host activity.
                                startRouterOrWeb("home/story/chapter")
                                activity?.finish()
                            })
                            .show()
                    }

                }
            }
        }
        ivBack.setOnClickListener {
            if (backTap.isNotDoubleTap()) {
                activity?.finish()
            }
        }
        // Runs once per view creation, unlike the rule data, which reloads on every resume.
        mViewModel.getSleepReward()
        mViewModel.startTips()

    }

    override fun onResume() {
        super.onResume()
        // Reloads rule data for the current id each time the fragment returns to the foreground.
        mViewModel.getRuleData(avaid)

        startNotice()
    }

    override fun onPause() {
        super.onPause()
        // Cancelling the latest job stops the refresh chain; starting it again in onResume
        // restarts the five-second wait from zero.
        noticeJob?.cancel()
    }

    var noticeJob: Job? = null

    // Refreshes the tips every 5 seconds until the job is cancelled in onPause.
    private fun startNotice() {
        // The flow emits once and completes; the recursive call in onEach replaces noticeJob with
        // the next run, so with a resume at 0 s tips refresh at 5 s, 10 s and so on.
        noticeJob = flow{
            delay(5000)
            emit(1)
        }.onEach {
            mViewModel.startTips()
            startNotice()
        }.launchIn(mViewModel.viewModelScope)
    }

    /**
     * For each of the three rule ids, hides the other two guide groups, sets that rule's
     * background, and shows its own guide only when hasOpenAccompany is exactly false; null data
     * hides it and an unknown id changes nothing.
     */
    private fun changeRule(binding: FragmentAccompanyHomeBinding, id: String) {
        when (id) {
            Rule.JBC.ruleid -> {
                binding.groupGuide2.gone()
                binding.groupGuide3.gone()
                binding.ivBg.setImageResource(R.mipmap.accompany_bg1)
                if (binding.data?.hasOpenAccompany == false) {
                    binding.groupGuide1.visibility = View.VISIBLE
                } else {
                    binding.groupGuide1.visibility = View.GONE
                }
            }
            Rule.QYH.ruleid -> {
                binding.groupGuide1.gone()
                binding.groupGuide3.gone()
                binding.ivBg.setImageResource(R.mipmap.accompany_bg2)
                if (binding.data?.hasOpenAccompany == false) {
                    binding.groupGuide2.visibility = View.VISIBLE
                } else {
                    binding.groupGuide2.visibility = View.GONE
                }
            }
            Rule.SY.ruleid -> {
                binding.groupGuide2.gone()
                binding.groupGuide1.gone()
                binding.ivBg.setImageResource(R.mipmap.accompany_bg3)
                if (binding.data?.hasOpenAccompany == false) {
                    binding.groupGuide3.visibility = View.VISIBLE
                } else {
                    binding.groupGuide3.visibility = View.GONE
                }
            }
        }
    }
    override fun createObserver() {
        super.createObserver()

        // After a successful pay event, fetches the wall value and pushes it into whichever popups
        // have been created; null ones are skipped.
        Bus.observe<Boolean>("pay_trade_try_success", this) {
            if (it == true){
                mViewModel.getwall {
                    home_voicepopup?.wall = it
                    home_eventpopup?.mWall = it
                    home_scenepopup?.mWall = it
                }
            }
        }
        mViewModel.homeinfoLive.observe(this) { entity ->
            mDatabind.data = entity
            // Rerun on each new entity because the guide visibility depends on its
            // hasOpenAccompany.
            changeRule(mDatabind, avaid)
            // Segment 2 and 3 get their own drawables; every other value, including 1, falls back
            // to the first.
            when (entity.segmentNumber) {
                2 -> {
                    mDatabind.pbRelation.progressDrawable = resources.getDrawable(R.drawable.home_actor_interactive_progress_bg2)
                }

                3 -> {
                    mDatabind.pbRelation.progressDrawable = resources.getDrawable(R.drawable.home_actor_interactive_progress_bg3)
                }
                else -> {
                    mDatabind.pbRelation.progressDrawable = resources.getDrawable(R.drawable.home_actor_interactive_progress_bg1)
                }
            }

        }
        mViewModel.homeSenceListLive.observe(this) {
            // An open popup is refreshed in place; otherwise a new one is built with the current
            // avaid and stored so later results can refresh it.
            if (home_scenepopup?.isShow() == true) {
                home_scenepopup?.refresh(it)
            } else {
                home_scenepopup = AccompanyHomeBottomPopup(mContext, it,mViewModel, avaid)
                XPopup.Builder(mContext)
                    .hasNavigationBar(false)
                    .asCustom(home_scenepopup)
                    .show()
            }
        }
        mViewModel.homeEventListLive.observe(this) {
            if (home_eventpopup?.isShow() == true) {
                home_eventpopup?.refresh(it)
            } else {
                home_eventpopup = AccompanyHomeBottomPopup(mContext, it,mViewModel,avaid)
                XPopup.Builder(mContext)
                    .hasNavigationBar(false)
                    .asCustom(home_eventpopup)
                    .show()
            }
        }
        mViewModel.homeVoiceListLive.observe(this) {
            // For an open voice popup the list is replaced and the wall is fetched again.
            if (home_voicepopup?.isShow() == true) {
                home_voicepopup?.data = it
                mViewModel.getwall {
                    home_voicepopup?.wall = it
                }
            } else {
                // The new popup is shown first, then given the wall value and list data.
                home_voicepopup = HomeVoicePopup(mContext, mViewModel, avaid)
                XPopup.Builder(mContext)
                    .hasNavigationBar(false)
                    .asCustom(home_voicepopup)
                    .show()
                mViewModel.getwall {
                    home_voicepopup?.wall = it
                }
                home_voicepopup?.data = it
            }
        }

        mViewModel.sleepAward.observe(this) {
            // A null award value shows nothing.
            it?.let {
                val pop = AccompanySleepAwardPopup.show(mContext,it)
                // Dismiss the award popup automatically after 3 seconds.
                flow {
                    delay(3000)
                    emit(1)
                }.onEach {
                    pop.dismiss()
                }.launchIn(mViewModel.viewModelScope)
            }
        }
    }

    /**
     * Type 1 requests the event list, 2 the voice list and 3 the scene list; any other value does
     * nothing, and the popups open through the same observers used by the buttons.
     */
    fun showPopup(type: Int) {
        when (type) {
            1 -> {
                mViewModel.getAccompanyEventList(avaid)
            }
            2 -> {
                mViewModel.getVoiceList(avaid)
            }
            3 -> {
                mViewModel.getSenceList(avaid)
            }
        }
    }

    /**
     * One DoubleTapCheck per clickable control, so a fast tap on one control does not block
     * another.
     */
    companion object {
        private val ruleTap = DoubleTapCheck()
        private val voiceTap = DoubleTapCheck()
        private val albumTap = DoubleTapCheck()
        private val sceneTap = DoubleTapCheck()
        private val switchTap = DoubleTapCheck()
        private val daysTap = DoubleTapCheck()
        private val startTap = DoubleTapCheck()
        private val backTap = DoubleTapCheck()
    }
}
