/*
 * Shows a bottom sheet where the user picks an accompaniment voice for the given LockVoiceEntity,
 * and can preview, unlock one voice or unlock all voices. onCreate calls refreshData, which starts
 * collecting the wallet flow from the chat service into mWall and fills a RecyclerView with one of
 * two adapters, chosen by the leisure-scene flag. The unlock paths and the pack button check
 * mWall's heart balance before calling the view model, or open recharge when the balance is too
 * low. The wallet coroutine is kept in walljob and cancelled in onDismiss.
 */
package com.evbero.live.pkg.accompany.home.popup

import android.app.Activity
import android.content.Context
import android.widget.TextView
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.LogUtils
import com.evbero.base.BaseApplication
import com.evbero.basenetwork.network.ExceptionHandle
import com.evbero.box.export.callback.startActRecharge
import com.evbero.common.asm.doubletap.DoubleTapCheck
import com.evbero.common.ext.eventTrack
import com.evbero.common.ext.util.showToast
import com.evbero.common.ext.view.gone
import com.evbero.common.ext.view.visible
import com.evbero.common.recyclerview.divider.DividerBuilder
import com.evbero.export.WalletEntry
import com.evbero.export.callback.getChatService
import com.evbero.live.pkg.R
import com.evbero.live.pkg.accompany.AccompanySpinerViewMode
import com.evbero.live.pkg.accompany.adaptar.VoiceSelectAdapter
import com.evbero.live.pkg.accompany.adaptar.VoiceSelectLeiSureAdapter
import com.evbero.live.pkg.accompany.entity.LockVoiceEntity
import com.evbero.live.pkg.accompany.entity.VoiceEntityInfo
import com.lihang.ShadowLayout
import com.lxj.xpopup.core.BottomPopupView
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart

/**
 * 伴唱声音选择
 */
