/*
 * Binds one home feed row, showing a story title over a horizontal list of its chapters. Each bind
 * builds a fresh HomeNovaSerialAdapter and wires its item and child click listeners to that
 * adapter and row. Item clicks open a chapter only after throttling, notice and unlock checks.
 * Subscription taps call the home API in the view model's scope and refresh the tapped chapter.
 * After binding, the list scrolls near the current chapter, and on first show the row is
 * registered as a guide anchor.
 */
package com.evbero.home.pkg.adapter

import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.binder.QuickDataBindingItemBinder
import com.evbero.base.BaseApplication
import com.evbero.base.activity.BaseVmActivity
import com.evbero.common.asm.doubletap.DoubleTapCheck
import com.evbero.common.ext.eventTrack
import com.evbero.common.ext.flow.flowOnIO
import com.evbero.common.ext.flow.mapBaseResp
import com.evbero.common.ext.util.showToast
import com.evbero.common.recyclerview.divider.Divider
import com.evbero.common.recyclerview.divider.DividerBuilder
import com.evbero.common.recyclerview.divider.Grid
import com.evbero.common.recyclerview.divider.size.SizeProvider
import com.evbero.common.utils.MvvmCacheUtil
import com.evbero.home.pkg.NewHomeViewModel
import com.evbero.home.pkg.R
import com.evbero.home.pkg.databinding.HomeItemNovalSerialBinding
import com.evbero.home.pkg.entity.NovaSerivalListEntity
import com.evbero.home.pkg.guide.ReadNavGuideComponent
import com.evbero.home.pkg.network.getApiHome
import com.evbero.home.pkg.storychapter.startStoryChapter
import com.evbero.home.pkg.theater.spine.startActTheaterSpine
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import unnamed.Bus

