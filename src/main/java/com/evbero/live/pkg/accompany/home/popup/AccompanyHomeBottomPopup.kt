/*
 * Shows a bottom popup of unlockable items for one avatar, and its content depends on the runtime
 * type of data: a scene list, a voice list or an event list. setData runs on creation and again on
 * each refresh. It resets the list, requests the wallet balance through getWall, then sets the
 * title, the bottom button and the adapter for that type. Click handlers compare the cached
 * balance in mWall with a price: if it is enough they unlock through AccompanyHomeViewModel and
 * reload the list, otherwise they log a tracking event and open recharge. mWall arrives
 * asynchronously, and walljob is cancelled on dismiss.
 */
package com.evbero.live.pkg.accompany.home.popup

import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.view.View
import android.widget.TextView
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.LogUtils
import com.evbero.base.BaseApplication
import com.evbero.base.viewmodel.BaseViewModel
import com.evbero.basenetwork.network.ExceptionHandle
import com.evbero.box.export.callback.startActRecharge
import com.evbero.common.asm.doubletap.DoubleTapCheck
import com.evbero.common.ext.eventTrack
import com.evbero.common.ext.view.gone
import com.evbero.common.ext.view.visible
import com.evbero.common.recyclerview.divider.DividerBuilder
import com.evbero.export.WalletEntry
import com.evbero.export.callback.getChatService
import com.evbero.live.pkg.R
import com.evbero.live.pkg.accompany.adaptar.HomeEventAdapter
import com.evbero.live.pkg.accompany.adaptar.SenceAdapter
import com.evbero.live.pkg.accompany.entity.EventInfo
import com.evbero.live.pkg.accompany.entity.UnLockSceneInfo
import com.evbero.live.pkg.accompany.entity.UnLockSceneList
import com.evbero.live.pkg.accompany.entity.UnLockVoiceList
import com.evbero.live.pkg.accompany.entity.UnlockEventList
import com.evbero.live.pkg.accompany.home.AccompanyHomeViewModel
import com.lihang.ShadowLayout
import com.lxj.xpopup.core.BottomPopupView
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch

/**
 * data selects the branch in setData; viewModel decides how the balance is fetched and whether
 * unlocks can run, and avatarId is needed for the unlock-all and reload calls.
 */
