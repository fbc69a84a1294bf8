/*
 * Runs a paged chapter Flow, upstream on the given context if one is passed, and shows a loading
 * dialog from start to completion when showLoading is set. Each emitted page goes to
 * targetViewModel.complete with its records, total and size. Failures, whether thrown upstream or
 * by complete, set listViewModel's status to ERROR on a refresh or LIST_LOAD_MORE_ERROR otherwise,
 * then go to commonHandleException.
 */
package com.evbero.home.pkg.theater.spine

import com.blankj.utilcode.util.LogUtils
import com.evbero.base.viewmodel.BaseViewModel
import com.evbero.base.vmlist.BaseListViewModel
import com.evbero.base.vmlist.ViewListStatus
import com.evbero.basenetwork.network.ExceptionHandle
import com.evbero.common.network.entity.Paged
import com.evbero.common.utils.commonHandleException
import com.evbero.home.pkg.entity.story.spine.StoryChapterEntityV2
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart

suspend fun theaterSpineLoad(
    context: CoroutineContext?,
    subscribe: Flow<Paged<StoryChapterEntityV2>>,
    showLoading: Boolean,
    viewModel: BaseViewModel,
    listViewModel: BaseListViewModel<StoryChapterEntityV2>,
    targetViewModel: BaseListViewModel<StoryChapterEntityV2>
) {
    (if (context != null) subscribe.flowOn(context) else subscribe)
        .onStart {
            if (showLoading) viewModel.loadingChange.showDialog.postValue("loading...")
        }
        .catch { e ->
            e.printStackTrace()
            LogUtils.e(">>>>>>> Flow error : \n$e")
            val error = ExceptionHandle.handleException(e)
            // The status is set on listViewModel, not targetViewModel, so when the two differ the
            // error shows on the list that started the load.
            listViewModel.viewStatus.value =
                if (listViewModel.isRefresh) ViewListStatus.ERROR else ViewListStatus.LIST_LOAD_MORE_ERROR
            commonHandleException(error)
        }.onCompletion {
            // onCompletion sits after catch, so the dialog is dismissed after both a normal finish
            // and a caught error.
            if (showLoading) viewModel.loadingChange.dismissDialog.postValue(false)
        }.collect {
            try {
                targetViewModel.complete(it?.records, it?.total, it?.size)
            } catch (e: Exception) {
                e.printStackTrace()
                ExceptionHandle.handleException(e)
                listViewModel.viewStatus.value =
                    if (listViewModel.isRefresh) ViewListStatus.ERROR else ViewListStatus.LIST_LOAD_MORE_ERROR
                commonHandleException(e)
            }
        }
}
