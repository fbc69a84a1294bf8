/*
 * Backs a paged list of the user's collected talks and handles deleting them. load() fetches one
 * page from MineRepository using page, pageSize, searchTag and avatarId. The fetch runs on IO, and
 * the results go to complete() on the main scope. Failures set viewStatus by whether a refresh or
 * a load-more was running. Deletes report the affected list position through
 * userCollectTalkDeleteStatus.
 */
package com.evbero.mine.pkg.collect

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.blankj.utilcode.util.LogUtils
import com.evbero.base.vmlist.BaseListViewModel
import com.evbero.base.vmlist.ViewListStatus
import com.evbero.basenetwork.network.ExceptionHandle
import com.evbero.common.ext.request
import com.evbero.common.ext.util.showMessage
import com.evbero.common.network.entity.Paged
import com.evbero.common.utils.commonHandleException
import com.evbero.mine.pkg.entity.CollectTalk
import com.evbero.mine.pkg.repository.MineRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch

class MyCollectViewModel : BaseListViewModel<CollectTalk>() {

    /**
     * Created on first access, then reused for every load and delete.
     */
    private val mineRepository: MineRepository by lazy {
        MineRepository()
    }
    /**
     * Carries the position argument of the last successful delete, so observers know which row to
     * remove.
     */
    val userCollectTalkDeleteStatus = MutableLiveData<Int>()

    /**
     * 搜索标签，设置后重新加载列表
     */
    var searchTag: String? = null
        set(value) {
            field = value
            // Any assignment reloads the list, including null or the same tag.
            listRefresh()
        }

    /**
     * 头像id
     */
    var avatarId: String? = null

    /**
     * 重写父类的方法，获取列表数据
     */
    override fun load() {
        // Fixed at false, so the dialog branches in onStart and onCompletion never run.
        val showLoading = false
        val flow = mineRepository.userCollectTalkQuery(page, pageSize, searchTag, avatarId)
            .map {
            // A null response maps to a Paged with null records and total.
            Paged(records = it?.records, total = it?.total)
        }
        viewModelScope.launch {
            // flowOn affects only upstream, so the repository call and map run on IO, while catch
            // and collect stay on viewModelScope's main dispatcher.
            flow.flowOn(Dispatchers.IO)
                .onStart {
                    if (showLoading) {
                        loadingChange.showDialog.postValue("loading...")
                    }
                }
                .catch {
                    it.printStackTrace()
                    LogUtils.e(">>>>>>> Flow error : \n" + it)

                    val errorInfo = ExceptionHandle.handleException(it)
                    viewStatus.value = if (isRefresh) ViewListStatus.ERROR else ViewListStatus.LIST_LOAD_MORE_ERROR

                    commonHandleException(errorInfo)
                }
                .onCompletion {
                    if (showLoading) {
                        loadingChange.dismissDialog.postValue(false)
                    }
                }
                .collect {
                        // The catch operator does not see exceptions thrown inside collect, so
                        // failures from complete() are handled here instead.
                        try{

                            complete(it?.records, it?.total, it?.size)

                        } catch (it: Exception){
                            it.printStackTrace()

                            val errorInfo = ExceptionHandle.handleException(it)
                            viewStatus.value = if (isRefresh) ViewListStatus.ERROR else ViewListStatus.LIST_LOAD_MORE_ERROR

                            commonHandleException(it)
                        }
                    }

        }
    }

    /**
     *  删除收藏
     *  @param position Int
     *  @param id String
     */
    fun userCollectTalkDelete(position: Int, id: String) {
        request({ mineRepository.userCollectTalkDelete(id) }, {
            showMessage("删除成功")
            // 跟新UI.
            userCollectTalkDeleteStatus.value = position
        }, {
            showMessage(it.errorMsg)

        }, true)
    }
}
