/*
 * Shows the home feed as a paged list, with banners, cards, image labels and story chapters each
 * drawn by its own binder. Whenever the view model's unlockChapter emits, one unlock popup is
 * shown in place of any earlier one. A LiveEventBus refresh event and a login success both reload
 * the list through resumedRefresh. After new list data arrives, and only while the user's
 * start-chapter guide flag is false, a spotlight guide is put on the first story chapter row. The
 * guide's click either opens the spine theater or requests unlock conditions. Its breathing
 * animation pauses and resumes with the fragment.
 */
package com.evbero.home.pkg

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.binioter.guideview.Guide
import com.binioter.guideview.GuideBuilder
import com.chad.library.adapter.base.BaseBinderAdapter
import com.gyf.immersionbar.ImmersionBar
import com.evbero.base.BaseApplication
import com.evbero.base.vmlist.BaseListFragment
import com.evbero.common.recyclerview.adapter.BaseLoadMoreBinderAdapter
import com.evbero.home.export.HomeConstants
import com.evbero.home.export.callback.KEY_HOME_ID
import com.evbero.home.export.callback.KEY_HOME_ID_THEATER_FIRST
import com.evbero.home.export.callback.ROUTER_HOME_THEATER_SPINE
import com.evbero.home.pkg.adapter.HomeBannerBinder
import com.evbero.home.pkg.adapter.HomeCardBinder
import com.evbero.home.pkg.adapter.HomeCardData
import com.evbero.home.pkg.adapter.HomeImageLabelBinder
import com.evbero.home.pkg.adapter.HomeImageLabelData
import com.evbero.home.pkg.adapter.HomeStoryChapterBinder
import com.evbero.home.pkg.adapter.HomeStoryChapterData
import com.evbero.home.pkg.databinding.FragmentHomeBinding
import com.evbero.home.pkg.entity.HomeBannerData
import com.evbero.home.pkg.entity.story.StoryChapterEntity
import com.evbero.home.pkg.entity.story.UnlockChapterConditionsEntity
import com.evbero.home.pkg.popup.HomeChapterUnlockPopup
import com.evbero.home.pkg.popup.HomeStartChapterGuideComponent
import com.evbero.login.export.callback.userInfoService
import com.jeremyliao.liveeventbus.LiveEventBus
import com.beltebex.router.Warehouse
import com.beltebex.router.getRouterAndParams
import com.beltebex.router.model.RouteType
import com.scwang.smart.refresh.layout.SmartRefreshLayout

/**
 * 首页Fragment
 */
class HomeFragment : BaseListFragment<FragmentHomeBinding, HomeViewModel, Any>() {

    /**
     * Replaced on each unlockChapter emission and dismissed in onPause; the reference is kept
     * after dismissal and checked with isShow on the next emission.
     */
    private var chapterUnlockPopup: HomeChapterUnlockPopup? = null

    /**
     * Set while the guide is built; its breathing animation starts when the guide is shown,
     * follows onPause and onResume, and the reference is cleared on dismiss.
     */
    private var startChapterGuideComponent: HomeStartChapterGuideComponent? = null

    /**
     * Non-null from build until dismiss, so showGuide reuses an existing guide rather than
     * building a second one.
     */
    internal var startChapterGuide: Guide? = null


    override fun FragmentHomeBinding.initView(savedInstanceState: Bundle?) {
        // Starts the first load; later reloads come from the refresh event and from login success.
        mViewModel.listRefresh()
    }

    override fun createObserver() {
        super.createObserver()
        // 显示引导解锁弹窗
        mViewModel.unlockChapter.observe(this) {
            if (chapterUnlockPopup?.isShow() == true) {
                chapterUnlockPopup?.dismiss()
            }
            chapterUnlockPopup =
                HomeChapterUnlockPopup.show(mContext, it.first as UnlockChapterConditionsEntity, it.second as Bitmap)
        }

        // The payload is ignored; any post to this key reloads the list.
        LiveEventBus.get(HomeConstants.EVENT_HOME_REFRESH, Any::class.java).observe(this) {
            // 刷新首页列表数据
            resumedRefresh {
                mViewModel.listRefresh()
            }
        }

    }

    override fun newListData(data: List<Any>) {
        super.newListData(data)
        // The guide is shown only when the flag is exactly false; true and null both return early.
        if (userInfoService.isStartChapterGuideFlag() != false) {
            return
        }
        // 显示引导布局
        mRecyclerView.post(Runnable {
            if (mRecyclerView == null || mAdapter == null) {
                return@Runnable
            }
            // Only the first story chapter item counts: for [banner, card, chapter, chapter]
            // position 2 is used, and the loop returns even when that row's view is null, so no
            // guide shows.
            for ((position, item) in mAdapter.data.withIndex()) {
                if (item is HomeStoryChapterData) {
                    mAdapter.getViewByPosition(position, R.id.home_sl_chapter_root)?.run {
                        showGuide(this, item.storyChapter)
                    }
                    return@Runnable

                }
            }
        })
    }

    override fun refreshLayout(): SmartRefreshLayout {
        return mDatabind.refreshLayout
    }

