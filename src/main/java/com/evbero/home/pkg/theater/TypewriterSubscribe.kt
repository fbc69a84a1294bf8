/*
 * Drives the typewriter effect on a TheaterViewModel by collecting a character Flow and appending
 * each character to curDialogueObs. Loading display, error handling and cleanup hang off the
 * flow's start, catch and completion hooks. Completion, whether normal or failed, cancels
 * typewriterJob, sets it to null and calls autoNext.
 */
package com.evbero.home.pkg.theater

import com.evbero.base.viewmodel.BaseViewModel
import com.evbero.basenetwork.network.ExceptionHandle
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart

/**
 * 用协程的Flow来控制打字机的逻辑
 */
internal suspend fun TheaterViewModel.typewriterSubscribe(
    context: CoroutineContext? = null,
    source: Flow<Char>,
    showLoading: Boolean = false,
    viewModel: BaseViewModel,
    text: String
) = source
    .let { if (context != null) it.flowOn(context) else it }
    .onStart { typewriterStartLoading(showLoading, viewModel) }
    // 请求出错的时候（抛出异常的时候）
    .catch { typewriterCatch(it, this@typewriterSubscribe, text) }
    // Flow 完成的时候（成功 / 出错 都会执行这个）
    .onCompletion {
        if (showLoading) {
            viewModel.loadingChange.dismissDialog.postValue(false)
        }
        typewriterJob?.cancel()
        typewriterJob = null
        autoNext()
    }
    .collect {
        try {
            // Appends one character, for example "He" plus 'l' gives "Hel".
            curDialogueObs.set(curDialogueObs.get() + it)
        } catch (e: Exception) {
            e.printStackTrace()
            val e = ExceptionHandle.handleException(e)
            // 出错时直接显示整段文字
            curDialogueObs.set(text)
            autoNext()
        }
    }
