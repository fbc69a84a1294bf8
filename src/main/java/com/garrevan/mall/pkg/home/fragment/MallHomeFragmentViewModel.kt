/*
 * Loads the mall home screen's banner list and category list from mallApi and publishes them
 * through two LiveData fields that a view can observe. Each public method builds a flow with
 * mapBaseResp and runs the upstream on IO. It shows the loading dialog on start, sends errors
 * through ExceptionHandle and commonHandleException, and dismisses the dialog on completion.
 * initData zips both requests so one dialog covers both lists, while getBanner and getCateGory
 * refresh one list each.
 */
package com.garrevan.mall.pkg.home.fragment

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.blankj.utilcode.util.LogUtils
import com.garrevan.mall.pkg.api.mallApi
import com.garrevan.mall.pkg.entity.MallCategoryListEntity
import com.garrevan.mall.pkg.entity.MallHomeBannerEntity
import com.evbero.base.viewmodel.BaseViewModel
import com.evbero.basenetwork.network.ExceptionHandle
import com.evbero.common.ext.flow.mapBaseResp
import com.evbero.common.utils.commonHandleException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.zip
import kotlinx.coroutines.launch

class MallHomeFragmentViewModel: BaseViewModel() {

    /**
     * Written with postValue from initData's zip lambda and from getBanner; holds null when the
     * response or its banners is null.
     */
    val bannersLiveData: MutableLiveData<List<MallHomeBannerEntity.Banner>?> = MutableLiveData()
    /**
     * Holds null when the response or its categoryList is null.
     */
    val categoryLiveData: MutableLiveData<List<MallCategoryListEntity.Category>?> = MutableLiveData()

    /**
     * zip runs its lambda only once both requests have emitted, so a failure in either leaves both
     * LiveData fields unchanged.
     */
    fun initData() {
        // Banners are posted while zipping; only the category list flows downstream.
        val flow: Flow<List<MallCategoryListEntity.Category>?> =
            mallApi.getMallHomeBanner().mapBaseResp().zip(mallApi.getMallCategoryList().mapBaseResp()) { banner, category ->
                bannersLiveData.postValue(banner?.banners)
                category?.categoryList
            }
        // flowOn moves only the upstream (network calls and the zip lambda) to IO, which is why
        // banners are posted there, while collect stays on viewModelScope's main dispatcher.
        viewModelScope.launch {
            flow
                .flowOn(Dispatchers.IO)
                .onStart {
                    loadingChange.showDialog.postValue("loading...")
                }
                .catch {
                    // catch sits before onCompletion, so upstream errors are handled here and do
                    // not cancel the dialog dismissal that follows.
                    it.printStackTrace()
                    LogUtils.e(">>>>>>> Flow error : \n" + it)
                    ExceptionHandle.handleException(it).let { exception ->
                        commonHandleException(exception)
                    }
                }
                .onCompletion {
                    // onCompletion runs after normal end, error or cancellation, so the dialog is
                    // dismissed in each case.
                    loadingChange.dismissDialog.postValue(false)
                }
                .collect { categories ->
                    try {
                        // setValue works here because collection runs on the main dispatcher.
                        categoryLiveData.value = categories
                    } catch (ex: Exception) {
                        ex.printStackTrace()
                        commonHandleException(ExceptionHandle.handleException(ex))
                    }
                }
        }
    }

    fun getBanner() {
        val flow = mallApi.getMallHomeBanner().mapBaseResp()
        viewModelScope.launch {
            flow
                .flowOn(Dispatchers.IO)
                .onStart {
                    loadingChange.showDialog.postValue("loading...")
                }
                .catch {
                    it.printStackTrace()
                    LogUtils.e(">>>>>>> Flow error : \n" + it)
                    ExceptionHandle.handleException(it).let { exception ->
                        commonHandleException(exception)
                    }
                }
                .onCompletion {
                    loadingChange.dismissDialog.postValue(false)
                }
                .collect { entity ->
                    try {
                        // This posts rather than sets the value, so observers receive it on a
                        // later main-thread pass.
                        bannersLiveData.postValue(entity?.banners)
                    } catch (ex: Exception) {
                        ex.printStackTrace()
                        commonHandleException(ExceptionHandle.handleException(ex))
                    }
                }
        }
    }

    /**
     * Uses the same pipeline as getBanner, applied to the category list only.
     */
    fun getCateGory() {
        val flow = mallApi.getMallCategoryList().mapBaseResp()
        viewModelScope.launch {
            flow
                .flowOn(Dispatchers.IO)
                .onStart {
                    loadingChange.showDialog.postValue("loading...")
                }
                .catch {
                    it.printStackTrace()
                    LogUtils.e(">>>>>>> Flow error : \n" + it)
                    ExceptionHandle.handleException(it).let { exception ->
                        commonHandleException(exception)
                    }
                }
                .onCompletion {
                    loadingChange.dismissDialog.postValue(false)
                }
                .collect { entity ->
                    try {
                        categoryLiveData.value = entity?.categoryList
                    } catch (ex: Exception) {
                        ex.printStackTrace()
                        commonHandleException(ExceptionHandle.handleException(ex))
                    }
                }
        }
    }
}
