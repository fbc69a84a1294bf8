/*
 * Searches the user's collected talks in a paged list, and lets each row be deleted or have its
 * audio played. Pressing Enter in the text field pushes the typed text into both the adapter and
 * the view model as searchTag, or clears both when the field is empty. A delete tap first records
 * the row in pendingDeletes and then asks the view model to delete it. The deletion status
 * observed in createObserver looks that row up again to remove it. One lazily created MediaPlayer
 * plays the tapped talk's audio, is reset in onPause and is released in onDestroy.
 */
package com.evbero.mine.pkg.searchcollect

import android.media.AudioAttributes
import android.media.MediaPlayer
import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.airbnb.lottie.LottieAnimationView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.evbero.base.vmlist.BaseListActivity
import com.evbero.common.asm.doubletap.DoubleTapCheck
import com.evbero.common.ext.view.hideSoftInput
import com.evbero.common.recyclerview.divider.BaseDividerItemDecoration
import com.evbero.common.recyclerview.divider.DividerBuilder
import com.evbero.mine.pkg.R
import com.evbero.mine.pkg.collect.MyCollectAdapter
import com.evbero.mine.pkg.collect.MyCollectViewModel
import com.evbero.mine.pkg.databinding.ActivityMineCollectSearchBinding
import com.evbero.mine.pkg.entity.CollectTalk
import com.scwang.smart.refresh.layout.SmartRefreshLayout

class MineCollectSearchActivity : BaseListActivity<ActivityMineCollectSearchBinding, MyCollectViewModel, CollectTalk>() {
    /**
     * Rows waiting for a delete result, keyed by their adapter position at tap time; a second tap
     * on the same position before the result arrives replaces the earlier entry.
     */
    private val pendingDeletes = mutableMapOf<Int, CollectTalk>()

    override fun ActivityMineCollectSearchBinding.initView(savedInstanceState: Bundle?) {
        setToolBar(arrayOf<View>(mDatabind!!.clTitleLayout), mDatabind!!.tvCancel)
        val divider: BaseDividerItemDecoration = DividerBuilder(this@MineCollectSearchActivity).asSpace().size(10, 1).showFirstDivider().showLastDivider().build()
        divider.addTo(mDatabind!!.recyclerView)
        edText.setOnKeyListener(object: View.OnKeyListener {
            override fun onKey(v: View?, keyCode: Int, event: KeyEvent): Boolean {
                if (keyCode == KeyEvent.KEYCODE_ENTER) {
                    // Acting only on ACTION_UP keeps one Enter press, which sends both a down and
                    // an up event, from setting the tag twice.
                    if (event.action == KeyEvent.ACTION_UP) {
                        edText.hideSoftInput()
                        val content: String = edText.text.toString()
                        if (content.isEmpty()) {
                            myCollectAdapter.searchTag = null
                            mViewModel?.searchTag = null
                        } else {
                            myCollectAdapter.searchTag = content
                            mViewModel!!.searchTag = content
                        }
                    }
                }
                // Returning false leaves the key event unconsumed, so the field's default key
                // handling still receives it.
                return false
            }
        })
    }

    override fun getAdapter(): BaseQuickAdapter<CollectTalk, out BaseViewHolder> {
        myCollectAdapter.setOnItemChildClickListener { _, view, position ->
            if (!getAdapterDoubleTapCheck.isNotDoubleTap) return@setOnItemChildClickListener
            when (view.id) {
                R.id.item_iv -> {
                    val id: String? = mAdapter!!.data[position].id
                    if (id != null) {
                        // Storing the item itself lets the observer find the row by value even if
                        // positions shift before the result arrives.
                        pendingDeletes[position] = mAdapter!!.data[position]
                        mViewModel!!.userCollectTalkDelete(position, id)
                    }
                }
                R.id.item_music_iv -> {
                    val talkUrl: String? = myCollectAdapter.data[position].talkUrl
                    if (talkUrl != null) {
                        playMusic(talkUrl)
                    }
                    if (view is LottieAnimationView) {
                        view.setImageAssetsFolder("music_play/images")
                        view.setAnimation("music_play/chat_text_voice_data.json")
                        // The repeat count is duration × 1000 / 1200, for example 6 gives 6000 /
                        // 1200 = 5; a null duration gives 1 / 1200, which integer division makes
                        // 0.
                        view.setRepeatCount(
                            (if (myCollectAdapter.data[position].duration != null) myCollectAdapter.data[position].duration!! * 1000 else 1) / 1200
                        )
                        view.playAnimation()
                    }
                }
                else -> {}
            }
        }
        return myCollectAdapter
    }

    private val myCollectAdapter: MyCollectAdapter by lazy {
        MyCollectAdapter()
    }

    override fun recyclerView(): RecyclerView {
        return mDatabind!!.recyclerView
    }

    override fun refreshLayout(): SmartRefreshLayout? {
        return mDatabind!!.refreshLayout
    }

    private val player: MediaPlayer by lazy {
        MediaPlayer()
    }

    private fun playMusic(url: String) {
        // Any current playback is paused, and reset below returns the player to its idle state,
        // which setDataSource requires.
        if (player.isPlaying) {
            player.pause()
        }
        player.setAudioAttributes(AudioAttributes.Builder().setContentType(AudioAttributes.CONTENT_TYPE_MUSIC)
            .build())
        player.reset()
        player.setDataSource(url)
        // Preparation runs in the background, and the listener set next starts playback once it
        // completes.
        player.prepareAsync()
        player.setOnPreparedListener { obj: MediaPlayer? -> obj?.start() }
    }

    override fun createObserver() {
        super.createObserver()
        // The emitted value is the adapter position captured when the delete was tapped; the row
        // that was there is removed.
        mViewModel!!.userCollectTalkDeleteStatus.observe(this) {
            val item = pendingDeletes.remove(it)
            // The stored item's current index is used when one was recorded, otherwise the emitted
            // position as is; indexOf gives -1 when the item is no longer in the list, and the
            // check below then skips removal.
            val index = if (item != null) mAdapter!!.data.indexOf(item) else it
            if (index >= 0) {
                mAdapter!!.removeAt(index)
            }
        }
    }

    companion object {
        private val getAdapterDoubleTapCheck = DoubleTapCheck()
    }

    override fun onPause() {
        super.onPause()
        // Resetting stops playback when the screen leaves the foreground, while keeping the player
        // usable for the next tap.
        player.reset()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Release frees the player for good, so no later call may use it.
        player.release()
    }
}