class HomeNovaSerialBinder(
  private val pageSessionId: String,
  var newHomeViewModel: NewHomeViewModel? = null,
) :
  QuickDataBindingItemBinder<NovaSerivalListEntity, HomeItemNovalSerialBinding>() {

  companion object {
    /**
     * Kept in the companion object, so the throttle is shared by every row and every binder
     * instance; item clicks use this one, and child clicks use the other.
     */
    private val doubleTapCheck = DoubleTapCheck()
    private val doubleTapCheck1 = DoubleTapCheck()
  }

  init {
    // Registering the id is what routes taps on this view to onChildClick.
    addChildClickViewIds(R.id.item_tv_all)
  }

  override fun onChildClick(
    holder: BinderDataBindingHolder<HomeItemNovalSerialBinding>,
    view: View,
    data: NovaSerivalListEntity,
    position: Int
  ) {
    super.onChildClick(holder, view, data, position)

    // The row's data and position are not used, so every row opens the same screen.
    startStoryChapter(context)
    eventTrack("N_HomeMain", "N_HomeMain.1.4", null, "click", pageSessionId)
  }

  override fun onCreateDataBinding(
    layoutInflater: LayoutInflater,
    parent: ViewGroup,
    viewType: Int
  ): HomeItemNovalSerialBinding {
    return HomeItemNovalSerialBinding.inflate(layoutInflater, parent, false)
  }

  override fun convert(
    holder: BinderDataBindingHolder<HomeItemNovalSerialBinding>,
    data: NovaSerivalListEntity
  ) {
    holder.dataBinding.itemTitle.text = "${data.storyName}"
    val recyclerView = holder.dataBinding.itemRecyclerView
    recyclerView.layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
    // A new adapter per bind means the listeners below always read this row's adapter.data.
    val adapter = HomeNovaSerialAdapter()
    adapter.setOnItemClickListener { _, _, position ->
      if (!doubleTapCheck.isNotDoubleTap()) {
        return@setOnItemClickListener
      }
      val item = adapter.data[position]
      // The notice flag is checked before the lock, so a flagged chapter never reaches the unlock
      // check.
      if (item.noticeFlag == 1) {
        "敬请期待".showToast()
        return@setOnItemClickListener
      }
      // A null hasUnlock counts as locked, because only an exact true passes.
      if (item.hasUnlock != true) {
        "完成上一章节阅读后解锁".showToast()
        return@setOnItemClickListener
      }
      // A missing id opens the spine screen with 0.
      startActTheaterSpine(context, item.id?.toLong() ?: 0L)
      eventTrack(
        "N_HomeMain",
        "N_HomeMain.1.3",
        mutableMapOf(
          "chapterId" to item.id,
          "chapterNumber" to item.chapterNumber,
          "readProgress" to item.readProgress,
          "readStatus" to if (item.hasCurrentRead == true) "1" else "0"
        ),
        "click",
        pageSessionId
      )
    }
    adapter.setOnItemChildClickListener { _, view, position ->
      if (!doubleTapCheck1.isNotDoubleTap()) {
        return@setOnItemChildClickListener
      }
      val item = adapter.data[position]
      when (view.id) {
        R.id.item_sub -> {
          // With no view model set, the tap does nothing: no request and no toast.
          newHomeViewModel?.let { model ->
            getApiHome().subLatestChapter(
              mutableMapOf("chapterId" to item.id)
            ).mapBaseResp().flowOnIO().onEach {
              // Both branches mark the chapter subscribed and redraw it, but only a true result
              // shows the success toast and posts the notice to the Bus.
              if (it == true) {
                "订阅成功".showToast()
                item.hasSubChapter = true
                adapter.notifyItemChanged(position)
                Bus.get<String>("HOME_NITCES")
                  .post("通知没打开，最新章节上线的消息没法第一时间告诉你")
              } else {
                item.hasSubChapter = true
                adapter.notifyItemChanged(position)
              }
            }.catch {
              it.printStackTrace()
              "订阅失败，请稍后重试".showToast()
            }.launchIn(model.viewModelScope)
          }
        }
      }
    }
    holder.dataBinding.itemRecyclerView.adapter = adapter
    adapter.setList(data.chapterList)
    // The decoration is added only when none exists yet, so rebinding a recycled holder does not
    // stack spacing.
    if (holder.dataBinding.itemRecyclerView.itemDecorationCount <= 0) {
      val dividerBuilder = DividerBuilder(context).asSpace()
        .showFirstDivider()
        .showLastDivider()
        .sizeProvider(object : SizeProvider {
          override fun getDividerSize(grid: Grid, divider: Divider, dividerDrawable: Drawable): Int {
            // Edge gaps are 12dp and inner gaps 10dp, converted to pixels; at density 3 that is
            // 36px and 30px.
            val offset = if (divider.isFirstDivider || divider.isLastDivider) {
              12 * BaseApplication.instance!!.resources.displayMetrics.density
            } else {
              10 * BaseApplication.instance!!.resources.displayMetrics.density
            }
            return offset.toInt()
          }
        }).build()
      dividerBuilder.addTo(recyclerView)
    }
    // If several chapters are flagged as current, the last one wins; if none is flagged, the index
    // stays 0.
    var readPosition = 0
    data.chapterList.forEachIndexed { index, chapter ->
      if (chapter.hasCurrentRead == true) {
        readPosition = index
      }
    }
    // The target sits two chapters past the current one, clamped to the last index. With 6
    // chapters and the current at 1, the target is 3; with the current at 4, it is min(6, 5) = 5.
    readPosition = (readPosition + 2).coerceAtMost(data.chapterList.size - 1)
    if (readPosition != 0) {
      // The scroll is posted so it runs after the new list has been laid out.
      holder.dataBinding.itemRecyclerView.post {
        holder.dataBinding.itemRecyclerView.scrollToPosition(readPosition)
      }
    }
    if (MvvmCacheUtil.firstShowHomeGuide() == true) {
      // Posting defers the guide until the root is laid out. The two callbacks either advance to
      // the next guide or skip them all.
      holder.dataBinding.root.post {
        if (context is BaseVmActivity<*, *>) {
          (context as BaseVmActivity<*, *>).addGuidePopList(
            holder.dataBinding.root,
            ReadNavGuideComponent({
              (context as BaseVmActivity<*, *>).nextGuidePop()
            }, {
              (context as BaseVmActivity<*, *>).jumpAll()
            })
          )
        }
      }
    }
  }
}