class AccompanyVoicePopup(
    context: Context,
    var viewModel: AccompanySpinerViewMode?,
    var data: LockVoiceEntity
) :
    BottomPopupView(context) {

    /**
     * Latest wallet from the flow, null until the first value arrives; while it is null, the
     * per-voice unlock shows a toast and the pack button does nothing.
     */
    var mWall: WalletEntry? = null
    /**
     * Wallet collection runs in the view model's scope, so it is kept here to be cancelled when
     * the popup closes.
     */
    var walljob: Job? = null
    override fun getImplLayoutId(): Int {
        return R.layout.popup_accompany_select_voice
    }

    override fun onCreate() {
        super.onCreate()
        // Everything, including the wallet request, is loaded from here.
        refreshData()
    }

    fun refreshData() {
        // Both bottom areas start hidden, so a refresh shows them again only when the pack-unlock
        // flag asks for it.
        findViewById<ShadowLayout>(R.id.bottom_btn).gone()
        findViewById<ShadowLayout>(R.id._sl_zk).gone()
        // Without a view model, no wallet is loaded, mWall stays null and the balance text is not
        // set.
        viewModel?.let {
            val wallet = getChatService().getWallet()
            walljob = it.viewModelScope.launch {
                //Dispatchers.IO  网络调用放到子线程处理
                wallet.flowOn(Dispatchers.IO)
                    .onStart {
                        //在请求开始前触发
                    }.catch { e ->
                        //捕获异常 与try catch 同级
                        e.printStackTrace()
                        // Errors are logged and passed to ExceptionHandle; collection stops and
                        // mWall keeps its last value.
                        LogUtils.e(">>>>>>> Flow error : \n$e")
                        ExceptionHandle.handleException(e)
                    }.onCompletion {
                        //当flow执行结束(包括异常结束)会调用onCompletion回调
                    }.collect {
                        try {
                            // The cast and the view update sit in try so a wrong item type is
                            // reported rather than thrown out of the coroutine.
                            mWall = it as WalletEntry?
                            findViewById<TextView>(R.id.tv_my_star).setText("${mWall?.heartSourceNumber}")
                        } catch (e: Exception) {
                            e.printStackTrace()
                            ExceptionHandle.handleException(e)
                        }
                    }
            }
            walljob?.start()
        }
        findViewById<TextView>(R.id.tv_name).setText(data.name)
        val recyclerView = findViewById<RecyclerView>(R.id.rv_item_data)
        val decoration =
            DividerBuilder(context).drawableRes(R.drawable.line_driver).showLastDivider().size(
                2, 1
            ).build()
        // refreshData can run more than once on the same view, so the divider is added only the
        // first time to avoid stacking lines.
        if (recyclerView.itemDecorationCount == 0) decoration.addTo(recyclerView)
        recyclerView.layoutManager = LinearLayoutManager(context)
        //会随场景而变化的
        if (data.leisureSceneFlag == true) {
            val leisureAdapter = VoiceSelectLeiSureAdapter(
                data.sceneDayNumber.toString(), data.name ?: ""
            )
            recyclerView.adapter = leisureAdapter
            data.accompanyVoiceList?.filter {
                it.unlockType == 3
            }?.forEach {

                // A row is marked as playing when its resource URL equals the URL of the view
                // model's current background sound.
                it.isCurrentPlay =
                    it.voiceResource?.resourceUrl.equals(viewModel?.bgmSyncSound?.value?.resourceUrl)
            }
            data.accompanyVoiceList?.filter {
                it.unlockType == 3
            }?.let { leisureAdapter.setNewInstance(it.toMutableList()) }
            leisureAdapter.setOnItemChildClickListener { _, view, position ->
                if (!tapSelectLeisure.isNotDoubleTap()) return@setOnItemChildClickListener
                // This local data is the tapped row and hides the popup's LockVoiceEntity inside
                // this listener.
                val data = leisureAdapter.data[position] as VoiceEntityInfo
                when (view.id) {
                    R.id.sh_lock -> {
                        // Leisure voices are unlocked with no wallet check here; on success the
                        // voice list is requested again.
                        viewModel?.manualUnlocal(2, data.id) {
                            viewModel?.getAccompanyVoiceList()
                        }
                    }
                    R.id.iv_play -> {
                        val data2 = (leisureAdapter.data[position] as VoiceEntityInfo?)
                        data2?.let {
                            // Toggling on plays this voice; toggling off passes null to stop
                            // custom playback.
                            it.isCurrentPlay = !it.isCurrentPlay
                            if (it.isCurrentPlay) viewModel?.playCustomSelectBg(data) else viewModel?.playCustomSelectBg(
                                null
                            )
                        }
                        //其他的取消重置
                        leisureAdapter.data.forEach {
                            // Every row is recomputed from bgmSyncSound after the call, so the
                            // marks follow what the view model reports as playing.
                            it.isCurrentPlay =
                                it.voiceResource?.resourceUrl.equals(viewModel?.bgmSyncSound?.value?.resourceUrl)
                        }
                        leisureAdapter.notifyDataSetChanged()
                    }
                }
            }
        } else {
            val adapter = VoiceSelectAdapter()
            recyclerView.adapter = adapter
            data.accompanyVoiceList?.filter {
                it.unlockType == 2
            }?.forEach {
                it.isCurrentPlay =
                    it.voiceResource?.resourceUrl.equals(viewModel?.bgmSyncSound?.value?.resourceUrl)
            }
            data.accompanyVoiceList?.filter {
                it.unlockType == 2
            }?.let { adapter.setNewInstance(it.toMutableList()) }
            adapter.setOnItemChildClickListener { _, view, position ->
                if (!tapSelectVoice.isNotDoubleTap()) return@setOnItemChildClickListener
                val data = adapter.data[position] as VoiceEntityInfo
                when (view.id) {
                    R.id._sl_voice_contant -> {
                        //点击解锁
                        //优惠价，若有优惠价
                        var price = data.consumeNumber!!
                        if (data.limitDiscountFlag.equals("1")) {
                            price = data.limitConsumeNumber!!
                        }
                        if (mWall != null) {
                            // A balance equal to the price is enough.
                            if (mWall?.heartSourceNumber!! >= price) {
                                // On success the list is reloaded and the unlock click is tracked
                                // with the voice id.
                                viewModel?.unlocal(2, data.id) {
                                    viewModel?.getAccompanyVoiceList()
                                    eventTrack(
                                        "N_LiveIndex", "N_LiveIndex.5.1.5.3",
                                        mutableMapOf(
                                            "accompanyType" to 2,
                                            "targetId" to data.id
                                        ), "click", ""
                                    )
                                }
                            } else {//去充值
                                // The tracking event is sent before the recharge screen opens; the
                                // context must be an Activity for this cast.
                                eventTrack(
                                    "N_LiveIndex", "N_LiveIndex.5.1.5.4",
                                    mutableMapOf(
                                        "accompanyType" to 2,
                                        "targetId" to data.id
                                    ), "click", ""
                                )
                                (context as Activity).startActRecharge()
                            }

                        } else "未获取您的钱包".showToast()
                    }
                    R.id.iv_play -> {
                        // Same preview toggle as the leisure list, applied to the unlockType 2
                        // rows.
                        val data = adapter.data[position] as VoiceEntityInfo?
                        data?.let {
                            it.isCurrentPlay = !it.isCurrentPlay
                            if (it.isCurrentPlay) viewModel?.playCustomSelectBg(data) else viewModel?.playCustomSelectBg(
                                null
                            )
                        }
                        //其他的取消重置
                        adapter.data.forEach {
                            it.isCurrentPlay =
                                it.voiceResource?.resourceUrl.equals(viewModel?.bgmSyncSound?.value?.resourceUrl)
                        }
                        // A full refresh is used because the recomputation can change any row's
                        // play mark.
                        adapter.notifyDataSetChanged()
                    }
                }
            }
        }
        //一键解锁
        if (data.packUnlockVoiceFlag.equals("1")) {
            // The pack button and its price are shown only when packUnlockVoiceFlag is "1".
            findViewById<ShadowLayout>(R.id.bottom_btn).visible()
            findViewById<TextView>(R.id.tv_all_lock_price).setText("${data.unlockAllConsumeNumber}")
            findViewById<ShadowLayout>(R.id.bottom_btn).setOnClickListener {
                if (!tapBottom.isNotDoubleTap()) return@setOnClickListener
                if (mWall != null) {
                    // A missing pack price counts as 0, so any loaded wallet passes; for example a
                    // balance of 300 against a price of 250 unlocks everything.
                    if (mWall?.heartSourceNumber!! >= data.unlockAllConsumeNumber ?: 0) {
                        viewModel?.let {
                            // The whole pack is unlocked for the view model's avatarId; the
                            // callback tracks the click and reloads the list.
                            it.unlocalAll(2, it.avatarId) {
                                eventTrack(
                                    "N_LiveIndex", "N_LiveIndex.5.1.5.1",
                                    mutableMapOf(
                                        "accompanyType" to 2,
                                        "avatarId" to viewModel?.avatarId,
                                        "accompanySceneId" to viewModel?.curAccompanySceneId
                                    ), "click", ""
                                )
                                viewModel?.getAccompanyVoiceList()
                            }
                        }
                    } else {//去充值
                        (context as Activity).startActRecharge()
                        // Here the recharge screen opens first and the tracking event follows.
                        eventTrack(
                            "N_LiveIndex", "N_LiveIndex.5.1.5.2",
                            mutableMapOf(
                                "accompanyType" to 2,
                                "avatarId" to viewModel?.avatarId,
                                "accompanySceneId" to viewModel?.curAccompanySceneId
                            ), "click", ""
                        )
                    }
                }
            }
            //折扣
            data.unlockAllDiscountNumber?.let {
                // The saving label appears only for a positive discount; for example 30 shows
                // 立省30.
                if (it > 0) {
                    findViewById<ShadowLayout>(R.id._sl_zk).visible()
                    findViewById<TextView>(R.id.tv_all_lock_discount).setText("立省${it}")
                }
            }
        } else {
            // Hides both areas so a refresh with the flag off leaves no stale button.
            findViewById<ShadowLayout>(R.id._sl_zk).gone()
            findViewById<ShadowLayout>(R.id.bottom_btn).gone()
        }
    }

    /**
     * The three checks live for the whole process and are not reset per popup.
     */
    companion object {

        private val tapSelectLeisure= DoubleTapCheck()
        private val tapSelectVoice= DoubleTapCheck()
        private val tapBottom= DoubleTapCheck()
    }

    //定义其高度
    override fun getMaxHeight(): Int {
        // Caps the sheet at 610 dp turned into pixels; at density 3 that is 1830 px.
        return (610 * BaseApplication.instance!!.resources.displayMetrics.density).toInt()
    }


    override fun onDismiss() {
        super.onDismiss()
        // Stops wallet collection so it no longer updates this popup's views after it closes.
        walljob?.cancel()
    }


}
