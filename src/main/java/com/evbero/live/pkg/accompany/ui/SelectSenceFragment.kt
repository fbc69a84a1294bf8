/*
 * Lets the user pick a scene from a horizontal list and then a duration, and drives the hosting
 * AccompanySpinerActivity to play scene animations and start a session. Scene data arrives through
 * the view model's senceListValue. The chosen row is kept in selectPosition, taken from the
 * server's hasCurrentScene flags on the first load and reapplied on later reloads. Rows without
 * downloaded resources start a download, and the download observer finishes the selection through
 * select(). The binding's senceSelect flag switches between the scene step and the time step, and
 * ProxyClick handles the buttons of both.
 */
package com.evbero.live.pkg.accompany.ui

import android.graphics.Color
import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import com.gyf.immersionbar.ImmersionBar
import com.evbero.base.BaseApplication
import com.evbero.base.fragment.BaseVmFragment
import com.evbero.common.asm.doubletap.DoubleTapCheck
import com.evbero.common.ext.eventTrack
import com.evbero.common.ext.util.showToast
import com.evbero.common.recyclerview.divider.DividerBuilder
import com.evbero.live.pkg.accompany.AccompanySpinerActivity
import com.evbero.live.pkg.accompany.adaptar.SenceSelectAdaptar
import com.evbero.live.pkg.accompany.entity.AccompanySceneListEntity
import com.evbero.live.pkg.accompany.entity.AccompanySceneListInfo
import com.evbero.live.pkg.accompany.entity.UnLockSceneList
import com.evbero.live.pkg.accompany.home.AccompanyHomeViewModel
import com.evbero.live.pkg.accompany.home.Rule
import com.evbero.live.pkg.accompany.home.popup.AccompanyHomeBottomPopup
import com.evbero.live.pkg.databinding.FragmentSelectSenceBinding
import com.jeremyliao.liveeventbus.LiveEventBus
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.interfaces.SimpleCallback

class SelectSenceFragment : BaseVmFragment<FragmentSelectSenceBinding, AccompanyHomeViewModel>() {

    /**
     * Lazy, so one adapter is created per fragment instance and reused across reloads;
     * setNewInstance replaces its data list wholesale.
     */
    val adapter: SenceSelectAdaptar by lazy {
        SenceSelectAdaptar()
    }

    /**
     * Index into adapter.data of the selected scene, or -1 when none is selected; the click
     * handler, the list and download observers and ProxyClick all read or write it.
     */
    var selectPosition = -1
    /**
     * True from the end of initView until the first senceListValue emission, telling the list
     * observer to take the selection from the server flags rather than from selectPosition.
     */
    var isinit = false

    /**
     * Assigned by a cast in initView, so the fragment must be hosted by AccompanySpinerActivity,
     * and reading it before initView throws.
     */
    lateinit var accompanyActivity: AccompanySpinerActivity

    override fun FragmentSelectSenceBinding.initView(savedInstanceState: Bundle?) {
        ImmersionBar.setTitleBarMarginTop(mActivity, ivBack)
        accompanyActivity = activity as AccompanySpinerActivity

        rvSenceList.layoutManager = LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false)
        DividerBuilder(mContext).size((12 * BaseApplication.instance!!.resources.displayMetrics.density).toInt())
            .color(Color.parseColor("#FFFFFF")).build().addTo(rvSenceList)
        rvSenceList.adapter = adapter

        // Notice rows only toast; otherwise the old highlight is cleared, then a downloaded scene
        // is selected at once, or the row is marked as downloading and requested.
        adapter.setOnItemClickListener { _, view, position ->
            if (!doubleTapInitView.isNotDoubleTap()) return@setOnItemClickListener
            val item = adapter.data[position]
            if (item.noticeFlag == true) {
                item.noticeContent?.showToast()
                return@setOnItemClickListener
            }
            // Only the previously selected row is cleared and redrawn; tapping the same row again
            // clears nothing.
            if (selectPosition != -1 && selectPosition != position) {
                adapter.data[selectPosition].hasCurrentScene = false
                adapter.notifyItemChanged(selectPosition)
            }
            // A row that is not downloaded is not selected here; its selection happens later
            // through downloadProgressLiveData and select().
            if (item.isDownload) {
                selectPosition = position
                item.hasCurrentScene = true
                item.isDwoning = false
                mDatabind.senceLock = item.hasUnlockScene
                accompanyActivity.playSceneAnim(item)
                adapter.notifyItemChanged(position)

                eventTrack("N_LiveIndex", "N_LiveIndex.5.1.1", mutableMapOf(
                    "avatarId" to accompanyActivity.mViewModel?.avatarId,
                    "accompanySceneId" to item.id
                ), "click", getPageSession())
            } else {
                item.isDwoning = true
                adapter.notifyItemChanged(position)
                mViewModel.downLoad(item, position)
            }
        }

