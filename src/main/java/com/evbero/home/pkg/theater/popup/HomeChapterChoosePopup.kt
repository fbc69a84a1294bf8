/*
 * Bottom sheet that lists a story's chapters and lets the user open an unlocked chapter, subscribe
 * to the latest one and switch the reading mode. Paging is driven from outside: the caller passes
 * a load-more listener, then feeds results back through setList, addData and setViewStatus. Chosen
 * chapter ids go out through call, while mode changes go straight to the shared
 * TheaterSpineViewModel. mBinding exists only after onCreate, so binding-based setters must wait
 * until the popup has been shown.
 */
package com.evbero.home.pkg.theater.popup

import android.content.Context
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.listener.OnLoadMoreListener
import com.evbero.base.vmlist.ViewListStatus
import com.evbero.common.CommonConstants
import com.evbero.common.asm.doubletap.DoubleTapCheck
import com.evbero.common.ext.flow.flowOnIO
import com.evbero.common.ext.flow.mapBaseResp
import com.evbero.common.ext.util.showToast
import com.evbero.home.pkg.R
import com.evbero.home.pkg.databinding.HomeChapterChoosePopupBinding
import com.evbero.home.pkg.entity.story.spine.StoryChapterEntityV2
import com.evbero.home.pkg.entity.story.spine.StoryInfoEntity
import com.evbero.home.pkg.network.apiHome
import com.evbero.home.pkg.theater.adapter.ChapterChooseAdapter
import com.evbero.home.pkg.theater.spine.TheaterSpineActivity
import com.evbero.home.pkg.theater.spine.TheaterSpineViewModel
import com.jeremyliao.liveeventbus.LiveEventBus
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BottomPopupView
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import unnamed.Bus

class HomeChapterChoosePopup(
    context: Context,
    val viewModel: TheaterSpineViewModel,
    val listener: OnLoadMoreListener?,
    val call: (chapterId: Long)->Unit
): BottomPopupView(context) {
    /**
     * Assigned in onCreate, so calling setStoryInfo with non-null info before then throws because
     * the property is still uninitialized.
     */
    lateinit var mBinding: HomeChapterChoosePopupBinding
    private val mAdapter = ChapterChooseAdapter()

    init {
        // Row taps are dropped when the shared tap check reports a repeat. Notice chapters, and
        // chapters whose hasUnlock is false or null, only show a toast.
        mAdapter.setOnItemClickListener { _, _, position ->
            if(!itemClickTap.isNotDoubleTap()) {
                return@setOnItemClickListener
            }
            val item = mAdapter.getItem(position)
            if (item.isNotice) {
                "章节预告中，敬请期待".showToast()
            } else if (item.hasUnlock != true){
                "完成上一章节阅读后解锁".showToast()
            }else {
                // A null id skips the callback, but the popup is still dismissed.
                item.id?.let(call)
                dismiss()
            }
        }
        // Subscribe taps call the API only when the host is TheaterSpineActivity, whose scope()
        // owns the request; on any other context the tap does nothing.
        mAdapter.setOnItemChildClickListener { _, view, position ->
            if(!itemChildClickTap.isNotDoubleTap()) {
                return@setOnItemChildClickListener
            }
            if (view.id == R.id.item_sub) {
                if (context is TheaterSpineActivity) {
                    apiHome.subLatestChapter(mutableMapOf("chapterId" to mAdapter.data[position].id))
                        .mapBaseResp().flowOnIO().onEach {
                            // Only a true response posts the prompt on the HOME_NITCES event;
                            // false or null stays silent, and errors are only printed.
                            if (it == true) {
                                Bus.let {
                                    LiveEventBus.get("HOME_NITCES", String::class.java)
                                        .post("通知没打开，最新章节上线的消息 没法第一时间告诉你")
                                }
                            }
                        }.catch {
                            it.printStackTrace()
                        }.launchIn(context.scope())
                }
            }
        }
    }

    override fun onCreate() {
        super.onCreate()
        mBinding = DataBindingUtil.bind(popupImplView)!!
        mBinding.vm = viewModel
        // Takes a snapshot of the current story info; later updates arrive through setStoryInfo.
        mBinding.storyInfo = viewModel.storyInfo.value
        mBinding.homeRvChapterChoose.layoutManager = LinearLayoutManager(context)
        mBinding.homeRvChapterChoose.adapter = mAdapter
        mAdapter.loadMoreModule.setOnLoadMoreListener(listener)
        // Maps the checked button to a read type, 1 for jump and 2 for restart. It calls
        // updateUserChapterRead only when that type differs from the stored value, so checking
        // restart while 2 is stored sends nothing.
        mBinding.homeRgCcpReadType.setOnCheckedChangeListener { group, checkedId ->
            val type = if (checkedId == R.id.home_rb_ccp_jump) {
                1
            } else if (checkedId == R.id.home_rb_ccp_restart) {
                2
            } else {
                null
            }
            if (type != null) {
                viewModel.chapterReadType.get().let {
                    if (it == null || it != type) {
                        viewModel.updateUserChapterRead(type)
                    }
                }
            }
        }
    }

    override fun getMaxHeight(): Int {
        // Caps the sheet at 76% of the screen, e.g. a 2000 px screen gives 1520 px.
        return (CommonConstants.screenHeight * 0.76f).toInt()
    }

    override fun getImplLayoutId(): Int {
        return R.layout.home_chapter_choose_popup
    }

    companion object {
        /**
         * These live in the companion, so every popup instance shares the same tap checks.
         */
        private val itemClickTap = DoubleTapCheck()
        private val itemChildClickTap = DoubleTapCheck()

        fun show(
            context: Context,
            viewModel: TheaterSpineViewModel,
            listener: OnLoadMoreListener?,
            call: (chapterId: Long)->Unit
        ): HomeChapterChoosePopup {
            return XPopup.Builder(context).asCustom(
                HomeChapterChoosePopup(context, viewModel, listener, call)
            ).show() as HomeChapterChoosePopup
        }
    }

    /**
     * Replaces all rows, whereas addData appends a further page after a load-more.
     */
    fun setList(data: List<StoryChapterEntityV2>) {
        mAdapter.setList(data)
    }

    fun addData(data: List<StoryChapterEntityV2>) {
        mAdapter.addData(data)
    }
    /**
     * EMPTY and ERROR clear the rows, SUCCESS ends the current load-more, and LIST_NO_MORE_DATA
     * ends paging with the end footer hidden. LIST_LOAD_MORE_ERROR marks the load-more as failed,
     * and null or any other status changes nothing.
     */
    fun setViewStatus(status: ViewListStatus?) {
        when (status) {
            ViewListStatus.EMPTY -> {
                mAdapter.setList(null)
            }

            ViewListStatus.SUCCESS -> {
                mAdapter.loadMoreModule.loadMoreComplete()
            }

            ViewListStatus.LIST_NO_MORE_DATA -> {
                mAdapter.loadMoreModule.loadMoreEnd(true)
            }

            ViewListStatus.ERROR -> {
                mAdapter.setList(null)
            }

            ViewListStatus.LIST_LOAD_MORE_ERROR -> {
                mAdapter.loadMoreModule.loadMoreFail()
            }

            else -> {
            }
        }
    }

    /**
     * A null argument keeps the current header rather than clearing it.
     */
    fun setStoryInfo(storyInfo: StoryInfoEntity?) {
        storyInfo?.let {
            mBinding.storyInfo = it
        }
    }
}