    override fun getAdapter(): BaseBinderAdapter {
        val adapter = BaseLoadMoreBinderAdapter()
        adapter.addItemBinder(HomeBannerData::class.java, HomeBannerBinder(this, getPageSession()), null)
        adapter.addItemBinder(HomeCardData::class.java, HomeCardBinder(), null)
        adapter.addItemBinder(HomeImageLabelData::class.java, HomeImageLabelBinder(), null)
        // The chapter binder's callback sends an id to getUnlockChapterAndImage, the same call the
        // guide makes for chapters outside read status 1 to 3.
        adapter.addItemBinder(
            HomeStoryChapterData::class.java, HomeStoryChapterBinder(this) { id ->
                mViewModel.getUnlockChapterAndImage(id)
            }, null
        )
        return adapter
    }

    /**
     * 展示引导布局
     */
    private fun showGuide(v: View, data: StoryChapterEntity) {
        // Builds the guide once, targeting the view passed on that first call; repeat calls before
        // dismiss show the same guide again.
        if (startChapterGuide == null) {
            // The corner radius is 10dp in pixels, e.g. 30 at density 3.0. Auto-dismiss and
            // outside touch are off, so the component's click is what closes the guide.
            startChapterGuide = GuideBuilder()
                .setTargetView(v)
                .setAlpha(166)
                .setHighTargetCorner((10 * BaseApplication.instance!!.resources.displayMetrics.density).toInt())
                .setAutoDismiss(false)
                .setOutsideTouchable(false)
                .addComponent(HomeStartChapterGuideComponent {
                    // A null chapter id starts nothing, but the guide is still dismissed below.
                    data.id?.let {
                        mViewModel.start()
                        // Read statuses 1, 2 and 3 open the spine theater directly; any other
                        // status fetches the unlock conditions instead.
                        when (data.readStatus) {
                            1, 2, 3 -> {
                                // 跳转章节剧场页
                                val context = mContext
                                // The intent is built by hand from the route table; if the path is
                                // missing or is not an activity route, nothing opens.
                                val (path, params) = getRouterAndParams(ROUTER_HOME_THEATER_SPINE)
                                val meta = Warehouse.routes[path]
                                if (meta != null && meta.type == RouteType.ACTIVITY) {
                                    val intent = Intent(context, meta.destination)
                                    // Starting an activity from a non-Activity context needs
                                    // NEW_TASK.
                                    if (context !is Activity) {
                                        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                                    }
                                    // Route params go in first, so the id and first-visit flag
                                    // written after them win on a key clash.
                                    params?.forEach { (key, value) ->
                                        intent.putExtra(key, value)
                                    }
                                    intent.putExtra(KEY_HOME_ID, it)
                                    intent.putExtra(KEY_HOME_ID_THEATER_FIRST, true)
                                    context.startActivity(intent)
                                }
                            }
                            else -> {
                                // 获取解锁条件
                                mViewModel.getUnlockChapterAndImage(it)
                            }
                        }
                    }
                    startChapterGuide!!.dismiss()
                }.also {
                    // Saved so the visibility listener and the lifecycle methods can reach the
                    // component's animation.
                    startChapterGuideComponent = it
                })
                .setOnVisibilityChangedListener(object : GuideBuilder.OnVisibilityChangedListener {
                    override fun onShown() {
                        // 开始呼吸动画
                        startChapterGuideComponent!!.startAnimate()
                    }

                    override fun onDismiss() {
                        // 停止呼吸动画
                        startChapterGuideComponent!!.stopAnimate()
                        // Clearing both lets a later newListData build a fresh guide.
                        startChapterGuide = null
                        startChapterGuideComponent = null
                    }
                })
                .createGuide()
        }
        startChapterGuide!!.show(mActivity)
    }

    override fun onResume() {
        super.onResume()
        // Resumes only an animation that onPause paused; a running or stopped one is left alone.
        startChapterGuideComponent?.breathingAnimation?.takeIf {
            it.isPaused
        }?.resume()

    }

    override fun onPause() {
        super.onPause()
        // The unlock popup is closed on pause rather than kept across it.
        mViewModel.onPause()
        chapterUnlockPopup?.dismiss()
        startChapterGuideComponent?.breathingAnimation?.takeIf {
            it.isRunning
        }?.pause()
    }

    override fun recyclerView(): RecyclerView {
        return mDatabind.homeRecyclerview
    }

    /**
     * Returns the action rather than running it: it scrolls to the top, then reloads through
     * resumedRefresh.
     */
    override fun loginSuccessRefresh(): () -> Unit = {
        when (val layoutManager = mLayoutManager) {
            is LinearLayoutManager -> {
                // An offset of 0 puts item 0 flush with the top; other layout managers fall back
                // to a plain scrollToPosition.
                layoutManager.scrollToPositionWithOffset(0, 0)
            }
            else -> {
                mRecyclerView.scrollToPosition(0)
            }
        }
        resumedRefresh {
            mViewModel.listRefresh()
        }
    }

    override fun ImmersionBar.initImmersionBar() {
        // The status bar is transparent, and the refresh layout gets a top margin so the list
        // starts below the bar.
        statusBarColor(android.R.color.transparent)
            .titleBarMarginTop(mDatabind.refreshLayout)
            .navigationBarColor(R.color.common_gray_fa)
            .statusBarDarkFont(true)
            .navigationBarDarkIcon(true)
            .init()
    }

    /**
     * A fixed value of 4 handed to the base list class.
     */
    override fun getLoadEndThreshold(): Int {
        return 4
    }
}
