/*
 * Shows the stored chat history for one character in a paged list, with pull-to-refresh at the top
 * and load-more at the bottom, and plays a record's voice clip when its bubble is tapped. initView
 * reads the "id" and "type" extras, picks the Live or standard adapter and wires the list
 * callbacks, which ask the view model for history. createObserver then feeds the view model's
 * LiveData results back into that adapter. The search screen is opened with the character info,
 * and an id it posts under the "click_Id" bus key makes this screen fetch the history at that
 * record. One lazily created MediaPlayer is reused for every clip and released in onDestroy.
 */
package com.evbero.pkg.msg.history

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.media.AudioAttributes
import android.media.MediaPlayer
import android.os.Bundle
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.ImageUtils
import com.blankj.utilcode.util.LogUtils
import com.evbero.base.BaseApplication
import com.evbero.base.activity.BaseVmActivity
import com.evbero.chat.pkg.R
import com.evbero.chat.pkg.databinding.ActivityMessagehistoryBinding
import com.evbero.common.asm.doubletap.DoubleTapCheck
import com.evbero.common.ext.util.showToast
import com.evbero.common.recyclerview.divider.BaseDividerItemDecoration
import com.evbero.common.recyclerview.divider.DividerBuilder
import com.evbero.pkg.entity.ChatMessageEntry
import com.evbero.pkg.msg.MessageAdapter
import com.evbero.pkg.msg.adapter.BaseMessageAdapter
import com.evbero.pkg.msg.adapter.LiveMessageAdapter
import com.beltebex.router.Router
import java.io.Serializable
import unnamed.Bus

@Router(router = "chat/msg/history")
class MessageHistoryActivity : BaseVmActivity<ActivityMessagehistoryBinding, MessageHistroyViewModel>() {

    lateinit var messageAdapter: BaseMessageAdapter

    /**
     * Held in the companion, so every instance of this activity shares the same two tap checkers.
     */
    companion object {
        private val doubleTapItemChild = DoubleTapCheck()
        private val doubleTapSearch = DoubleTapCheck()
    }


    //背景图id
    var bg_avaid: String? = null

    override fun ActivityMessagehistoryBinding.initView(savedInstanceState: Bundle?) {
        val binding = this
        setToolBar(arrayOf(binding.vBack,binding.tvTitle),binding.vBack)
        // The "id" extra is both the key for the avatar request and the folder name of the
        // background image read in onResume.
        val avatar = intent.getStringExtra("id")
        bg_avaid = avatar
        val type = intent.getStringExtra("type")
        if (avatar != null) {
            mViewModel.getAvatarInfo(avatar)
        } else {
            "获取角色数据异常".showToast()
        }
        binding.rcHistory.layoutManager = LinearLayoutManager(mContext)
        val build: BaseDividerItemDecoration = DividerBuilder(mContext).size(10, 1).asSpace().showLastDivider().build()
        build.addTo(binding.rcHistory)

        // Live mode uses LiveMessageAdapter, indents the list and sets chatModelType to 2; any
        // other or missing type gets the standard adapter and 1.
        if (type!=null && type == "Live"){
            messageAdapter = LiveMessageAdapter()
            val lp: ConstraintLayout.LayoutParams = binding.refreshLayout.layoutParams as ConstraintLayout.LayoutParams
            // Converts 10 dp to pixels, e.g. a density of 3.0 gives a 30 px start margin.
            lp.marginStart = (BaseApplication.instance!!.resources.displayMetrics.density * 10f).toInt()
            binding.refreshLayout.layoutParams = lp
            mViewModel.chatModelType = 2
        }else{
            messageAdapter = MessageAdapter()
            mViewModel.chatModelType = 1
        }
        binding.rcHistory.adapter = messageAdapter
        messageAdapter.animationEnable = false
        messageAdapter.isHistory = true
        // Set now and set again each time avatartinfolive emits, so the bubbles pick up the avatar
        // once getAvatarInfo delivers it.
        messageAdapter.avatarInfoEntry = mViewModel.avatartinfo
        // Load-more starts from the id of the last row and passes 1; with an empty list there is
        // no anchor, so paging is ended instead.
        messageAdapter.loadMoreModule.setOnLoadMoreListener {
            binding.refreshLayout.finishRefresh()
            val size = messageAdapter.data.size
            if (size > 0) {
                val historyOldItem = messageAdapter.data.last() as ChatMessageEntry
                val lastId = historyOldItem.record?.id
                mViewModel.getHistory(lastId, 1)
            } else {
                messageAdapter.loadMoreModule.loadMoreEnd()
            }
        }
        messageAdapter.setOnItemChildClickListener { adapter, view: View, position: Int ->
            if (!doubleTapItemChild.isNotDoubleTap()) return@setOnItemChildClickListener
            if (view.id == R.id.ll_content) {
                val chatMessage: ChatMessageEntry = messageAdapter.data[position] as ChatMessageEntry
                chatMessage.record?.voiceUrl?.apply { playMusic(this) }
            } else if (view.id == R.id.ll_live_voice_root) {
                val chatMessage: ChatMessageEntry = messageAdapter.data[position] as ChatMessageEntry
                playMusic(chatMessage.record?.voiceUrl)
            }
        }
        // Pull-to-refresh starts from the id of the first row and passes 2; with nothing loaded
        // the spinner is just stopped.
        binding.refreshLayout.setOnRefreshListener {
            val items = messageAdapter.data
            if (items.size > 0) {
                val historyOldItem = items[0] as ChatMessageEntry
                mViewModel.getHistory(historyOldItem.record?.id, 2)
            } else {
                binding.refreshLayout.finishRefresh()
            }
        }
        binding.llSearchLayout.setOnClickListener {
            if (!doubleTapSearch.isNotDoubleTap()) return@setOnClickListener
            val context: Context = this@MessageHistoryActivity
            val searchIntent = Intent(context, MessageHistorySearchActivity::class.java)
            if (context !is Activity) {
                searchIntent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            }
            // The search screen casts this extra back to AvatarInfoEntry and closes itself if it
            // is null.
            searchIntent.putExtra("avatar", mViewModel.avatartinfo as Serializable?)
            searchIntent.putExtra("type", type)
            context.startActivity(searchIntent)
        }
    }

