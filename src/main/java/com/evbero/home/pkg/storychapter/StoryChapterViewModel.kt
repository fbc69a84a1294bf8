/*
 * Loads a story's chapter list through BaseListViewModel's paging machinery and lets a chapter be
 * sent to subLatestChapter. load fetches a page from TheaterRepository, publishes the raw page
 * entity on chapterChooseLiveData, then passes its records and total to complete. A failed load
 * sets an error list status. sub wraps the request in a loading dialog and, on a true result,
 * republishes the updated chapter on subLive.
 */
package com.evbero.home.pkg.storychapter

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.blankj.utilcode.util.LogUtils
import com.evbero.base.vmlist.BaseListViewModel
import com.evbero.base.vmlist.ViewListStatus
import com.evbero.basenetwork.network.ExceptionHandle
import com.evbero.common.ext.flow.mapBaseResp
import com.evbero.common.network.entity.Paged
import com.evbero.common.utils.commonHandleException
import com.evbero.home.pkg.entity.story.spine.ChapterChoosePagedEntity
import com.evbero.home.pkg.entity.story.spine.StoryChapterEntityV2
import com.evbero.home.pkg.network.apiHome
import com.evbero.home.pkg.repository.TheaterRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch

class StoryChapterViewModel : BaseListViewModel<StoryChapterEntityV2>() {
    private val model = TheaterRepository()
    val chapterChooseLiveData = MutableLiveData<ChapterChoosePagedEntity?>()
    init {
        // A page size of Integer.MAX_VALUE means one load call asks for the whole list rather than
        // a fixed slice.
        pageSize = Integer.MAX_VALUE
    }

    override fun load() {
        viewModelScope.launch {
            // onEach and map sit upstream of flowOn(Dispatchers.IO), so they run off the main
            // thread, which is why postValue is used there; catch and collect run in
            // viewModelScope and set viewStatus.value directly.
            model.getStoryChapterPage2(page, pageSize).mapBaseResp()
                .onEach { entity ->
                    chapterChooseLiveData.postValue(entity)
                }.map { entity ->
                    // Wrap the chapter page into the generic paged list
                    Paged(
                        records = entity?.records,
                        total = entity?.total
                    )
                }
                .flowOn(Dispatchers.IO)
                .catch { e ->
                    e.printStackTrace()
                    LogUtils.e(">>>>>>> Flow error : \n$e")
                    val t = ExceptionHandle.handleException(e)
                    viewStatus.value = if (isRefresh) ViewListStatus.ERROR
                    else ViewListStatus.LIST_LOAD_MORE_ERROR
                    commonHandleException(t)
                }
                .collect { paged ->
                    try {
                        // An exception thrown while complete merges the page gets the same status
                        // handling as a network error caught above.
                        complete(paged?.records, paged?.total, paged?.size)
                    } catch (e: Exception) {
                        e.printStackTrace()
                        ExceptionHandle.handleException(e)
                        viewStatus.value = if (isRefresh) ViewListStatus.ERROR
                        else ViewListStatus.LIST_LOAD_MORE_ERROR
                        commonHandleException(e)
                    }
                }
        }
    }

    var subLive = MutableLiveData<StoryChapterEntityV2>()
    fun sub(storyChapterEntityV2: StoryChapterEntityV2) {
        viewModelScope.launch {
            apiHome.subLatestChapter(mutableMapOf("chapterId" to storyChapterEntityV2.id)).mapBaseResp()
                .flowOn(Dispatchers.IO)
                .onStart { loadingChange.showDialog.postValue("loading...") }
                .catch { e ->
                    e.printStackTrace()
                    LogUtils.e(">>>>>>> Flow error : \n$e")
                    val t = ExceptionHandle.handleException(e)
                    commonHandleException(t)
                }
                .onCompletion {
                    // onCompletion comes after catch, so the dialog opened in onStart is dismissed
                    // on both success and failure.
                    loadingChange.dismissDialog.postValue(false)
                }
                .collect { b ->
                    try {
                        // Only an explicit true changes anything; false or null posts nothing. The
                        // passed-in object is mutated, so the list item itself now carries
                        // hasSubChapter.
                        if (b == true) {
                            storyChapterEntityV2.hasSubChapter = b
                            subLive.value = storyChapterEntityV2
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                        ExceptionHandle.handleException(e)
                        commonHandleException(e)
                    }
                }
        }
    }
}
