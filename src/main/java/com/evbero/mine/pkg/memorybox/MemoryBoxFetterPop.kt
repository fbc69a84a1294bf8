/*
 * Shows a full-screen popup for a memory box favorite event, from which the user can open the VIP
 * page, read a tip about the box, or enter the event's live room, buying entry first when the
 * event's userBuyEventStatus is 1. The caller sets memoryBoxFavoriteEvent before the popup is
 * shown. onCreate binds the layout and wires every click listener, and onShow copies the event and
 * current VIP info into the binding each time the popup appears. Network calls run in the
 * viewModelScope of the passed BaseViewModel, so they follow that ViewModel's lifetime rather than
 * the popup's. Whether title is empty decides closing behaviour: with a title, outside taps are
 * ignored, several actions leave the popup open, and the close button also finishes the host
 * Activity.
 */
package com.evbero.mine.pkg.memorybox

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.viewModelScope
import com.blankj.utilcode.util.LogUtils
import com.gyf.immersionbar.ImmersionBar
import com.evbero.base.BaseApplication
import com.evbero.base.viewmodel.BaseViewModel
import com.evbero.basenetwork.network.ExceptionHandle
import com.evbero.box.export.callback.boxRechargeService
import com.evbero.common.entity.MemoryBoxFavoriteEvent
import com.evbero.common.ext.util.showMessage
import com.evbero.common.network.entity.ApiResponse
import com.evbero.common.utils.MoshiHelper
import com.evbero.common.utils.commonHandleException
import com.evbero.live.export.liveService
import com.evbero.mine.export.callback.UserVipInfo
import com.evbero.mine.export.callback.mineService
import com.evbero.mine.export.callback.mneVipInfoService
import com.evbero.mine.pkg.R
import com.evbero.mine.pkg.databinding.MineDialogMemoryBoxBinding
import com.evbero.mine.pkg.myvip.tobevip.ToBeVipActivity
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.enums.PopupPosition
import com.lxj.xpopup.impl.FullScreenPopupView
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch

/**
 * A non-empty title turns the popup into the screen's main content rather than a dismissable
 * overlay, and source is passed to startLive, falling back to 2 when null.
 */
