/*
 * Runs a chat screen. It reads a ChatInputEntity from the fragment arguments, attaches a message
 * adapter to the RecyclerView, and wires the input bar, the long-press menu and voice playback to
 * MessageViewModel. Results come back two ways: the view model's LiveData, and LiveEventBus
 * channels whose string payloads are parsed with Moshi and merged into the adapter's list. The
 * adapter's clickPosition, likePosition and playIndex are shared state between the long-press
 * menu, the delete and like results, and playback. Voice records queue in mViewModel.musicPlayList
 * and play one at a time on a single MediaPlayer. The soft-keyboard height drives the bottom bar's
 * margin.
 */
package com.evbero.pkg.msg

import android.animation.Animator
import android.animation.ValueAnimator
import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.graphics.Paint
import android.graphics.drawable.ClipDrawable
import android.graphics.drawable.LayerDrawable
import android.graphics.drawable.ShapeDrawable
import android.graphics.drawable.shapes.RoundRectShape
import android.media.AudioAttributes
import android.media.MediaPlayer
import android.os.Bundle
import android.view.Gravity
import android.view.KeyEvent
import android.view.View
import android.view.animation.DecelerateInterpolator
import android.view.inputmethod.EditorInfo
import android.widget.ProgressBar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.binioter.guideview.Component
import com.binioter.guideview.Guide
import com.binioter.guideview.GuideBuilder
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.LogUtils
import com.gyf.immersionbar.ImmersionBar
import com.evbero.base.BaseApplication
import com.evbero.base.fragment.BaseVmFragment
import com.evbero.chat.pkg.databinding.FragmentMsgBinding
import com.evbero.common.asm.doubletap.DoubleTapCheck
import com.evbero.common.ext.util.logE
import com.evbero.common.ext.util.showToast
import com.evbero.common.ext.view.afterTextChange
import com.evbero.common.ext.view.hideSoftInput
import com.evbero.common.recyclerview.divider.DividerBuilder
import com.evbero.common.socket.SocketSingleUtils
import com.evbero.common.utils.MoshiHelper
import com.evbero.common.utils.MvvmCacheUtil
import com.evbero.common.utils.NotificationsUtils
import com.evbero.common.xpop.SugarToHearValueBottomPop
import com.evbero.export.callback.ChatInputEntity
import com.evbero.export.callback.chatService
import com.evbero.login.export.callback.userInfoService
import com.evbero.mine.export.callback.mneVipInfoService
import com.evbero.pkg.entity.AckEntity
import com.evbero.pkg.entity.ChatMessageEntry
import com.evbero.pkg.entity.Record
import com.evbero.pkg.msg.adapter.BaseMessageAdapter
import com.evbero.pkg.msg.entity.ValueUpdateEntry
import com.evbero.pkg.msg.popup.DelConformPopup
import com.evbero.pkg.msg.popup.FettleValueBottomPopu
import com.evbero.pkg.msg.popup.Menu_ENUM
import com.evbero.pkg.msg.popup.MessageItemPopu
import com.evbero.pkg.msg.popup.VipUpdataInfoPopup
import com.evbero.pkg.msg.popup.VoicePopup
import com.iflytek.cloud.SpeechUtility
import com.jeremyliao.liveeventbus.LiveEventBus
import com.beltebex.router.getRouterAndParams
import com.beltebex.router.Warehouse
import com.beltebex.router.model.RouteMeta
import com.beltebex.router.model.RouteType
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.enums.PopupPosition
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onEach
import pub.devrel.easypermissions.EasyPermissions

class MessageFragment : BaseVmFragment<FragmentMsgBinding, MessageViewModel>(), KeyboardUtils.OnSoftInputChangedListener {
    companion object {
        /**
         * Each listener below returns early when its own checker's isNotDoubleTap() is false.
         * Because the checkers live in the companion, every instance of this fragment shares them.
         */
        private val closeNotifactionTap=DoubleTapCheck()
        private val openNotifactionTap=DoubleTapCheck()
        private val fettleTap=DoubleTapCheck()
        private val voiceTap=DoubleTapCheck()
        private val sendTap=DoubleTapCheck()
        private val popupEleTap=DoubleTapCheck()
        private val itemChildClickTap=DoubleTapCheck()
        private val collectTap=DoubleTapCheck()
    }

    /**
     * Holds the last non-zero keyboard height reported to onSoftInputChanged. enterChatMode uses
     * it as the end value of the margin animation.
     */
    private var keyhight = 0
    /**
     * Assigned only in initView, and only when the "data" argument is a ChatInputEntity.
     * addListener and the observers all read it.
     */
    lateinit var messageAdapter: BaseMessageAdapter
    /**
     * Set when the user leaves for the notification settings. The next showNotifactionLayout that
     * finds notifications enabled clears it and claims the award once.
     */
    var openPush=false
    /**
     * Kept in a field so the guide component's callback in showGuide can dismiss the guide it
     * belongs to.
     */
    private var startChapterGuide: Guide? = null
    /**
     * Dismissed by the exchangeHeartLiveData observer if it is currently showing.
     */
    var sugreBottomPop: SugarToHearValueBottomPop? = null
    /**
     * Replaced on every showVoicePopu call. Dismissed when a sent message comes back through
     * sendLiveData.
     */
    var voicepopu: VoicePopup?=null
    /**
     * Created on first use and shared by the item-click handlers and playMusic. resetMedia
     * releases it in onDestroy.
     */
    val player by lazy { MediaPlayer() }

    init {
        SpeechUtility.createUtility(BaseApplication.instance, "appid=YOUR_APP_ID")
    }

