/*
 * Shows the user's collected talks in a searchable, refreshable list where each row can be deleted
 * or its audio played. The activity owns the list adapter and one media player, and the view model
 * loads the list and runs the delete request. Deletes record the tapped item before the request so
 * the reply can find its row. Playing audio first asks a service for VIP status and only plays
 * when the user is not flagged as non-VIP. The player is reset on pause and released on destroy.
 */
package com.evbero.mine.pkg.collect

import android.media.AudioAttributes
import android.media.MediaPlayer
import android.os.Bundle
import android.view.KeyEvent
import androidx.core.content.ContextCompat
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.RecyclerView
import com.airbnb.lottie.LottieAnimationView
import com.blankj.utilcode.util.LogUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.evbero.base.BaseApplication
import com.evbero.base.vmlist.BaseListActivity
import com.evbero.basenetwork.network.ExceptionHandle
import com.evbero.common.asm.doubletap.DoubleTapCheck
import com.evbero.common.ext.view.hideSoftInput
import com.evbero.common.recyclerview.divider.DividerBuilder
import com.evbero.mine.export.callback.mneVipInfoService
import com.evbero.mine.pkg.R
import com.evbero.mine.pkg.databinding.ActivityMyCollectBinding
import com.evbero.mine.pkg.entity.CollectTalk
import com.beltebex.router.Router
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.launch

