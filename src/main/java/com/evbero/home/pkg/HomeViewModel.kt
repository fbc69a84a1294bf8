/*
 * Loads the home screen list and two side requests, running each network flow in viewModelScope
 * with its upstream moved to Dispatchers.IO. On refresh, the operation data (banners and cards) is
 * zipped with the first chapter page into one mixed list. On load more, only the next chapter page
 * is fetched. Both paths end in complete() or in an error list status. A separate job fetches a
 * chapter's unlock conditions and image into unlockChapter, and start() fires a request whose
 * result is ignored.
 */
package com.evbero.home.pkg

import android.graphics.Bitmap
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.blankj.utilcode.util.LogUtils
import com.evbero.base.vmlist.BaseListViewModel
import com.evbero.base.vmlist.ViewListStatus
import com.evbero.basenetwork.network.ExceptionHandle
import com.evbero.common.ext.flow.mapBaseResp
import com.evbero.common.network.entity.Paged
import com.evbero.common.utils.commonHandleException
import com.evbero.home.pkg.adapter.HomeCardData
import com.evbero.home.pkg.adapter.HomeImageLabelData
import com.evbero.home.pkg.adapter.HomeStoryChapterData
import com.evbero.home.pkg.entity.HomeBannerData
import com.evbero.home.pkg.entity.HomeOperationEntity
import com.evbero.home.pkg.entity.story.UnlockChapterConditionsEntity
import com.evbero.home.pkg.network.apiHome
import com.evbero.home.pkg.repository.HomeRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.zip
import kotlinx.coroutines.launch

/**
 * The item type is Any because one refresh list mixes banner, card and label header items with
 * story chapter rows.
 */
class HomeViewModel : BaseListViewModel<Any>() {

    private val model = HomeRepository()

    /**
     * Holds the unlock conditions paired with their image, and either may be null. It is written
     * with value, not postValue, from a collector on the main thread.
     */
    val unlockChapter = MutableLiveData<Pair<UnlockChapterConditionsEntity?, Bitmap?>>()

    override fun load() {
        // load() 刷新和加载更多走同一个方法
        val showLoading = false
        if (isRefresh) {
            // Errors from the operation request are turned into a single null. A failed banner
            // call then still lets the chapter list load, and the zip below receives null as o1.
            val homeOperationFlow = model.getHomeOperation()
                .mapBaseResp()
                .catch<HomeOperationEntity?> {
                    emitAll(flowOf(null))
                }
            // zip pairs the first emission of each flow and stops when either flow ends, so the
            // chapter flow's errors still fail the whole refresh.
            val resultFlow: Flow<Pair<MutableList<Any>, Pair<List<HomeStoryChapterData>, Long?>>> =
                homeOperationFlow.zip(
                    model.getStoryChapterData(
                        page,
                        pageSize
                    )
                ) { o1, o2 ->
                    val result = mutableListOf<Any>()
                    // Header items are added in a fixed order: banner, cards, then the label. Each
                    // is added only when its list is non-empty.
                    if (o1 != null) {
                        if (!o1.banners.isNullOrEmpty()) {
                            result.add(HomeBannerData(o1.banners!!))
                        }
                        if (!o1.operations.isNullOrEmpty()) {
                            result.add(HomeCardData(o1.operations!!))
                        }
                    }
                    // The label header is shown only when the first chapter page has rows, so an
                    // empty page produces no stray label.
                    if (o2.first.isNotEmpty()) {
                        // 添加标签项
                        result.add(HomeImageLabelData())
                    }
                    Pair(result, o2)
                }
            viewModelScope.launch {
                resultFlow
                    .map {
                        val data = it.first
                        // Chapters are appended after the header items. With a banner, cards, a
                        // label and 10 chapters, records holds 13 items while size is 10, because
                        // size counts chapters only.
                        it.second.first.forEach { x ->
                            data.add(x)
                        }
                        Paged(
                            data,
                            it.second.second,
                            it.second.first.size
                        )
                    }
                    .flowOn(Dispatchers.IO)
                    .onStart {
                        if (showLoading) loadingChange.showDialog.postValue("loading...")
                    }
                    .catch {
                        it.printStackTrace()
                        LogUtils.e(">>>>>>> Flow error : \n$it")
                        val exception = ExceptionHandle.handleException(it)
                        // isRefresh is read when the error arrives, not when load() started.
                        viewStatus.value =
                            if (isRefresh) ViewListStatus.ERROR else ViewListStatus.LIST_LOAD_MORE_ERROR
                        commonHandleException(exception)
                    }
                    .onCompletion {
                        if (showLoading) loadingChange.dismissDialog.postValue(false)
                    }
                    .collect { paged ->
                        try {
                            // Exceptions thrown by complete() are caught here, because the
                            // upstream catch operator does not see errors raised inside collect.
                            complete(paged.records, paged.total, paged.size)
                        } catch (e: Exception) {
                            e.printStackTrace()
                            ExceptionHandle.handleException(e)
                            viewStatus.value =
                                if (isRefresh) ViewListStatus.ERROR else ViewListStatus.LIST_LOAD_MORE_ERROR
                            commonHandleException(e)
                        }
                    }
            }
        } else {
            // 加载更多不需要加载 banner
            val flow = model.getStoryChapterData(page, pageSize)
            viewModelScope.launch {
                // Load more skips the header items, so each page holds chapter rows only.
                flow
                    .map { Paged(it.first, it.second) }
                    .flowOn(Dispatchers.IO)
                    .onStart {
                        if (showLoading) loadingChange.showDialog.postValue("loading...")
                    }
                    .catch {
                        it.printStackTrace()
                        LogUtils.e(">>>>>>> Flow error : \n$it")
                        val exception = ExceptionHandle.handleException(it)
                        viewStatus.value =
                            if (isRefresh) ViewListStatus.ERROR else ViewListStatus.LIST_LOAD_MORE_ERROR
                        commonHandleException(exception)
                    }
                    .onCompletion {
                        if (showLoading) loadingChange.dismissDialog.postValue(false)
                    }
                    .collect { paged ->
                        try {
                            complete(paged.records, paged.total, paged.size)
                        } catch (e: Exception) {
                            e.printStackTrace()
                            ExceptionHandle.handleException(e)
                            viewStatus.value =
                                if (isRefresh) ViewListStatus.ERROR else ViewListStatus.LIST_LOAD_MORE_ERROR
                            commonHandleException(e)
                        }
                    }
            }
        }
    }