    /**
     * Makes the bars transparent without fitting system windows. titleBarMarginTop pushes msgLlTop
     * down by the status-bar height so it is not drawn under the status bar.
     */
    override fun ImmersionBar.initImmersionBar() {
        barColor(com.evbero.chat.pkg.R.color.common_transparent)
            .fitsSystemWindows(false)
            .statusBarDarkFont(false)
            .titleBarMarginTop(mDatabind.msgLlTop)
            .navigationBarColor(android.R.color.transparent)
            .init()
    }

    override fun FragmentMsgBinding.initView(savedInstanceState: Bundle?) {
        viewmodel = mViewModel
        //软键盘监听
        KeyboardUtils.registerSoftInputChangedListener(mActivity.window, this@MessageFragment)

        // The whole screen depends on this serializable argument. Any other type, or a missing
        // value, leads to the toast in the else branch.
        val data = arguments?.getSerializable("data")

        // Builds a spacing-only divider, also placed after the last item, so the newest message
        // keeps a gap below it.
        val decoration=DividerBuilder(mContext).
        size(5, 1).
        asSpace().
        showLastDivider().
        build()

        decoration.addTo(msgRcChatcontent)


        // Only here is the adapter created and attached. Without a valid argument the RecyclerView
        // has no adapter and no listeners are set.
        if (null != data && data is ChatInputEntity) {

            mViewModel.getAvatarInfoById(data.avatarId)

            messageAdapter=MessageAdapter()

            msgRcChatcontent.layoutManager = LinearLayoutManager(mContext)

            mViewModel.chatModelType = 1

            // addListener registers handlers on messageAdapter, so it must run after the adapter
            // is assigned on the line above.
            addListener()

            msgRcChatcontent.adapter = messageAdapter

            messageAdapter.animationEnable = false

            // Seeds the avatar info with the view model's current value. Later changes arrive
            // through avatartinfoLiveData in createObserver.
            messageAdapter.avatarInfoEntry = mViewModel.avatartinfo.get()

            mViewModel.getVipUpdataInfo_2()

        } else {
            "数据错误".showToast()
        }

    }



    /**
     * Called from onResume, so it also runs when the user comes back from the system settings. If
     * notifications are on, the banner is hidden and a pending openPush claims the award. If they
     * are off, the banner shows unless the user dismissed it earlier; its reward row shows only
     * while the award is still unclaimed.
     */
    private fun showNotifactionLayout() {
        if (NotificationsUtils.isNotificationEnabled(mContext)) {
            if (openPush){
                openPush=false
                mViewModel.receiveOpenNotificationAward()
            }
            mDatabind.notifactionLayout.visibility = View.GONE
        } else {
            if (MvvmCacheUtil.isCloseNotifactionForChat() == false) {
                if (userInfoService.hasUserReceiveOpenPushAward()==true){
                    mDatabind.llRewordNot.visibility = View.GONE
                }else{
                    mDatabind.llRewordNot.visibility = View.VISIBLE
                }
                mDatabind.notifactionLayout.visibility = View.VISIBLE
            } else {
                mDatabind.notifactionLayout.visibility = View.GONE
            }
        }

        // Dismissing persists the choice through MvvmCacheUtil, so later resumes keep the banner
        // hidden.
        mDatabind.ivCloseNot.setOnClickListener {
            if (!closeNotifactionTap.isNotDoubleTap())return@setOnClickListener
            mDatabind.notifactionLayout.visibility = View.GONE
            MvvmCacheUtil.closeNotifactionforchat()
        }

        // The flag must be set before leaving for settings. The award is only claimed when this
        // method runs again on resume and finds notifications enabled.
        mDatabind.tvOpenNot.setOnClickListener {
            if (!openNotifactionTap.isNotDoubleTap())return@setOnClickListener
            openPush=true
            NotificationsUtils.OpenNotificationSetting(mContext)
        }
    }