class AccompanyHomeBottomPopup(
    context: Context,
    var data: Any?,
    var viewModel: BaseViewModel? = null,
    var avatarId: String? = null
) : BottomPopupView(context) {
    /**
     * Latest wallet snapshot, written by getWall; while it is null every mWall?.run block is
     * skipped, so purchase taps do nothing until the balance arrives.
     */
    var mWall: WalletEntry? = null
    /**
     * Only assigned on the generic BaseViewModel path of getWall; onDismiss cancels it.
     */
    var walljob: Job? = null

    /**
     * Because these live in the companion object, each throttle is shared by every popup instance,
     * not only the current one.
     */
    companion object {
        // One click throttle per listener
        private val doubleTapUnlockAll = DoubleTapCheck()
        private val doubleTapSceneItem = DoubleTapCheck()
        private val doubleTapEventItem = DoubleTapCheck()
    }

    override fun getImplLayoutId(): Int {
        return R.layout.popup_accompany_voice
    }

    /**
     * setData runs after super.onCreate so the layout is already inflated and findViewById can
     * resolve the views.
     */
    override fun onCreate() {
        super.onCreate()
        setData()
    }

    /**
     * Replaces data and redoes the whole setup, including new click listeners, a new adapter and a
     * fresh wallet request.
     */
    fun refresh(newData: Any) {
        data = newData
        setData()
    }

    private fun setData() {
        val rv = findViewById<RecyclerView>(R.id._rv_list)
        rv.layoutManager = LinearLayoutManager(context)
        // Each setData call adds a divider, so old decorations are removed first; without this,
        // every refresh would stack another divider.
        while (rv.itemDecorationCount > 0) {
            rv.removeItemDecorationAt(0)
        }
        val title = findViewById<TextView>(R.id.tv_title)
        // Called before the branches, but the balance fills in later, so the handlers below read
        // mWall at click time rather than now.
        getWall()
        if (data is UnLockSceneList) {
            title.text = "解锁更多陪伴场景"
            val unLockSceneList = (data as UnLockSceneList)
            // Only the exact string "1" shows the unlock-all price; any other value, including
            // null, hides both the button and the discount badge.
            if (unLockSceneList.packUnlockSceneFlag=="1") {
                findViewById<TextView>(R.id.tv_all_lock_price).text =
                    "${unLockSceneList.unlockAllConsumeNumber}"
                // The badge appears only for a positive saving, e.g. unlockAllDiscountNumber 20
                // shows the saved amount 20, while 0 hides it.
                if (unLockSceneList.unlockAllDiscountNumber > 0) {
                    findViewById<View>(R.id._sl_zk).visible()
                    findViewById<TextView>(R.id.tv_all_lock_discount).text =
                        "立省${unLockSceneList.unlockAllDiscountNumber}"
                } else {
                    findViewById<View>(R.id._sl_zk).gone()
                }
            }else{
                findViewById<View>(R.id.bottom_btn).gone()
                findViewById<View>(R.id._sl_zk).gone()
            }


            // The listener is attached even when the button was hidden above.
            findViewById<ShadowLayout>(R.id.bottom_btn).setOnClickListener {
                if (!doubleTapUnlockAll.isNotDoubleTap()) return@setOnClickListener
                mWall?.run {
                    // data is cast again at click time, so it uses whatever list is current.
                    // Example: balance 50 and price 30 unlocks everything as type 1, then tracks
                    // 5.8.1 and reloads scenes; a balance of 20 tracks 5.8.2 and opens recharge
                    // instead.
                    if (heartSourceNumber!! >= (data as UnLockSceneList).unlockAllConsumeNumber) {
                        if (viewModel is AccompanyHomeViewModel) {
                            // With no avatarId, the sufficient-balance path does nothing at all.
                            avatarId?.let { unlockAvatarId ->
                                (viewModel as AccompanyHomeViewModel).unlocalAll(
                                    1, unlockAvatarId
                                ) {

                                    eventTrack(
                                        "N_LiveIndex",
                                        "N_LiveIndex.5.8.1",
                                        mutableMapOf(
                                            "avatarId" to avatarId,
                                            "accompanyType" to 1
                                        ),
                                        "click",
                                        ""
                                    )
                                    (viewModel as AccompanyHomeViewModel).getSenceList(unlockAvatarId)
                                }
                            }
                        }
                    } else {
                        eventTrack(
                            "N_LiveIndex",
                            "N_LiveIndex.5.8.2",
                            mutableMapOf(
                                "avatarId" to avatarId,
                                "accompanyType" to 1
                            ),
                            "click",
                            ""
                        )
                        (context as Activity).startActRecharge()
                    }
                }

            }
            val line = DividerBuilder(context).size(2, 1).drawableRes(R.drawable.line_driver).build()
            line.addTo(rv)
            val adapter = SenceAdapter()
            rv.adapter = adapter
            // The adapter receives a mutable copy of the scene list, not the entity's own list.
            adapter.setNewInstance((data as UnLockSceneList).accompanySceneList.toMutableList())
            adapter.setOnItemChildClickListener { _, view, position ->
                if (!doubleTapSceneItem.isNotDoubleTap()) return@setOnItemChildClickListener
                when (view.id) {
                    R.id._sl_scene_contant -> {
                        // Item taps only act when the popup was given an AccompanyHomeViewModel.
                        if (viewModel is AccompanyHomeViewModel) {
                            // The effective price is consumeNumber unless limitDiscountFlag is
                            // "1". Example: consumeNumber 30, limitConsumeNumber 10 and flag "1"
                            // compares the balance against 10.
                            var consumeNumber =
                                (adapter.data[position] as UnLockSceneInfo).consumeNumber!!
                            if ((adapter.data[position] as UnLockSceneInfo).limitDiscountFlag == "1") {
                                consumeNumber =
                                    (adapter.data[position] as UnLockSceneInfo).limitConsumeNumber!!
                            }
                            mWall?.run {
                                if (heartSourceNumber!! >= consumeNumber) {
                                    (viewModel as AccompanyHomeViewModel).unlocal(
                                        1,
                                        (adapter.data[position] as UnLockSceneInfo).id
                                    ) {
                                        // The reload and tracking run only when avatarId is
                                        // present; the unlock request itself does not depend on
                                        // it.
                                        avatarId?.let {
                                            eventTrack(
                                                "N_LiveIndex",
                                                "N_LiveIndex.5.8.3",
                                                mutableMapOf(
                                                    "targetId" to (adapter.data[position] as UnLockSceneInfo).id,
                                                    "accompanyType" to 1,
                                                ),
                                                "click",
                                                ""
                                            )
                                            (viewModel as AccompanyHomeViewModel).getSenceList(it)
                                        }
                                    }
                                } else {
                                    eventTrack(
                                        "N_LiveIndex",
                                        "N_LiveIndex.5.8.4",
                                        mutableMapOf(
                                            "targetId" to (adapter.data[position] as UnLockSceneInfo).id,
                                            "accompanyType" to 1,
                                        ),
                                        "click",
                                        ""
                                    )
                                    (context as Activity).startActRecharge()
                                }
                            }


                        }

                    }
                }

            }

        }
        // The voice branch only sets the title and hides both purchase controls; no adapter is
        // attached here.
        if (data is UnLockVoiceList) {
            title.text = "想和他一起聆听"
            findViewById<View>(R.id.bottom_btn).gone()
            findViewById<View>(R.id._sl_zk).gone()
        }

        if (data is UnlockEventList) {
            title.text = "想听他对我说这些"
            findViewById<View>(R.id.bottom_btn).gone()
            findViewById<View>(R.id._sl_zk).gone()
            // HomeEventAdapter receives the view model and avatar id as well.
            val adapter = HomeEventAdapter(viewModel, avatarId)
            rv.adapter = adapter
            val line = DividerBuilder(context).size(25, 1).color(Color.parseColor("#FFFFFF")).build()
            line.addTo(rv)
            // accompanySceneList can be null here, so null is passed straight to the adapter.
            adapter.setNewInstance((data as UnlockEventList).accompanySceneList?.toMutableList())
            adapter.setOnItemChildClickListener { _, view, position ->
                if (!doubleTapEventItem.isNotDoubleTap()) return@setOnItemChildClickListener
                // The item is cast before the view id is checked, so every child click reads it.
                val info = adapter.data[position] as EventInfo
                when (view.id) {
                    R.id.unlock_all -> {
                        mWall?.run {
                            // Unlock-all for one event is type 3 and takes both the avatar id and
                            // the event id. On success it reloads the event list and tracks 5.6.1;
                            // with too little balance it tracks 5.6.2 and opens recharge.
                            if (this.heartSourceNumber!! >= info.unlockAllConsumeNumber!!) {
                                avatarId?.let {
                                    if (viewModel is AccompanyHomeViewModel) {
                                        (viewModel as AccompanyHomeViewModel).unlocalAll(
                                            3,
                                            it, info.id
                                        ) {
                                            avatarId?.let {
                                                (viewModel as AccompanyHomeViewModel).getAccompanyEventList(it)
                                                eventTrack(
                                                    "N_LiveIndex",
                                                    "N_LiveIndex.5.6.1",
                                                    mutableMapOf(
                                                        "avatarId" to avatarId,
                                                        "accompanyType" to 3,
                                                        "accompanySceneId" to info.id
                                                    ),
                                                    "click",
                                                    ""
                                                )
                                            }

                                        }
                                    }
                                }
                            } else {
                                eventTrack(
                                    "N_LiveIndex",
                                    "N_LiveIndex.5.6.2",
                                    mutableMapOf(
                                        "avatarId" to avatarId,
                                        "accompanyType" to 3,
                                        "accompanySceneId" to info.id
                                    ),
                                    "click",
                                    ""
                                )
                                (context as Activity).startActRecharge()
                            }
                        }
                    }
                }

            }
        }
    }

    //余额
    private fun getWall() {
        // With an AccompanyHomeViewModel the balance comes through its getwall callback; any other
        // non-null view model reads the chat service wallet flow directly; a null view model
        // leaves mWall null.
        when (viewModel) {
            is AccompanyHomeViewModel -> {
                (viewModel as AccompanyHomeViewModel).getwall { data ->
                    findViewById<TextView>(R.id.tv_my_star).text =
                        "${data?.heartSourceNumber}"
                    mWall = data
                }
            }

            else -> {
                viewModel?.let { vm ->
                    val showLoading = false
                    // The coroutine belongs to the view model's scope, not to the popup, so it
                    // must be cancelled explicitly when the popup closes.
                    walljob = vm.viewModelScope.launch {
                        // flowOn moves the upstream wallet work onto IO, while collect runs on the
                        // scope's own dispatcher and can touch views.
                        getChatService().getWallet()
                            .flowOn(Dispatchers.IO)
                            .onStart {
                                if (showLoading) {
                                    vm.loadingChange.showDialog.postValue("loading...")
                                }
                            }
                            .catch { e ->
                                e.printStackTrace()
                                LogUtils.e(">>>>>>> Flow error : \n$e")
                                ExceptionHandle.handleException(e)
                            }
                            .onCompletion {
                                if (showLoading) {
                                    vm.loadingChange.dismissDialog.postValue(false)
                                }
                            }
                            .collect {
                                // Exceptions from updating the view are caught here, so they do
                                // not reach the flow's catch operator, which only sees upstream
                                // errors.
                                try {
                                    findViewById<TextView>(R.id.tv_my_star).text =
                                        "${it?.heartSourceNumber}"
                                    mWall = it
                                } catch (e: Exception) {
                                    e.printStackTrace()
                                    ExceptionHandle.handleException(e)
                                }
                            }
                    }
                    walljob?.start()
                }
            }
        }

    }

    /**
     * Only the wallet job started by getWall is cancelled; a request made through
     * AccompanyHomeViewModel.getwall is not tracked here.
     */
    override fun onDismiss() {
        super.onDismiss()
        walljob?.cancel()
    }

    override fun getMaxHeight(): Int {
        // Caps the popup at 610 dp converted to pixels, e.g. a density of 3 gives 1830 px.
        return (610 * BaseApplication.instance!!.resources.displayMetrics.density).toInt()
    }

}