class MemoryBoxFetterPop(
    context: Context,
    val baseViewModel: BaseViewModel,
    val title: String? = null,
    val fetterNumber: Int? = null,
    val canShowOpenVipBtn: Boolean? = true,
    val source: Int? = null
) : FullScreenPopupView(context) {
    /**
     * Assigned in onCreate, so vipChange called before the popup is created throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var mBinding: MineDialogMemoryBoxBinding
    /**
     * Read in onCreate to decide the pay icon and in each click handler, so it must be set before
     * the popup is created, not just before it is shown.
     */
    var memoryBoxFavoriteEvent: MemoryBoxFavoriteEvent? = null

    override fun getImplLayoutId(): Int = R.layout._mine_dialog_memory_box

    override fun onShow() {
        super.onShow()
        // onShow runs on every show, so a reused popup always displays the current event and VIP
        // state, not those from its first show.
        mBinding.canShowOpenVipBtn = canShowOpenVipBtn
        mBinding.data = memoryBoxFavoriteEvent
        mBinding.vipInfo = mneVipInfoService.getUserVipInfoUnsafe()
    }

    override fun onCreate() {
        super.onCreate()
        // The non-null assertion fails if the implementation layout is not a data-binding layout.
        mBinding = DataBindingUtil.bind(popupImplView)!!
        // Casts context to Activity unconditionally, so creating this popup from a non-Activity
        // context throws ClassCastException.
        ImmersionBar.setTitleBarMarginTop(context as Activity, mBinding.dialogIvClose)
        mBinding.title = title
        mBinding.fetterNumber = fetterNumber

        // Uses setCompoundDrawables, which honours the bounds set here, so the icon is drawn at
        // half its intrinsic size; a 96×96 drawable appears as 48×48.
        if (memoryBoxFavoriteEvent?.userBuyEventStatus == 1) {
            val joinFansDrawable =
                ContextCompat.getDrawable(
                    context,
                    R.mipmap.heartvalue_icon
                )?.apply {
                    setBounds(
                        0,
                        0,
                        intrinsicWidth / 2,
                        intrinsicHeight / 2
                    )
                }
            mBinding.payFetterTv.setCompoundDrawables(
                joinFansDrawable,
                null,
                null,
                null
            )
        }

        mBinding.dialogOutside.setOnClickListener {
            // With a title set the outside area does nothing, keeping the popup up until close is
            // tapped.
            if (title.isNullOrEmpty()) dismiss()
        }
        mBinding.dialogIvClose.setOnClickListener {
            dismiss()
            // Finishing the Activity only when there is a title means the titled popup acts as the
            // page itself, so closing it leaves the screen.
            if (!title.isNullOrEmpty() && context is Activity) {
                (context as Activity).finish()
            }
        }
        // Config is fetched anew on every tap, and the tip is anchored above the tapped view v.
        mBinding.dialogExplain.setOnClickListener { v ->
            val loading: Boolean = false
            baseViewModel.run {
                viewModelScope.launch {
                    // flowOn moves only the upstream request onto IO; onStart, catch, onCompletion
                    // and collect run on the viewModelScope dispatcher, where building the popup
                    // is allowed.
                    mineService.UserSystemConfig().flowOn(Dispatchers.IO)
                        .onStart {
                            if (loading) {
                                loadingChange.showDialog.postValue("loading...")
                            }
                        }
                        .catch { e ->
                            e.printStackTrace()
                            LogUtils.e(">>>>>>> Flow error : \n" + e)
                            // A failed request is logged, converted and passed to the shared
                            // handler, and the flow then completes without emitting, so no tip
                            // appears.
                            ExceptionHandle.handleException(e)
                                .commonHandleException()
                        }
                        .onCompletion {
                            if (loading) {
                                loadingChange.dismissDialog.postValue(false)
                            }
                        }
                        .collect { data ->
                            try {
                                // If the config or its tip content is null, nothing is shown.
                                data?.memoryBoxTipContent?.let {
                                    val popup = MemoryBoxFetterTipsPopup(context, it)
                                    // The background is not dimmed because the shadow is disabled.
                                    // The 5 dp vertical offset is converted to pixels with the
                                    // display density; at density 3 it is 15 px.
                                    XPopup.Builder(context)
                                        .isDestroyOnDismiss(false)
                                        .atView(v)
                                        .shadowBgColor(
                                            ContextCompat.getColor(
                                                BaseApplication.instance!!,
                                                R.color.ps_color_white
                                            )
                                        )
                                        .popupPosition(PopupPosition.Top)
                                        .hasShadowBg(false)
                                        .offsetY((5 * BaseApplication.instance!!.resources.displayMetrics.density).toInt())
                                        .isRequestFocus(false)
                                        .asCustom(popup)
                                        .show()
                                }
                            } catch (e: Exception) {
                                e.printStackTrace()
                                ExceptionHandle.handleException(e)
                                e.commonHandleException()
                            }
                        }
                }
            }
        }

        // FLAG_ACTIVITY_NEW_TASK is set only for non-Activity contexts, because starting an
        // activity from such a context requires it.
        mBinding.payVip.setOnClickListener {
            val intent = Intent(context, ToBeVipActivity::class.java)
            if (context !is Activity) intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            context.startActivity(intent)

            // With a title the popup stays, so the user returns to it after the VIP page.
            if (title.isNullOrEmpty()) dismiss()
        }
        mBinding.payFetter.setOnClickListener {
            // Status 1 means entry has to be bought first; any other status, including a null
            // event, goes straight to the live room in the else branch.
            if (memoryBoxFavoriteEvent?.userBuyEventStatus == 1) {
                val loading = false
                baseViewModel.run {
                    viewModelScope.launch {
                        mineService.buyLiveEvent(
                            mutableMapOf<String, Any?>().apply {
                                // buyType is fixed at 1, and liveId may be null when the event is
                                // unset.
                                put("buyType", 1)
                                put("liveId", memoryBoxFavoriteEvent?.liveGroupId)
                            }).flowOn(Dispatchers.IO)
                            .onStart {
                                if (loading) {
                                    loadingChange.showDialog.postValue("loading...")
                                }
                            }
                            .catch { e ->
                                e.printStackTrace()
                                LogUtils.e(">>>>>>> Flow error : \n" + e)
                                ExceptionHandle.handleException(e)
                                    .commonHandleException()
                            }
                            .onCompletion {
                                if (loading) {
                                    loadingChange.dismissDialog.postValue(false)
                                }
                            }
                            .collect { data ->
                                try {
                                    // The response is re-serialized through Moshi's Map adapter
                                    // and parsed back as ApiResponse<Boolean> so its code and msg
                                    // can be read; a parsing failure falls into the catch below.
                                    val success = MoshiHelper.mosh.adapter<ApiResponse<Boolean>>(
                                        object : MoshiHelper.TypeToken<ApiResponse<Boolean>>() {}.type
                                    ).fromJson(
                                        MoshiHelper.mosh.adapter(
                                            Map::class.java
                                        ).toJson(data)
                                    )
                                    // Code 9090011 leads to the recharge page.
                                    if (success?.code == 9090011) {
                                        this@MemoryBoxFetterPop.showMessage(success.msg.toString())
                                        // The recharge flow needs an Activity; with any other
                                        // context only the message is shown.
                                        if (context is Activity) boxRechargeService.boxRecharge(
                                            context as Activity
                                        )
                                        if (title.isNullOrEmpty()) dismiss()
                                    } else if (success?.code == 0) {
                                        // A zero code means the purchase went through, so the live
                                        // room for the event's group id is opened and the popup
                                        // closes whatever the title.
                                        liveService.startLive(
                                            context,
                                            null,
                                            memoryBoxFavoriteEvent?.liveGroupId,
                                            source ?: 2
                                        )
                                        dismiss()
                                    } else {
                                        // Any other code shows the server message without closing
                                        // the popup, so the user can retry.
                                        this@MemoryBoxFetterPop.showMessage(success?.msg.toString())
                                    }
                                } catch (e: Exception) {
                                    e.printStackTrace()
                                    ExceptionHandle.handleException(e)
                                    e.commonHandleException()
                                }
                            }
                    }
                }
            } else {
                // No purchase step is taken here; the live room opens and the popup always closes.
                liveService.startLive(
                    context,
                    null,
                    memoryBoxFavoriteEvent?.liveGroupId,
                    source ?: 2
                )
                dismiss()
            }
        }
    }

    /**
     * Lets the owner push new VIP state into an open popup, for example after the user returns
     * from ToBeVipActivity; it is valid only after onCreate.
     */
    fun vipChange(vipInfo: UserVipInfo) {
        mBinding.vipInfo = vipInfo
    }
}