    /**
     * Registers every view and adapter handler. It runs once from initView, after messageAdapter
     * exists.
     */
    private fun addListener() {

        // Pull-to-refresh loads older history anchored on the first, oldest row shown. With an
        // empty list it asks for history with null instead. Results come back through historyData,
        // which prepends them.
        mDatabind.refreshLayout.setOnRefreshListener {
            val data = messageAdapter.data
            if (data.size > 0) {
                mViewModel.refresh(data.get(0))
            } else {
                mViewModel.getHistory(null)
            }
        }

        // Opens the fettle popup only when fettleinfo already holds a value. Otherwise the tap
        // does nothing.
        mDatabind.msgLlTop.setOnClickListener {
            if (!fettleTap.isNotDoubleTap())return@setOnClickListener
            val fetterEntry = mViewModel.fettleinfo.get()
            if (null != fetterEntry) {
                XPopup.Builder(mContext)
                    .hasShadowBg(true)
                    .autoOpenSoftInput(false)
                    .isDestroyOnDismiss(false)
                    .asCustom(FettleValueBottomPopu(mContext, fetterEntry))
                    .show()
            }
        }

        // A single history batch from oneHistoryData is appended to the end, unlike historyData,
        // which prepends.
        mViewModel.oneHistoryData.observe(this) {
            if (null != it) {
                messageAdapter.addData(it)
            }
        }

        // Non-VIP users are sent to toBeVip. For a VIP, the first check toasts only when
        // electricity info is missing and talkneedEle is 0. Example: info null and talkneedEle 2
        // passes that check, the balance falls back to 0, 0 < 2, and the exchange popup opens.
        mDatabind.msgTvVoice.setOnClickListener{
            if (!voiceTap.isNotDoubleTap())return@setOnClickListener
            if (mViewModel.isVip) {
                if (mViewModel.electricityInfo == null && mViewModel.talkneedEle == 0) {
                    "未能获取您的电量".showToast()
                    return@setOnClickListener
                }
                if ((mViewModel.electricityInfo?.userElectricityNumber ?: 0) < mViewModel.talkneedEle) {
                    mDatabind.msgEtContent.hideSoftInput()
                    chatService.showExchangePop(mContext, callBack = {
                        mViewModel.getEle()
                    })
                    return@setOnClickListener
                }
                // Request code 2 is the one onPermissionsGranted and onPermissionsDenied match to
                // open or refuse the voice popup.
                if (!EasyPermissions.hasPermissions(mContext, *voicecallpermissions)) {
                    EasyPermissions.requestPermissions(this, "需要获取您的权限", 2, *voicecallpermissions)

                } else {
                    showVoicePopu()
                }
            } else {
                mneVipInfoService.toBeVip(mContext)
            }
        }

        mDatabind.msgTvSend.setOnClickListener {
            if (!sendTap.isNotDoubleTap())return@setOnClickListener
            sendMessage()
        }

        // Either a hardware Enter key event or the IME send action triggers sendMessage. Returning
        // true consumes every editor action, including ones that do not send.
        mDatabind.msgEtContent.setOnEditorActionListener { _, actionId, event ->
            if ((event != null && event.keyCode == KeyEvent.KEYCODE_ENTER) || actionId == EditorInfo.IME_ACTION_SEND) {
                sendMessage()
            }
            return@setOnEditorActionListener true
        }

        // The electricity bar opens the exchange popup. Its callback re-reads the balance through
        // getEle.
        mDatabind.msgPgEle.setOnClickListener {
            if (!popupEleTap.isNotDoubleTap())return@setOnClickListener
            it.hideSoftInput()
            chatService.showExchangePop(mContext, callBack = {
                mViewModel.getEle()
            })
        }

        // Every playable branch resets the player first, so the isPlaying guard in playMusic
        // cannot block the tapped clip. It also replaces the queue with just this record. Only
        // voice URLs containing "http" are played. The ll_content branch passes true, which skips
        // the VIP check in playMusic, and records the row in likePosition. The other two branches
        // are gated by VIP status.
        messageAdapter.setOnItemChildClickListener { adapter, view, position ->
            if (!itemChildClickTap.isNotDoubleTap())return@setOnItemChildClickListener
            when (view.id) {
                com.evbero.chat.pkg.R.id.ll_content->{
                    messageAdapter.likePosition = position
                    val msg = messageAdapter.data.get(position).record

                    if (null!=msg && msg.voiceUrl?.contains("http") == true) {
                        player.reset()

                        mViewModel.musicPlayList.clear()

                        mViewModel.musicPlayList.add(msg)

                        playMusic(true)
                    }
                }
                com.evbero.chat.pkg.R.id.item_chat_left_tv_content -> {
                    val msg = messageAdapter.data.get(position).record
                    if (null != msg && msg.voiceUrl?.contains("http") == true) {
                        player.reset()

                        mViewModel.musicPlayList.clear()

                        mViewModel.musicPlayList.add(msg)

                        playMusic()
                    }
                }
                com.evbero.chat.pkg.R.id.sl_btn_like -> {
                    // likeMsg takes the whole entry. likeLiveData later finds that same entry in
                    // the list with indexOf.
                    mViewModel.likeMsg(messageAdapter.data.get(position), true)
                }
                com.evbero.chat.pkg.R.id.sl_btn_dislike -> {
                    mViewModel.likeMsg(messageAdapter.data.get(position), false)
                }
                com.evbero.chat.pkg.R.id.ll_live_voice_root->{
                    val msg = messageAdapter.data.get(position).record
                    if (null != msg && msg.voiceUrl?.contains("http") == true) {
                        player.reset()

                        mViewModel.musicPlayList.clear()

                        mViewModel.musicPlayList.add(msg)

                        playMusic()
                    }
                }
            }
        }
        // The menu opens above the item when it is one of the last three visible rows and its
        // position is over 5. Example: last visible row 20 gives Top for positions 18 to 20 and
        // Bottom for 17. Position 4 stays Bottom even when it is the last visible row.
        messageAdapter.setOnItemChildLongClickListener { adapter, view, position ->
            //最后三条消息不居中 上

            //最后三条消息不居中 下
            var p = PopupPosition.Bottom

            val layoutManager = mDatabind.msgRcChatcontent.layoutManager as LinearLayoutManager

            val lastVisibleItemPosition = layoutManager.findLastVisibleItemPosition()

            if (lastVisibleItemPosition-2<=position&&position<=lastVisibleItemPosition&&position>5){
                p = PopupPosition.Top
            }

            // Right-side text passes type 1 to the menu, left-side text passes 2, and ll_content
            // and the voice root pass 3. clickPosition is stored before the menu opens because the
            // menu callback and the delete result both read it later.
            when (view.id) {
                com.evbero.chat.pkg.R.id.item_chat_left_tv_content -> {
                    messageAdapter.clickPosition = position
                    val v = view.findViewById<View>(com.evbero.chat.pkg.R.id.item_chat_left_tv_content)
                    showMenuPopup(2, v,p)
                }
                com.evbero.chat.pkg.R.id.item_chat_right_tv_content -> {
                    messageAdapter.clickPosition = position
                    val v = view.findViewById<View>(com.evbero.chat.pkg.R.id.item_chat_right_tv_content)
                    showMenuPopup(1, v,p)
                }
                com.evbero.chat.pkg.R.id.ll_content->{
                    messageAdapter.clickPosition = position
                    val v = view.findViewById<View>(com.evbero.chat.pkg.R.id.ll_content)
                    showMenuPopup(3, v,p)
                }
                com.evbero.chat.pkg.R.id._item_live_chat_send_content->{
                    messageAdapter.clickPosition = position
                    val v = view.findViewById<View>(com.evbero.chat.pkg.R.id._item_live_chat_send_content)
                    showMenuPopup(1, v,p)
                }
                com.evbero.chat.pkg.R.id._item_live_chat_content->{
                    messageAdapter.clickPosition = position
                    val v = view.findViewById<View>(com.evbero.chat.pkg.R.id._item_live_chat_content)
                    showMenuPopup(2, v,p)
                }
                com.evbero.chat.pkg.R.id.ll_live_voice_root->{
                    messageAdapter.clickPosition = position
                    val v = view.findViewById<View>(com.evbero.chat.pkg.R.id.ll_live_voice_root)
                    showMenuPopup(3, v,p)
                }
                else -> {
                    // Any other child clears clickPosition, so a stale menu callback or delete
                    // result does nothing.
                    messageAdapter.clickPosition = -1
                }
            }
            return@setOnItemChildLongClickListener true
        }

        // Resolves "mine/collect/msg" through the router Warehouse and launches only when the
        // route is an Activity. NEW_TASK is added when the context is not an Activity. Parsed
        // route parameters are copied into the intent as extras.
        mDatabind.msgTvCollect.setOnClickListener {
            if (!collectTap.isNotDoubleTap())return@setOnClickListener
            context?.let {
                val routerAndParams = "mine/collect/msg".getRouterAndParams()
                (Warehouse.routes[routerAndParams.first] as RouteMeta?)?.let { post ->
                    if (post.type == RouteType.ACTIVITY) {
                        val intent = Intent(it, post.destination)
                        if (it !is Activity) intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                        routerAndParams.second?.let { mMap ->
                            mMap.forEach { item ->
                                intent.putExtra(item.key, item.value)
                            }
                        }
                        it.startActivity(intent)
                    }
                }
            }
        }

        // The send button is shown only while the input holds text.
        mDatabind.msgEtContent.afterTextChange{
            mDatabind.msgTvSend.visibility = if (it.isNotEmpty()) View.VISIBLE else View.GONE
        }



    }