@Router(router = "mine/collect/msg")
class MyCollectActivity :
    BaseListActivity<ActivityMyCollectBinding, MyCollectViewModel, CollectTalk>() {

    /**
     * Created on first use and returned to the base list class by getAdapter, so the search filter
     * and click handling set here apply to the list it displays.
     */
    internal val myCollectAdapter: MyCollectAdapter by lazy {
        MyCollectAdapter()
    }
    /**
     * One player is reused for every tapped row, so starting a new clip replaces the current one.
     */
    private val player by lazy { MediaPlayer() }
    /**
     * Keyed by the adapter position at tap time and holding the tapped item, so its row can still
     * be found after earlier removals shift positions.
     */
    private val pendingDeletes = mutableMapOf<Int, CollectTalk>()

    override fun ActivityMyCollectBinding.initView(
        savedInstanceState: Bundle?
    ) {
        setToolBar(arrayOf(commonTitle.clTitleLayout), commonTitle.ivBack)
        commonTitle.setTitleString("我的收藏")
        // The "id" extra is null when the caller sent none.
        mViewModel.avatarId = intent.getStringExtra("id")
        commonTitle.root.setBackgroundColor(
            ContextCompat.getColor(
                BaseApplication.getInstance()!!,
                R.color.common_transparent
            )
        )
        commonTitle.ivBack.setImageResource(R.drawable.common_ic_back_arrow)
        commonTitle.tvTitle.setTextColor(
            ContextCompat.getColor(
                BaseApplication.getInstance()!!,
                R.color.common_white
            )
        )

        // Insets are converted from dp to pixels by display density, so at density 2 each side
        // gets 30 px.
        DividerBuilder(this@MyCollectActivity)
            .size(1, 1)
            .color(
                ContextCompat.getColor(
                    BaseApplication.getInstance()!!,
                    R.color.common_blue_4d72b5
                )
            )
            .insets(
                (15f * BaseApplication.getInstance()!!.resources.displayMetrics.density).toInt(),
                (15f * BaseApplication.getInstance()!!.resources.displayMetrics.density).toInt()
            )
            .build()
            .addTo(mDatabind.recyclerView)
        // Loads the first page when the screen is created.
        mViewModel.listRefresh()
        // Enter key released: apply the typed text as search filter
        mDatabind.edText.setOnKeyListener { _, keyCode, event ->
            if (keyCode == KeyEvent.KEYCODE_ENTER) {
                // Acting only on key release keeps one Enter press from applying the filter twice.
                if (event.action == KeyEvent.ACTION_UP) {
                    mDatabind.edText.hideSoftInput()
                    val tag = mDatabind.edText.text.toString()
                    // Empty text clears the filter with null rather than filtering by an empty
                    // string.
                    if (tag.isEmpty()) {
                        myCollectAdapter.searchTag = null
                        mViewModel.searchTag = null
                    } else {
                        myCollectAdapter.searchTag = tag
                        mViewModel.searchTag = tag
                    }
                }
            }
            // Returning false leaves the key event unconsumed, so the text field still receives
            // it.
            false
        }
    }

    companion object {
        /**
         * Kept in the companion object, so every instance of this screen shares one tap-debounce
         * state.
         */
        private val adapterDoubleTapCheck = DoubleTapCheck()
    }

    override fun getAdapter(): BaseQuickAdapter<CollectTalk, out BaseViewHolder> {

        myCollectAdapter.setOnItemChildClickListener { adapter, view, position ->
            if (!adapterDoubleTapCheck.isNotDoubleTap()) {
                return@setOnItemChildClickListener
            }
            when (view.id) {
                R.id.item_iv -> {
                    // Rows without an id cannot be deleted and are skipped.
                    val collectId = mAdapter.data[position].id ?: return@setOnItemChildClickListener
                    pendingDeletes[position] = mAdapter.data[position]
                    mViewModel.userCollectTalkDelete(position, collectId)
                }
                R.id.item_music_iv -> {
                    // Runs in the view model's scope, so the check is cancelled only when the view
                    // model is cleared.
                    mViewModel.viewModelScope.launch {
                        mneVipInfoService.getUserVipInfo()
                            .flowOn(Dispatchers.IO)
                            .catch {
                                // A failed VIP lookup is logged and handled, and then nothing
                                // plays.
                                it.printStackTrace()
                                LogUtils.e(">>>>>>> Flow error : \n$it")
                                ExceptionHandle.handleException(it)
                            }
                            .collect {
                                try {
                                    // Only an explicit false sends the user to become VIP, so a
                                    // null result goes on to play.
                                    if (it?.userVipFlag == false) {
                                        mneVipInfoService.toBeVip(mContext)
                                        return@collect
                                    }
                                    // Player and animation calls are placed on the main thread.
                                    runOnUiThread {
                                        mAdapter.data[position].talkUrl?.let { url ->
                                            playMusic(url)
                                        }
                                        if (view is LottieAnimationView) {
                                            view.setImageAssetsFolder("music_play/images")
                                            view.setAnimation("music_play/chat_text_voice_data.json")
                                            // one loop per 1.2 s of audio
                                            view.repeatCount =
                                                ((myCollectAdapter.data[position].duration?.let { seconds -> seconds * 1000 }
                                                    ?: 1) / 1200)
                                            // Repeats use integer division, so a 6-second clip
                                            // gives 6000 / 1200 = 5 extra repeats, and a null
                                            // duration gives 1 / 1200 = 0, so the animation plays
                                            // once.
                                            view.playAnimation()
                                        }
                                    }
                                } catch (e: Exception) {
                                    e.printStackTrace()
                                    ExceptionHandle.handleException(e)
                                }
                            }
                    }
                }
            }
        }
        return myCollectAdapter
    }

    /**
     * Loads the URL into the shared player and starts it once preparation finishes, without
     * blocking the caller.
     */
    fun playMusic(url: String) {
        if (player.isPlaying) {
            player.pause()
        }
        player.setAudioAttributes(
            AudioAttributes.Builder()
                .setContentType(AudioAttributes.CONTENT_TYPE_MUSIC)
                .build()
        )
        player.apply {
            // Reset returns the player to its idle state, which setDataSource requires on a reused
            // player.
            reset()
            setDataSource(url)
            // Returns at once, and the prepared listener then starts playback.
            prepareAsync()
            setOnPreparedListener {
                it?.start()
            }
        }
    }

    override fun createObserver() {
        super.createObserver()
        mViewModel.userCollectTalkDeleteStatus.observe(this) {
            // Removes the row that was at the position captured when the delete was tapped.
            val item = pendingDeletes.remove(it)
            // If rows 2 and 3 are both deleted and row 2 goes first, row 3's item is now at index
            // 2, and indexOf finds it there. With no recorded item, the raw position is used.
            val index = if (item != null) mAdapter.data.indexOf(item) else it
            // Index -1 means the item is no longer in the list, so nothing is removed.
            if (index >= 0) {
                mAdapter.removeAt(index)
            }
        }
    }

    override fun recyclerView(): RecyclerView = mDatabind.recyclerView

    override fun refreshLayout(): SmartRefreshLayout = mDatabind.refreshLayout

    override fun onPause() {
        super.onPause()
        // Stops any playing audio when the screen leaves the foreground, and the player stays
        // usable for the next tap.
        player.reset()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Frees the player's resources, after which it must not be used again.
        player.release()
    }
}
