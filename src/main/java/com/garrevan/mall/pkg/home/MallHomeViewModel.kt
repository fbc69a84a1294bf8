/*
 * Loads the mall home screen's banners and categories together and publishes them through two
 * LiveData fields. initData zips the two API flows and runs them on IO inside viewModelScope.
 * Banners are posted from inside the zip, and categories are set during collection. A loading
 * dialog shows at start and is dismissed when the flow completes, including after a caught error.
 */
package com.garrevan.mall.pkg.home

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
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.zip
import kotlinx.coroutines.launch

class MallHomeViewModel : BaseViewModel() {
    val bannersLiveData = MutableLiveData<List<MallHomeBannerEntity.Banner>?>()
    val categoryLiveData = MutableLiveData<List<MallCategoryListEntity.Category>?>()
    fun initData() {
        // zip emits only once both flows emit, so a failure in either request means neither list
        // is published.
        val flow = mallApi.getMallHomeBanner().mapBaseResp()
            .zip(mallApi.getMallCategoryList().mapBaseResp()) { bannerBaseResp: MallHomeBannerEntity?, categoryBaseResp: MallCategoryListEntity? ->
                bannersLiveData.postValue(bannerBaseResp?.banners)
                return@zip categoryBaseResp?.categoryList
            }
        // Requests run on IO; the loading dialog is shown for the whole flow
        viewModelScope.launch {
            flow.flowOn(Dispatchers.IO)
                .onStart {
                    loadingChange.showDialog.postValue("loading...")
                }
                .catch { e ->
                    e.printStackTrace()
                    LogUtils.e(">>>>>>> Flow error : \n$e")
                    commonHandleException(ExceptionHandle.handleException(e))
                }
                .onCompletion {
                    loadingChange.dismissDialog.postValue(false)
                }
                .collect { categoryList ->
                    try {
                        // collect runs in viewModelScope's main-thread context, so setting value
                        // directly is allowed here.
                        categoryLiveData.value = categoryList
                    } catch (e: Exception) {
                        e.printStackTrace()
                        ExceptionHandle.handleException(e)
                        commonHandleException(e)
                    }
                }
        }
    }
}