    /**
     * Hides the keyboard and anchors the menu to v, about 3 dp below or above it, with the dp
     * value converted through the screen density. The callback reads clickPosition when a menu
     * item is chosen, not when the popup opened; -1 aborts.
     */
    private fun showMenuPopup(type: Int, v: View, position: PopupPosition=PopupPosition.Bottom) {
        v.hideSoftInput()
        XPopup.Builder(mContext)
            .isDestroyOnDismiss(false)
            .atView(v)
            .popupPosition(position)
            .hasShadowBg(false)
            .offsetY((3 * BaseApplication.instance!!.resources.displayMetrics.density).toInt())
            .isRequestFocus(false)
            .asCustom(MessageItemPopu(mContext, type) { menu ->
                if (messageAdapter.clickPosition == -1) return@MessageItemPopu
                val msg = messageAdapter.data.get(messageAdapter.clickPosition)
                when (menu) {
                    Menu_ENUM.COLLECTION -> {
                        mViewModel.collectMsg(msg.record?.id.toString())
                    }
                    // Only opens a confirmation popup. The row itself is removed later by the
                    // del_liveData observer, which uses clickPosition, so clickPosition has to
                    // stay set until then.
                    Menu_ENUM.DEL -> {
                        XPopup.Builder(mContext)
                            .isDestroyOnDismiss(true)
                            .isViewMode(true)
                            .asCustom(DelConformPopup(mContext, msg.record?.id.toString()))
                            .show()
                    }
                    // Sets showFy on the entry and redraws only that row.
                    Menu_ENUM.TOCHAT -> {
                        msg.showFy = true
                        messageAdapter.notifyItemChanged(messageAdapter.clickPosition)
                    }
                    // Moves the selected row into likePosition and clears clickPosition, so no
                    // later delete result can remove it.
                    Menu_ENUM.REPEAT_LISTEN->{
                        messageAdapter.likePosition = messageAdapter.clickPosition
                        messageAdapter.clickPosition = -1
                    }
                    else -> {
                    }
                }
            }).show()
    }

    override fun onPermissionsDenied(requestCode: Int, perms: List<String>) {
        super.onPermissionsDenied(requestCode, perms)
        // Code 2 is the record-permission request made by the voice button.
        if (requestCode == 2) {
            "未获取录音权限无法开启语音消息".showToast()
        }
    }

    override fun onPermissionsGranted(requestCode: Int, perms: List<String>) {
        super.onPermissionsGranted(requestCode, perms)
        if (requestCode == 2) {
            showVoicePopu()
        }
    }

    /**
     * Initialises the voice SDK once per view model. The flag is set inside the asynchronous
     * callback, so the popup below is shown whatever that result turns out to be. The popup's
     * first callback starts listening; the second stops it and stores the reported duration.
     */
    private fun showVoicePopu() {
        if (!mViewModel.initXfFlag) {
            mViewModel.initVoiceSdk(mActivity) {
                if (it) mViewModel.initXfFlag = true
                else {
                    mViewModel.initXfFlag = false
                    "语音输入初始化失败".showToast()
                }
            }
        }
        mDatabind.msgTvVoice.hideSoftInput()
        voicepopu = VoicePopup(mContext, {
            mViewModel.startListener()
        }, {
            mViewModel.stopListener()
            mViewModel.dutation = it
        })

        XPopup.Builder(mContext)
            .hasShadowBg(false)
            .isRequestFocus(false)
            .asCustom(voicepopu)
            .show()
    }