        // The fragment starts on the scene step with senceLock false until a scene's
        // hasUnlockScene is applied.
        senceSelect = true
        senceLock = false
        click = ProxyClick()
        tvSenceBox.text = getCenterContent(true)
        tvTimeBox.text = getCenterContent(false)
        // Set before the list request on the next line so that the first list emission sees isinit
        // true.
        isinit = true

        mViewModel.getAccompanyList(accompanyActivity.mViewModel.avatarId)
    }

    /**
     * Chooses a caption per avatar, the first set for the scene step and the second for the time
     * step; any other avatarId yields an empty string.
     */
    fun getCenterContent(senceselect: Boolean): String {
        return if (senceselect) {
            when (accompanyActivity.mViewModel.avatarId) {
                Rule.JBC.ruleid -> "你的选择，我不觉得会有什么问题"
                Rule.QYH.ruleid -> "你来决定就好，我相信你的选择"
                Rule.SY.ruleid -> "决定方向的选择权，当然是交给你"
                else -> {
                    ""
                }
            }
        } else {
            when (accompanyActivity.mViewModel.avatarId) {
                Rule.JBC.ruleid -> "调好闹钟了，就到我身边来"
                Rule.QYH.ruleid -> "时间不在于长短，适当就好"
                Rule.SY.ruleid -> "确认下时间，我们就行动吧！"
                else -> {
                    ""
                }
            }
        }
    }

    /**
     * Kept so that later emissions refresh the open popup instead of building a second one.
     */
    var bottomPopup: AccompanyHomeBottomPopup? = null
    override fun createObserver() {
        super.createObserver()

        // The popup is built once from the first list; if it is showing it is refreshed, otherwise
        // it is shown with a dismiss callback that reloads the scene list.
        mViewModel.homeSenceListLive.observe(this) {
            if (bottomPopup == null)
                bottomPopup = AccompanyHomeBottomPopup(mContext, it, mViewModel, accompanyActivity.mViewModel.avatarId)
            if (bottomPopup?.isShow() == true) {
                bottomPopup?.refresh(it)
            } else {
                XPopup.Builder(mContext).hasNavigationBar(false).setPopupCallback(object : SimpleCallback() {
                            override fun onDismiss(popupView: BasePopupView?) =
                                mViewModel.getAccompanyList(accompanyActivity.mViewModel.avatarId)
                        }).asCustom(bottomPopup)
                        .show()
            }
        }

        // A true trade-success event calls getwall, and its callback reloads the scene list for
        // the current avatar.
        LiveEventBus.get("pay_trade_try_success", Boolean::class.javaObjectType).observe(this) {
            if (it == true) {
                mViewModel.getwall {
                    val avatarId = accompanyActivity.mViewModel.avatarId
                    mViewModel.getAccompanyList(avatarId)
                }
            }
        }

        mViewModel.senceListValue.observe(this) { entity ->
            if (isinit) {
                isinit = false
                // On the first load the last flagged item wins, because each match overwrites
                // selectPosition; with no flagged item it stays -1.
                entity.accompanySceneList?.forEach { info ->
                    if (info.hasCurrentScene == true) {
                        selectPosition = entity.accompanySceneList!!.indexOf(info)
                    }
                }
            } else {
                // Later loads overwrite the server flags so only the row at selectPosition is
                // highlighted; with selectPosition 2 on a four-item list, only index 2 is true.
                entity.accompanySceneList?.forEachIndexed { index, accompanySceneListInfo ->
                    accompanySceneListInfo.hasCurrentScene = index == selectPosition
                }
            }

            adapter.setNewInstance(entity.accompanySceneList?.toMutableList())

            // The selected scene plays at once if checkRes accepts it; otherwise downLoadInit
            // fetches it, and initDown drives the loading indicator.
            if (selectPosition != -1) {
                val item = entity.accompanySceneList?.get(selectPosition)
                item?.let { item ->
                    if (mViewModel.checkRes(item)) {
                        mDatabind.senceLock = item.hasUnlockScene
                        accompanyActivity.playSceneAnim(item)
                    } else {
                        mViewModel.downLoadInit(item, selectPosition)
                    }
                }
            }
        }

        // The emitted value is used as the row index of the finished download and becomes the
        // selection.
        mViewModel.downloadProgressLiveData.observe(this) {
            selectPosition = it
            select()
        }

        mViewModel.initDown.observe(this) {
            accompanyActivity.setLoading(it)

            // A null initDown value marks the selected row as downloaded.
            if (it == null) {
                adapter.data[selectPosition].isDownload = true
            }
        }
    }

    /**
     * Clears all highlights, then marks the row at selectPosition as downloaded, selected and not
     * downloading, plays it and logs the click. The size check skips this when the list is shorter
     * than the index, and notifyDataSetChanged redraws every row because any row may have lost its
     * highlight.
     */
    fun select() {
        if (selectPosition == -1) return
        adapter.data.forEach {
            it.hasCurrentScene = false
        }
        if (adapter.data.size > selectPosition) {
            adapter.data[selectPosition].let {
                it.isDownload = true
                it.hasCurrentScene = true
                it.isDwoning = false
                mDatabind.senceLock = it.hasUnlockScene
                accompanyActivity.playSceneAnim(it)

                eventTrack("N_LiveIndex", "N_LiveIndex.5.1.1", mutableMapOf(
                    "avatarId" to accompanyActivity.mViewModel.avatarId,
                    "accompanySceneId" to it.id
                ), "click", getPageSession())
            }
        }
        adapter.notifyDataSetChanged()
    }


    inner class ProxyClick {

        // 1:5分钟    2:15分钟   3:30分钟   4:60分钟   5:120分钟
        fun seletTime(type: Int) {
            // Unknown types map to null, so no event is logged and no session starts.
            val second = when (type) {
                1 -> SELECT_TIME.MIN_5.second
                2 -> SELECT_TIME.MIN_15.second
                3 -> SELECT_TIME.MIN_30.second
                4 -> SELECT_TIME.MIN_60.second
                5 -> SELECT_TIME.MIN_120.second
                else -> null
            }
            second?.let {
                val item = adapter.data[selectPosition]

                eventTrack("N_LiveIndex", "N_LiveIndex.5.1.2", mutableMapOf(
                    "avatarId" to accompanyActivity.mViewModel?.avatarId,
                    "accompanySceneId" to item.id,
                    "timeType" to type
                ), "click", getPageSession())
                // Passes the type, the matching SELECT_TIME seconds and the selected scene's id
                // and name to the activity.
                accompanyActivity.startEvent(type, it, item.id, item.name)
            }
        }

        /**
         * With nothing selected it does nothing; islock true moves to the time step, otherwise
         * getSenceList is requested for the current avatar.
         */
        fun bottom_click(islock: Boolean) {
            if (selectPosition == -1) return
            eventTrack("N_LiveIndex", "N_LiveIndex.5.1.1.1", mutableMapOf(
                "avatarId" to accompanyActivity.mViewModel.avatarId,
                "accompanySceneId" to adapter.data[selectPosition].id
            ), "click", getPageSession())
            if (islock) {
                mDatabind.senceSelect = false
            } else {
                mViewModel.getSenceList(accompanyActivity.mViewModel.avatarId)
            }
        }

        /**
         * On the scene step this finishes the activity; on the time step it returns to the scene
         * step.
         */
        fun close(senceselect: Boolean) {
            if (senceselect) {
                accompanyActivity.finish()
            } else {
                mDatabind.senceSelect = true
            }
        }

    }

    companion object {
        private val doubleTapInitView = DoubleTapCheck()
    }
}