    /**
     * Tracks the single in-flight unlock request so that repeated calls cannot start parallel
     * requests.
     */
    private var unlockChapterJob: Job? = null

    fun onPause() {
        // Cancelling also runs onCompletion, which dismisses the loading dialog.
        unlockChapterJob?.cancel()
    }

    fun getUnlockChapterAndImage(chapterId: Long) {
        // A call made while the previous request is still active is dropped rather than queued. A
        // cancelled job counts as completed once its cancellation has finished.
        if (unlockChapterJob == null || unlockChapterJob!!.isCompleted) {
            val flow = model.getUnlockChapterAndImage(chapterId)
            unlockChapterJob = viewModelScope.launch {
                flow.flowOn(Dispatchers.IO)
                    .onStart {
                        loadingChange.showDialog.postValue("loading...")
                    }
                    .catch {
                        it.printStackTrace()
                        LogUtils.e(">>>>>>> Flow error : \n$it")
                        val exception = ExceptionHandle.handleException(it)
                        commonHandleException(exception)
                    }
                    .onCompletion {
                        // This runs on success, on error and on cancellation, so the dialog shown
                        // in onStart is always dismissed.
                        loadingChange.dismissDialog.postValue(false)
                    }
                    .collect {
                        try {
                            unlockChapter.value = it
                        } catch (e: Exception) {
                            e.printStackTrace()
                            ExceptionHandle.handleException(e)
                            commonHandleException(e)
                        }
                    }
            }
        }
    }

    fun start() {
        val showLoading = false
        // The response values are discarded: collect() only drives the request. Errors are logged
        // and handled without changing the view status.
        val flow = apiHome.startApp()
        viewModelScope.launch {
            flow.flowOn(Dispatchers.IO)
                .onStart {
                    if (showLoading) loadingChange.showDialog.postValue("loading...")
                }
                .catch {
                    it.printStackTrace()
                    LogUtils.e(">>>>>>> Flow error : \n$it")
                    ExceptionHandle.handleException(it)
                }
                .onCompletion {
                    if (showLoading) loadingChange.dismissDialog.postValue(false)
                }
                .collect()
        }
    }
}