    /**
     * Subscribes to view-model LiveData and LiveEventBus channels, all bound to this fragment's
     * lifecycle. Several handlers cast the RecyclerView adapter to BaseMessageAdapter, which
     * relies on initView having attached one.
     */
    override fun createObserver() {
        super.createObserver()


        LiveEventBus.get("connect", String::class.java).observe(this){
        }

        // The pair holds a message id as text and a voice URL. Every record whose id, turned to a
        // string, matches gets the URL, and its row is redrawn.
        mViewModel.bindVoiceLive.observe(this) {
            LogUtils.e("BindLiveData-> ${it.first} -----${it.second}")
            for (i in messageAdapter.data) {
                if (i.record?.id.toString() == it.first) {


                    i.record?.voiceUrl = it.second
                    messageAdapter.notifyItemChanged(messageAdapter.data.indexOf(i))
                }
            }
        }

        // Sets the relation bar's max and progress, then picks a colour from the index of the
        // current tag in fetterTagList. Indexes 0, 1 and 2 have their own colours; any other
        // index, including -1 when no tag matches, keeps the first colour. A null tag list returns
        // before any recolouring.
        mViewModel.fettleInfoLiveData.observe(this) {

            mDatabind.pbRelation.max = it.fetterMax!!

            mDatabind.pbRelation.progress = it.fetterNumber!!

            val i = it.fetterTagList?.indexOfFirst { item ->
                item.id==it.fetterTagId
            } ?: return@observe

            var c="#FFD24D"
            when (i) {
                0 -> {
                    c = "#FFD24D"
                }
                1 -> {
                    c = "#FF8A4D"
                }
                2 -> {
                    c = "#F2667E"
                }
            }

            setPbColor(c,mDatabind.pbRelation)



        }

        // Shows the collect banner for 5 seconds. If the banner is already visible, no second
        // timer starts. onCompletion hides it both when the delay finishes and when viewModelScope
        // is cancelled.
        mViewModel.collectionLiveData.observe(this){
            if (it){

                if (mDatabind.msgClCollect.visibility==View.VISIBLE) return@observe

                mDatabind.msgClCollect.visibility=View.VISIBLE
                flow {
                    delay(5*1000)
                    emit(1)
                }.onEach {

                }.onCompletion {
                    mDatabind.msgClCollect.visibility = View.GONE
                }.launchIn(mViewModel.viewModelScope)

            }
        }

        // The payload is a message id string, forwarded to del_msg. The deletion result comes back
        // through del_liveData.
        LiveEventBus.get("del_his", String::class.java).observe(this){
            if (null!=it){
                mViewModel.del_msg(it)
            }
        }

        LiveEventBus.get("pay_trade_try_success", Boolean::class.java).observe(this){
            if (it){
            }
        }

        // Removes the row saved in clickPosition by the long-press menu, but only when that index
        // is still within the list, then clears it.
        mViewModel.del_liveData.observe(this){
            if (null!=it){
                val data = messageAdapter.data
                val clickPosition = messageAdapter.clickPosition

                if (clickPosition>=0&&clickPosition<data.size){
                    messageAdapter.remove(data[clickPosition])
                }
                messageAdapter.clickPosition = -1
            }
        }

        // A successful exchange closes the bottom popup if it is open and reloads the electricity
        // balance.
        mViewModel.exchangeHeartLiveData.observe(this) {
            if (it) {
                if (sugreBottomPop?.isShow == true) {
                    sugreBottomPop?.dismiss()
                }
                mViewModel.getEle()
            }
        }

        // Before the sent message is appended, a trailing entry with talkerType -1 is removed. The
        // list is then scrolled to the new last row.
        mViewModel.sendLiveData.observe(this) {
            voicepopu?.dismiss()

            val adapter = mDatabind.msgRcChatcontent.adapter as BaseMessageAdapter
            if (adapter.data.size>0){
                val last = adapter.data.last()
                val ts = last.record?.talkerType
                if (ts==-1){
                    adapter.remove(last)
                }
            }

            adapter.addData(it)
            mDatabind.msgRcChatcontent.scrollToPosition(adapter.itemCount - 1)
        }

        mViewModel.avatartinfoLiveData.observe(this) {
            messageAdapter.avatarInfoEntry = it
        }

        // Always ends the refresh spinner, even for a null batch, then prepends the batch. It
        // scrolls to the bottom only when the list now holds exactly this batch. Example: empty
        // list plus 20 gives size 20 and scrolls; 20 existing plus 20 gives 40 and keeps the
        // position.
        mViewModel.historyData.observe(this) {
            mDatabind.refreshLayout.finishRefresh()
            if (null != it) {

                messageAdapter.addData(0, it)

                if (messageAdapter.data.size == it.size) {
                    mDatabind.msgRcChatcontent.scrollToPosition(messageAdapter.itemCount - 1)
                }

            }
        }

        // typeId 1 refreshes the fetter value (only with MessageAdapter) and runs the value-change
        // animation. typeId 3 reloads electricity. Any other typeId, or a payload that parses to
        // null, does nothing.
        LiveEventBus.get("TALK_VALUE_UPDATE_EVENT", String::class.java).observe(this){
            val entity = MoshiHelper.mosh.adapter<ValueUpdateEntry>(object : MoshiHelper.TypeToken<ValueUpdateEntry>() {}.type).fromJson(it)

            entity?.let { entry ->
                entry.typeId?.let {
                    when (it) {
                        1 -> {

                            if (messageAdapter is MessageAdapter) {

                                val value = mViewModel.avatartinfo.get()
                                mViewModel.getFetter(value?.avatarId)

                            }
                            showValueChangeAni(it, entry)
                        }
                    }

                    if (it==3){
                        //电量刷新
                        mViewModel.getEle()
                    }

                }
            }

        }

        // Any non-null award payload just triggers a reload of the electricity balance.
        LiveEventBus.get("TALK_AWARD_EVENT", String::class.java).observe(this){
            if (null!=it){
                //更新电量
                mViewModel.getEle()
            }
        }

        // Matches sent records by localRequestId against the ack's requestId. It fills in the
        // server id and showTimeFlag on every match, so later actions keyed by record id can find
        // these messages.
        LiveEventBus.get("TALK_ACK_REBACK_EVENT", String::class.java).observe(this){
            //message Id 回填
            val bean = MoshiHelper.mosh.adapter<AckEntity>(object : MoshiHelper.TypeToken<AckEntity>() {}.type).fromJson(it)
            for (i in messageAdapter.data) {
                if (i.record?.localRequestId == bean?.requestId) {

                    i.record?.id = bean?.id?.toLong()
                    i.record?.showTimeFlag=bean?.showTimeFlag
                    LogUtils.e("id赋值")
                }
            }
        }

        // A record with a voiceUrl is queued, and playMusic runs only for VIPs; if a clip is
        // already playing, the completion listener picks this one up later. Text content either
        // replaces a trailing talkerType 0 entry, the prompt added by TALK_INPUT_PROMPT_EVENT, or
        // is appended. Afterwards every row is marked read and likePosition points at the last
        // row.
        LiveEventBus.get("CLIENT_TEXT_CHAT_EVENT", String::class.java).observe(this) {
            LogUtils.e(it)

            val bean = MoshiHelper.mosh.adapter<Record>(object : MoshiHelper.TypeToken<Record>() {}.type).fromJson(it)

            val msg = ChatMessageEntry(bean)

            bean?.let {
                val talk = it.talkContent

                if (null!=it.voiceUrl){
                    mViewModel.musicPlayList.add(it)
                    if (mViewModel.isVip) {
                        playMusic()
                    }
                }

                talk?.run {
                    msg.record?.talkContent = this

                    val adapter = mDatabind.msgRcChatcontent.adapter as BaseMessageAdapter

                    if (adapter.data.isNotEmpty()) {
                        val lastMsg = adapter.data.last()
                        if (lastMsg?.record?.talkerType == 0) {
                            // Writing straight into data does not notify the adapter.
                            // notifyDataSetChanged at the end of this block redraws the list. The
                            // scroll is delayed 100 ms so it runs after that redraw.
                            adapter.data[adapter.data.size - 1] = msg

                            //已读更新
                            adapter.data.forEach {
                                it.record?.readFlag="1"
                            }

                            mDatabind.msgRcChatcontent.postDelayed({
                                mDatabind.msgRcChatcontent.scrollToPosition(adapter.itemCount - 1)
                            }, 100)
                        } else {
                            adapter.addData(msg)

                            //已读更新
                            adapter.data.forEach {
                                it.record?.readFlag="1"
                            }

                            mDatabind.msgRcChatcontent.scrollToPosition(adapter.itemCount - 1)
                        }
                    } else {
                        adapter.addData(msg)
                        //已读更新
                        adapter.data.forEach {
                            it.record?.readFlag="1"
                        }
                        mDatabind.msgRcChatcontent.scrollToPosition(adapter.itemCount - 1)
                    }

                    // Every branch above ends here, so the newest message is always the like
                    // target and the full list is redrawn once.
                    adapter.likePosition = adapter.data.size - 1
                    adapter.notifyDataSetChanged()
                }
            }
        }

        // Works only with MessageAdapter. Entries with talkerType 0 are collected first and
        // removed afterwards, so the list is not changed while it is being iterated. The new
        // prompt is then appended, which leaves at most one talkerType 0 entry for
        // CLIENT_TEXT_CHAT_EVENT to replace.
        LiveEventBus.get("TALK_INPUT_PROMPT_EVENT", String::class.java).observe(this) {
            val adapter = mDatabind.msgRcChatcontent.adapter as BaseMessageAdapter
            if (adapter is MessageAdapter) {
                val removeMsgList = arrayListOf<ChatMessageEntry?>()

                adapter.data.forEach {

                    //已读更新
                    it.record?.readFlag="1"

                    if (it?.record?.talkerType == 0) {
                        removeMsgList.add(it)
                    }
                }

                removeMsgList.forEach {
                    adapter.remove(it!!)
                }

                adapter.addData(ChatMessageEntry(Record().apply {
                    talkContent = it
                    talkerType = 0
                }))
                mDatabind.msgRcChatcontent.scrollToPosition(adapter.itemCount - 1)
            }
        }

        LiveEventBus.get("LIVE_PUSH_EVENT", String::class.java).observe(this) {

        }

        // Clears likePosition, finds the returned entry by equality, and copies its starType onto
        // the record, using 0 when it is null. If the entry is no longer in the list, nothing
        // changes.
        mViewModel.likeLiveData.observe(this){
            if (null!=it){
                messageAdapter.likePosition = -1
                val indexOf = messageAdapter.data.indexOf(it)


                if (indexOf >= 0) {
                    val msg = messageAdapter.data.get(indexOf)
                    msg.record?.let {di ->
                        val starType = it.record?.starType

                        if (starType!=null){
                            di.starType = starType
                        }else{
                            di.starType = 0
                        }

                    }
                    messageAdapter.notifyItemChanged(indexOf)
                }
            }
        }

        // Each non-null VIP update opens a new info popup.
        mViewModel.vipUpdataInfo.observe(this){
            if (null!=it){
                XPopup.Builder(mContext)
                    .hasShadowBg(true)
                    .autoOpenSoftInput(false)
                    .isDestroyOnDismiss(false)
                    .asCustom(VipUpdataInfoPopup(mContext, it))
                    .show()
            }
        }

    }

