/*
 * Loads candy paper history records for a list screen. load builds a request keyed by the record
 * type in argument, runs the repository flow on the IO dispatcher, shows a loading dialog while it
 * runs and passes the returned list to complete. Set argument before load, since it is read only
 * when the request is built.
 */
package com.evbero.mine.pkg.candypaperhis

import androidx.lifecycle.viewModelScope
import com.blankj.utilcode.util.LogUtils
import com.evbero.base.vmlist.BaseListViewModel
import com.evbero.basenetwork.network.ExceptionHandle
import com.evbero.common.ext.flow.mapBaseResp
import com.evbero.common.utils.commonHandleException
import com.evbero.mine.pkg.entity.UserCandyPaper
import com.evbero.mine.pkg.repository.MineRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch

class CandyPaperHistoryViewModel : BaseListViewModel<UserCandyPaper>() {

    val mineRepository by lazy { MineRepository() }

    /* 额外参数：糖纸记录类型 */
    var argument: Int = 1


    override fun load() {

        /* 构建参数：设置类型 */
        val param = mutableMapOf<String, Any>()
        param["type"] = argument

        viewModelScope.launch {
            // flowOn moves only the upstream repository call and mapBaseResp onto IO; onStart,
            // catch, onCompletion and collect run in viewModelScope's context.
            mineRepository.getCandyHistory(param).mapBaseResp()
                .flowOn(Dispatchers.IO)
                .onStart {
                    /* 显示加载框 */
                    loadingChange.showDialog.postValue("loading...")
                }
                .catch { e ->
                    e.printStackTrace()
                    // catch sees only upstream failures, so exceptions thrown by complete reach
                    // the try inside collect instead; onCompletion dismisses the dialog on success
                    // and failure alike.
                    LogUtils.e(">>>>>>> Flow error : \n$e")
                    val appException = ExceptionHandle.handleException(e)
                    commonHandleException(appException)
                }
                .onCompletion {
                    /* 关闭加载框 */
                    loadingChange.dismissDialog.postValue(false)
                }
                .collect { candyHisResp ->
                    try {
                        /* 加载下（新）数据 */
                        complete(candyHisResp?.userCandyPapers)
                    } catch (e: Exception) {
                        e.printStackTrace()
                        ExceptionHandle.handleException(e)
                        commonHandleException(e)
                    }
                }
        }
    }


}