    val player: MediaPlayer by lazy { MediaPlayer() }
    private fun playMusic(voiceUrl: String?) {
        voiceUrl?.apply {
            player.setAudioAttributes(
                AudioAttributes.Builder()
                    .setContentType(AudioAttributes.CONTENT_TYPE_MUSIC)
                    .build()
            );
            // reset returns the player to its idle state, so setDataSource is accepted even while
            // an earlier clip is playing or preparing.
            player.reset()
            player.setDataSource(voiceUrl)
            player.prepareAsync()
            player.setOnPreparedListener {
                it?.start()
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so a background saved under cacheDir/<id>/talkbg.jpg is shown on
        // return; a missing file gives a null bitmap and the current background stays.
        val bitmap = ImageUtils.getBitmap("${mContext.cacheDir.path}/${bg_avaid}".plus("/talkbg.jpg"))
        LogUtils.e("${mContext.cacheDir.path}/${bg_avaid}".plus("/talkbg.jpg"))
        bitmap?.apply {
            mDatabind.ivBg.setImageBitmap(this)
        }
    }

    override fun createObserver() {
        super.createObserver()
        mViewModel.historylivedata.observe(this) {
            mDatabind.refreshLayout.finishRefresh()
            it?.let {
                val adapters = mDatabind.rcHistory.adapter
                val adapter = adapters as BaseMessageAdapter
                // Rows from this stream are inserted in front of the current rows.
                adapter.addData(0, it)
                // Sizes match only when the list was empty before this insert, e.g. 0 rows plus 20
                // gives 20 == 20, so the first batch scrolls to the bottom row, index 19.
                if (adapter.data.size == it.size) {
                    mDatabind.rcHistory.scrollToPosition(adapter.itemCount - 1)
                }
            }
        }
        mViewModel.loadMorelivedata.observe(this) {
            // Load-more is marked finished before the rows are appended, whether or not any came
            // back.
            messageAdapter.loadMoreModule.loadMoreEnd()
            if (it != null) {
                messageAdapter.addData(it)
            }
        }
        mViewModel.avatartinfolive.observe(this) {
            messageAdapter.avatarInfoEntry = mViewModel.avatartinfo
        }
        mViewModel.positionLiveData.observe(this){
            it?.onEach {
                LogUtils.e(it)
            }
            // Replaces the whole list with the rows returned for the record picked in search.
            messageAdapter.setNewInstance(it.toMutableList())
        }
        // MessageHistorySearchActivity posts the tapped result's id under this key before
        // finishing, and that id is passed to the view model here.
        Bus.observe<String>("click_Id", owner = this){
            mViewModel.getPositonHistory(it)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        player.release()
    }
}