    /**
     * A non-VIP request that is not the user's own voice goes to toBeVip, and the queue is left
     * untouched. Otherwise the method returns while a clip is playing, because the completion
     * listener will start the next one. It prepares the queue head asynchronously and marks its
     * row in playIndex once playback starts. When a clip finishes, it is removed from the queue;
     * playback moves to the next one, or playIndex is set to -1 when the queue is empty. The
     * follow-up call uses the default false, so for a non-VIP the next queued clip goes to toBeVip
     * instead of playing.
     */
    private fun playMusic(isUserVoice: Boolean=false) {
        if (!mViewModel.isVip&&!isUserVoice){
            mneVipInfoService.toBeVip(mContext)
        }else{
            if (player.isPlaying) return
            if (mViewModel.musicPlayList.size>0){
                val msg = mViewModel.musicPlayList[0]
                LogUtils.e("播放"+msg.voiceUrl)
                player.setAudioAttributes(
                    AudioAttributes.Builder()
                        .setContentType(AudioAttributes.CONTENT_TYPE_MUSIC)
                        .build()
                )
                player.reset()
                player.setDataSource(msg.voiceUrl)
                player.prepareAsync()
                // Listeners are set again on every call, so each one captures the current msg and
                // the completion handler removes exactly that record.
                player.setOnPreparedListener {

                    it?.start()
                    for (i in messageAdapter.data) {
                        if (i.record?.id == msg.id) {
                           messageAdapter.playIndex = messageAdapter.data.indexOf(i)
                        }
                    }
                }
                player.setOnCompletionListener {
                    mViewModel.musicPlayList.remove(msg)
                    if (mViewModel.musicPlayList.size>0)playMusic() else {
                        messageAdapter.playIndex = -1
                    }
                }
            }
        }
    }

