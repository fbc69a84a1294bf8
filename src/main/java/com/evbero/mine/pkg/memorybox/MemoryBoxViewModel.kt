/*
 * Loads the favorite list by collecting a repository flow on the IO dispatcher in the view model
 * scope, showing a loading dialog at start and dismissing it at the end. Flow errors and errors
 * from handling each emitted list go to the shared exception handler.
 */
package com.evbero.mine.pkg.memorybox

import androidx.lifecycle.viewModelScope
import com.blankj.utilcode.util.LogUtils
import com.evbero.basenetwork.network.ExceptionHandle
import com.evbero.base.vmlist.BaseListViewModel
import com.evbero.common.entity.MemoryBoxFavorite
import com.evbero.common.utils.commonHandleException
import com.evbero.mine.pkg.repository.MineRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.*
import kotlinx.coroutines.launch

class MemoryBoxViewModel : BaseListViewModel<MemoryBoxFavorite>() {

    private val mineRepository by lazy { MineRepository() }

    override fun load() {
        val flow = mineRepository.getLiveFavoriteList()
        val context = Dispatchers.IO
        viewModelScope.launch {
            // flowOn moves only the upstream repository work to IO; the operators below run in the
            // launch context.
            flow.flowOn(context)
                .onStart {
                   loadingChange.showDialog.postValue("loading...")
                }
                .catch { e ->
                    e.printStackTrace()
                    LogUtils.e(">>>>>>> Flow error : \n" + e)
                    commonHandleException(ExceptionHandle.handleException(e))
                }
                .onCompletion {
                    // Placed after catch, so the dialog is dismissed after success, a handled
                    // error or cancellation.
                    loadingChange.dismissDialog.postValue(false)
                }
                .collect {
                    // The catch operator only sees upstream errors, so failures inside complete
                    // need this local try.
                    try {
                        // A null emission or a null favoriteList is passed on as null.
                        complete(it?.favoriteList)
                    } catch (e: Exception) {
                        e.printStackTrace()
                        commonHandleException(ExceptionHandle.handleException(e))
                    }
                }
        }
    }
}
