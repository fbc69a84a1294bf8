/*
 * Shows a story's chapters through the shared list base class and loads the first page as soon as
 * the view is set up. Tapping a row is gated by chapter state: a notice chapter or a locked one
 * only shows a toast, and an unlocked chapter with an id opens the theater screen and logs a click
 * event. Tapping the row's item_sub child asks the view model to sub that chapter, and each
 * non-null subLive emission replaces the equal row and redraws it. The title follows
 * chapterChooseLiveData, and every new list scrolls to the chapter marked as currently read.
 */
package com.evbero.home.pkg.storychapter

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.evbero.base.vmlist.BaseListActivity
import com.evbero.common.asm.doubletap.DoubleTapCheck
import com.evbero.common.ext.eventTrackClick
import com.evbero.common.ext.util.showToast
import com.evbero.home.pkg.R
import com.evbero.home.pkg.databinding.ActivityStoryChapterBinding
import com.evbero.home.pkg.entity.story.spine.StoryChapterEntityV2
import com.evbero.home.pkg.theater.adapter.ChapterChooseAdapter
import com.evbero.home.pkg.theater.spine.startActTheaterSpine
import com.beltebex.router.Router
import com.scwang.smart.refresh.layout.SmartRefreshLayout

@Router(router = "home/story/chapter")
class StoryChapterActivity :
    BaseListActivity<ActivityStoryChapterBinding, StoryChapterViewModel, StoryChapterEntityV2>() {

    companion object {
        /**
         * These checkers live in the companion object, so all instances of this screen share them,
         * and a tap is handled only while isNotDoubleTap is true.
         */
        private val doubleTapItemClick = DoubleTapCheck()
        private val doubleTapItemChildClick = DoubleTapCheck()
    }

    override fun ActivityStoryChapterBinding.initView(savedInstanceState: Bundle?) {
        setToolBar(arrayOf<View>(toolbar), backView = ivBack)

        mViewModel.listRefresh()

        mAdapter.setOnItemClickListener { adapter, view, position ->
            if (!doubleTapItemClick.isNotDoubleTap) return@setOnItemClickListener
            val entity = mAdapter.getItem(position) as StoryChapterEntityV2
            // The notice check comes before the unlock check, so a notice chapter shows its toast
            // even when it is unlocked, and a null hasUnlock counts as locked.
            if (entity.isNotice)
                "章节预告中，敬请期待".showToast()
            else if (entity.hasUnlock != true)
                "完成上一章节阅读后解锁".showToast()
            else entity.id?.let {
                startActTheaterSpine(
                    mContext,
                    it
                )
                eventTrackClick("N_Plot", "N_Plot.1.4",
                    param = mutableMapOf(
                        "chapterId" to it,
                        "chapterNumber" to entity.chapterNumber,
                        "readProgress" to entity.readProgress,
                        "readStatus" to entity.userReadStatus,
                    ))
            }
        }

        mAdapter.setOnItemChildClickListener { adapter, view: View, position ->
            if (!doubleTapItemChildClick.isNotDoubleTap) return@setOnItemChildClickListener
            when (view.id) {
                R.id.item_sub -> {
                    mViewModel.sub(mAdapter.data[position] as StoryChapterEntityV2)
                }
            }
        }
    }

    override fun createObserver() {
        super.createObserver()
        mViewModel.chapterChooseLiveData.observe(this) {
            mDatabind.tvTitle.text = it?.story?.storyName
        }

        mViewModel.subLive.observe(this) {
            it ?: return@observe
            // The row is found by equality with the emitted entity, and that same row is then
            // overwritten with it.
            val index = mAdapter.data.indexOf(it)
            mAdapter.data[index] = it
            mAdapter.notifyItemChanged(index)
        }
    }

    override fun newListData(data: List<StoryChapterEntityV2>) {
        super.newListData(data)
        // Scroll to the chapter that is currently being read
        for (index in data.withIndex()) {
            val datum = index.value as StoryChapterEntityV2
            if (datum.hasCurrentRead == true) {
                mRecyclerView.scrollToPosition(index.index)
            }
        }
    }


    override fun getAdapter(): ChapterChooseAdapter {
        return ChapterChooseAdapter()
    }

    override fun recyclerView(): RecyclerView {
        return mDatabind.homeRecyclerview
    }

    override fun refreshLayout(): SmartRefreshLayout {
        return mDatabind.refreshLayout
    }

    override fun getLoadEndThreshold(): Int = Int.MAX_VALUE

}