    /**
     * Only type 1 has an animation. A number of 0 or null shows nothing.
     */
    private fun showValueChangeAni(type: Int, data: ValueUpdateEntry) {
        when (type) {
            1 -> {
                data.number?.let {
                    if (0 == it) return
                    showJbzChangAni(it, data)
                }
            }
            else -> {
            }
        }
    }

    /**
     * With MessageAdapter, positive values get a "+" prefix and negative ones keep their own sign:
     * 3 shows "+3" and -2 shows "-2". The label floats up 15 dp while fading over 2 s, unless
     * firstFlag asks for the guide instead. With any other adapter, a labelled text slides 97 dp
     * to the right while fading.
     */
    private fun showJbzChangAni(number: Int, data: ValueUpdateEntry) {
        if (messageAdapter is MessageAdapter) {
            mDatabind.msgTvJbzchangevalue.apply {
                text = if (number > 0) {
                    "+$number"
                } else {
                    "$number"
                }
                visibility = View.VISIBLE

                //首次时显示引导，这时不显示值改变动画
                if (data.firstFlag) {
                    // Posted so the guide measures the label after it has been made visible. The
                    // keyboard is hidden first so it does not cover the highlighted area.
                    post {
                        KeyboardUtils.hideSoftInput(mActivity.window)
                        showGuide(mDatabind.msgTvJbzchangevalue)
                    }
                } else {
                    //值改变动画
                    animate().setDuration(2000)
                        .translationY(0 - 15 * BaseApplication.instance!!.resources.displayMetrics.density)
                        .alpha(0f)
                        .withEndAction {
                            // Restores translation and alpha so the next change starts from rest.
                            // Setting GONE keeps the reset invisible.
                            animate().translationY(0f).alpha(1f).start()
                            visibility = View.GONE
                        }
                        .start()
                }
            }
        } else {
            mDatabind.liveFattervalueChage.apply {
                text = if (number > 0) {
                    "羁绊值 +$number"
                } else {
                    "羁绊值 $number"
                }
                visibility = View.VISIBLE
                //值改变动画
                animate().setDuration(2000)
                    .translationX(BaseApplication.instance!!.resources.displayMetrics.density * 97)
                    .alpha(0f)
                    .withEndAction {
                        animate().translationX(0f).alpha(1f).start()
                        visibility = View.GONE
                    }
                    .start()

            }
        }
    }


    /**
     * Empty input is ignored. A missing electricity record, or talkneedEle of 0, only shows a
     * toast. With too little balance, for example 1 against a need of 2, the exchange popup opens
     * and the text stays. Otherwise the text is sent and the input cleared.
     */
    private fun sendMessage() {

        if (mDatabind.msgEtContent.text.toString().isEmpty()) return

        if (mViewModel.electricityInfo == null || mViewModel.talkneedEle == 0) {
            "未能获取您的电量".showToast()
            return
        }

        if ((mViewModel.electricityInfo?.userElectricityNumber ?: 0) < mViewModel.talkneedEle) {
            mDatabind.msgEtContent.hideSoftInput()
            chatService.showExchangePop(mContext, callBack = {
                mViewModel.getEle()
            })
        } else {
            mViewModel.sendMsg(mDatabind.msgEtContent.text.toString())
            mDatabind.msgEtContent.text.clear()
        }
    }

