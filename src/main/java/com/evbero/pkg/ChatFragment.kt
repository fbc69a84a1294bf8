/*
 * Shows a chat screen with a list of avatars and a rotating tip banner, driven by ChatViewModel.
 * initView sets up the list adapter and a click handler that opens a routed activity for the
 * tapped avatar. createObserver links view-model LiveData and a bus event to the list and the
 * banner. onResume refreshes data and starts a five-second tip loop, and onPause cancels it; some
 * tips become a tappable span that opens notification settings.
 */
package com.evbero.pkg

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View

import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.LinearLayoutManager

import com.blankj.utilcode.util.LogUtils
import com.gyf.immersionbar.ImmersionBar
import com.evbero.base.fragment.BaseVmFragment
import com.evbero.chat.pkg.R
import com.evbero.chat.pkg.databinding.FragmentChatBinding
import com.evbero.common.asm.doubletap.DoubleTapCheck
import com.evbero.common.ext.eventTrackExit
import com.evbero.common.ext.eventTrackLoad
import com.evbero.common.utils.NotificationsUtils
import com.evbero.export.callback.ChatInputEntity
import com.jeremyliao.liveeventbus.LiveEventBus
import com.beltebex.router.Warehouse
import com.beltebex.router.getRouterAndParams
import com.beltebex.router.model.RouteType

import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class ChatFragment : BaseVmFragment<FragmentChatBinding, ChatViewModel>() {
    val chatadapter by lazy {
        ChatAdapter()
    }
    /**
     * Holds the newest tip-loop job; startNotice overwrites it on every tick, so onPause cancels
     * the current one.
     */
    var noticeJob: Job? = null

    companion object {
        /**
         * It sits in the companion, so every ChatFragment instance shares one double-tap guard.
         */
        private val doubleTapCheck = DoubleTapCheck()
    }

    override fun ImmersionBar.initImmersionBar() {
        statusBarColor(android.R.color.transparent)
            .navigationBarColor(R.color.common_gray_fa).statusBarDarkFont(true)
            .navigationBarDarkIcon(true).init()
    }

    override fun FragmentChatBinding.initView(savedInstanceState: Bundle?) {
        setToolBar(clTitleLayout)
        viewmode = mViewModel
        click = ProxyClick()
        mDatabind.chatAvatarlist.layoutManager = LinearLayoutManager(context)
        mDatabind.chatAvatarlist.adapter = chatadapter
        chatadapter.setOnItemClickListener { adapter, view, position ->
            if (!doubleTapCheck.isNotDoubleTap()) {
                return@setOnItemClickListener
            }
            val mContext = mContext
            // The pair's first value is the key looked up in Warehouse.routes, and its second is
            // an optional map of extras. Nothing starts unless the route exists and has the
            // ACTIVITY type.
            getRouterAndParams("chat/avatar/msg").run {
                val meta = Warehouse.routes[first]
                if (meta != null && meta.type == RouteType.ACTIVITY) {
                    val intent = Intent(mContext, meta.destination)
                    // Starting from a non-Activity context requires a new task
                    if (mContext !is Activity) {
                        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                    }
                    second?.forEach { (key, value) ->
                        intent.putExtra(key, value)
                    }
                    // The clicked item's avatarId, as a string, is added under the data key after
                    // the route's own extras.
                    intent.putExtra(
                        "data",
                        ChatInputEntity(chatadapter.data[position].avatarId.toString())
                    )
                    mContext.startActivity(intent)
                }
            }

        }
        // onResume calls this too, so the first display makes two page-data requests.
        mViewModel.getPageData()
    }

    override fun onResume() {
        super.onResume()
        mViewModel.getPageData()
        context?.let { mViewModel.getUserSysConfig(it) }
        // An active job is kept as is; a null, cancelled or finished job, such as the one left
        // after onPause, starts a fresh loop.
        noticeJob?.takeIf { it.isActive }?.start() ?: run { startNotice() }
        eventTrackLoad("N_TALK", "N_TALK_0.1")

    }

    override fun onPause() {
        super.onPause()
        noticeJob?.cancel()
        eventTrackExit("N_TALK", "N_TALK_0.2")

    }

    private fun startNotice() {
        // Each one-shot flow waits 5000 ms, asks for a tip, then starts the next flow, which gives
        // one tick every five seconds. It runs in the view model's scope, not the view's, so
        // stopping it relies on the cancel in onPause.
        noticeJob = flow {
            delay(5000)
            emit(1)
        }.onEach {
            mViewModel.startTips()
            startNotice()
        }.launchIn(mViewModel.viewModelScope)
    }

    inner class ProxyClick {
        fun goNotice() {

        }
    }

    override fun createObserver() {
        super.createObserver()
        mViewModel.avatartListInfo.observe(this@ChatFragment) {
            chatadapter.setNewInstance(it)
        }
        mViewModel.tipsLiveData.observe(this@ChatFragment) {
            // A null tip hides the banner through tipsshow. Text containing the marker gets a
            // ClickableSpan, which needs LinkMovementMethod to receive taps.
            it?.let {
                if (it.contains("立即开启")) {
                    mDatabind.tvTips.text = creatMessage(mContext, it)
                    mDatabind.tvTips.movementMethod = LinkMovementMethod.getInstance()
                } else {
                    mDatabind.tvTips.text = it
                }
            } ?: run {
                mViewModel.tipsshow.set(false)
            }
        }
        // A true value on this bus event reloads only the avatar list; false is ignored.
        LiveEventBus.get("REFRESH_NOTICE", Boolean::class.javaObjectType).observe(this@ChatFragment) {
            if (it) {
                mViewModel?.getAvatarList()
            }
        }
    }

    private fun creatMessage(context: Context, text: String): CharSequence {
        val s = SpannableStringBuilder(text)
        val clickableSpan = object : ClickableSpan() {
            override fun onClick(widget: View) {
                LogUtils.e("sdasdasdasd")
                NotificationsUtils.OpenNotificationSetting(context)
            }

            override fun updateDrawState(ds: TextPaint) {
                ds.isUnderlineText = false
                ds.color = Color.parseColor("#F15E8B")
            }
        }
        // The span runs from the last 立 to just past the last 启; for abc立即开启 that is indices 3 to
        // 7. The observer calls this only for text that contains the marker, so neither index
        // comes back as -1.
        s.setSpan(
            clickableSpan,
            text.lastIndexOf("立"),
            text.lastIndexOf("启") + 1,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        return s
    }
}