    /**
     * Clears the queue before release so no completion callback can start another clip. Once
     * released, the player cannot be reused, so this runs only from onDestroy.
     */
    private fun resetMedia() {
        player.pause()
        mViewModel.musicPlayList.clear()
        player.release()
    }

    /**
     * A positive height is stored and animates the bottom bar up. A height of 0 snaps the margin
     * back to 0 at once, with no animation.
     */
    override fun onSoftInputChanged(height: Int) {
        height.toString().logE("height")
        if (height > 0) {
            keyhight = height
            enterChatMode()
        }
        if (height == 0) {
            val params = mDatabind.msgClBottom.layoutParams as ConstraintLayout.LayoutParams
            params.bottomMargin = 0
            mDatabind.msgClBottom.layoutParams = params
        }
    }

    /**
     * Animates only when the margin is 0, so repeated height reports while the keyboard stays open
     * do not restart it. Example: keyhight 800 grows the margin from 0 to 800 over 100 ms, then
     * the list scrolls to its last row.
     */
    private fun enterChatMode() {
        val params =
            mDatabind.msgClBottom.layoutParams as ConstraintLayout.LayoutParams

        if (params.bottomMargin == 0) {
            //入场动画
            ValueAnimator.ofFloat(0f, keyhight.toFloat()).apply {
                duration = 100
                interpolator = DecelerateInterpolator(1f)
                addUpdateListener {
                    val curValue: Float = it.getAnimatedValue() as Float
                    params.bottomMargin = curValue.toInt()
                    mDatabind.msgClBottom.layoutParams = params
                }
                addListener(object : Animator.AnimatorListener {
                    override fun onAnimationRepeat(p0: Animator) {

                    }

                    override fun onAnimationEnd(p0: Animator) {
                        mDatabind.msgRcChatcontent.scrollToPosition(messageAdapter.itemCount - 1)
                    }

                    override fun onAnimationCancel(p0: Animator) {
                    }

                    override fun onAnimationStart(p0: Animator) {
                    }

                })
                start()
            }
        }
    }

    /**
     * The guide does not auto-dismiss and ignores touches outside it, so only the component's
     * callback closes it; that callback also hides the highlighted view. Showing is posted so the
     * target view has been laid out before the guide is created.
     */
    private fun showGuide(view: View) {

        startChapterGuide = GuideBuilder().setTargetView(view)
            .setAlpha(166)
            .setHighTargetCorner((90 * BaseApplication.instance!!.resources.displayMetrics.density).toInt())
            .setAutoDismiss(false)
            .setOutsideTouchable(false)
            .addComponent(
                MessageFatterGuideComponent {
                    startChapterGuide!!.dismiss()
                    view.visibility = View.GONE
                } as Component
            )
            .createGuide()
        view.post {
            startChapterGuide?.run {
                this.show(activity)
            }
        }
    }

    /**
     * Builds a two-layer progress drawable: a grey rounded background, and a rounded fill in
     * colour c wrapped in a ClipDrawable clipped horizontally from the left. The bar's level then
     * shows progress as a fraction of max. The background and progress ids let ProgressBar find
     * each layer.
     */
    private fun setPbColor(c: String, pb: ProgressBar?) {

        //定义ProgressBar的背景
        val outerR = floatArrayOf(10f, 10f, 10f, 10f, 10f, 10f, 10f, 10f)
        val roundRectShape = RoundRectShape(outerR, null, null)
        val proGressDrawable = ShapeDrawable()
        proGressDrawable.shape = roundRectShape
        proGressDrawable.paint.style = Paint.Style.FILL
        proGressDrawable.paint.color = Color.parseColor(c)

        val mCLipDrawForPro = ClipDrawable(proGressDrawable, Gravity.LEFT, ClipDrawable.HORIZONTAL)

        val outerBg = floatArrayOf(10f, 10f, 10f, 10f, 10f, 10f, 10f, 10f)
        val roundRectShape2 = RoundRectShape(outerBg, null, null)
        val progressBGDrawable = ShapeDrawable()
        progressBGDrawable.shape = roundRectShape2

        progressBGDrawable.paint.style = Paint.Style.FILL
        progressBGDrawable.paint.color=Color.parseColor("#E5E5E5")

        //定义两种drawable的叠加效果
        val mLayerDrawable = LayerDrawable(arrayOf(progressBGDrawable, mCLipDrawForPro))
        mLayerDrawable.setId(0, android.R.id.background)
        mLayerDrawable.setId(1, android.R.id.progress)

        pb?.progressDrawable = mLayerDrawable
    }

    /**
     * Hides the keyboard whenever the screen leaves the foreground.
     */
    override fun onPause() {
        super.onPause()
        mDatabind.refreshLayout.hideSoftInput()
    }

    /**
     * Re-checks the notification banner on every resume, which also covers coming back from the
     * settings screen, and reloads VIP info.
     */
    override fun onResume() {
        super.onResume()
        showNotifactionLayout()
        mViewModel.getvipInfo()
    }

    /**
     * Releases the player, the keyboard listener, the voice recogniser and the socket. After this,
     * the shared player cannot play anything.
     */
    override fun onDestroy() {
        super.onDestroy()
        resetMedia()
        KeyboardUtils.unregisterSoftInputChangedListener(mActivity.window)
        mDatabind.refreshLayout.hideSoftInput()
        mViewModel.mIat?.destroy()
        SocketSingleUtils.releaseSocket()
    }
}
