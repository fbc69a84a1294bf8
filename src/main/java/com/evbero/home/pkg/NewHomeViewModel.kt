/*
 * Builds the home screen data. load() starts two independent requests. The first zips operation
 * data, the user's reading list and an avatar list into one list that is handed to the base list
 * view model's complete. The second fetches discover categories, and only when that succeeds does
 * it request the popup compensation data. checkVersion runs on its own and publishes the version
 * entity as JSON. Every flow runs upstream on Dispatchers.IO inside viewModelScope, so requests
 * are cancelled when the view model is cleared.
 */
package com.evbero.home.pkg

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.blankj.utilcode.util.LogUtils
import com.evbero.base.vmlist.BaseListViewModel
import com.evbero.basenetwork.network.ExceptionHandle
import com.evbero.common.ext.flow.mapBaseResp
import com.evbero.common.ext.request
import com.evbero.common.ext.util.showMessage
import com.evbero.common.utils.MoshiHelper
import com.evbero.common.utils.commonHandleException
import com.evbero.home.pkg.entity.FlowCategory
import com.evbero.home.pkg.entity.HomeBannerData
import com.evbero.home.pkg.entity.HomeFlowCategory
import com.evbero.home.pkg.entity.HomeNavEntity
import com.evbero.home.pkg.entity.HomeOperationEntity
import com.evbero.home.pkg.entity.NovaSerivalListEntity
import com.evbero.home.pkg.entity.UserCurrencyCompensate
import com.evbero.home.pkg.repository.HomeRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.zip
import kotlinx.coroutines.launch

class NewHomeViewModel : BaseListViewModel<Any>() {
    /**
     * Payload of checkVersion. Every field is nullable with a null default, and the whole object
     * is serialized back to JSON for upappLiveData.
     */
    data class VersionEntity(
        val newVersionFlag: Boolean? = null,
        val platformType: Int? = null,
        val remark: String? = null,
        val updateContent: String? = null,
        val updateFlag: String? = null,
        val updateTitle: String? = null,
        val updateUrl: String? = null,
        val versionFormat: String? = null,
        val versionNo: String? = null
    )

    private val model = HomeRepository()
    val list = mutableListOf<HomeFlowCategory>()
    val findCategoryLiveData = MutableLiveData<FlowCategory>()

    // 弹窗活动
    val userCurrencyCompensateLiveData = MutableLiveData<UserCurrencyCompensate>()

    override fun load() {
        getTopMultiItemData()
        getFindCategory()
    }

    fun getTopMultiItemData() {
        val homeOperationFlow2 = model.getHomeOperation().mapBaseResp()
        val userReadChapterListFlow = model.getUserReadChapterList()
        val interactiveAvatarListFlow = model.getInteractiveAvatarList()
        // zip pairs emissions one to one, so it emits only after both sources have emitted and
        // ends when either completes. With banners, operations, a reading list and avatars all
        // present, the result is [HomeBannerData, HomeNavEntity, reading list, avatars], in that
        // order.
        val flow = homeOperationFlow2.zip(userReadChapterListFlow) { filterResult: HomeOperationEntity?, userReadChapterList: NovaSerivalListEntity? ->
            val list = arrayListOf<Any>()
            // A null operation result skips both the banner and the nav entries, so the list may
            // start with the reading list or even be empty.
            filterResult?.run {
                if (this.banners != null) {
                    list.add(HomeBannerData(this.banners))
                }
                if (this.operations != null) {
                    list.add(HomeNavEntity(this.operations))
                }
            }
            if (userReadChapterList != null) {
                list.add(userReadChapterList)
            }
            list
        }.zip(interactiveAvatarListFlow) { topAndSelectList, interactiveAvatarList ->
            interactiveAvatarList?.let {
                topAndSelectList.add(it)
            }
            topAndSelectList
        }
        viewModelScope.launch {
            // flowOn moves only the upstream requests and zip lambdas to IO. catch and collect
            // stay in viewModelScope's context, so LiveData and list updates happen there.
            flow.flowOn(Dispatchers.IO)
                .catch { // 捕获异常
                    it.printStackTrace()
                    LogUtils.e(">>>>>>> Flow error : \n$it")
                    val exception = ExceptionHandle.handleException(it)
                    commonHandleException(exception)
                }.collect { data ->
                    try {
                        // Passes the assembled list to the base class, which owns how list data is
                        // displayed.
                        super.complete(data, null, null)
                    } catch (e: Exception) {
                        e.printStackTrace()
                        ExceptionHandle.handleException(e)
                        commonHandleException(e)
                    }
                }
        }
    }

    fun getFindCategory() {
        request(
            { model.getDiscoverCategoryList() },
            success = {
                getUserCurrencyCompensate()
                findCategoryLiveData.value = it
            },
            error = {
                showMessage(it.errorMsg)
            }
        )
    }

    /**
     * 获取弹窗活动
     */
    fun getUserCurrencyCompensate() {
        val flow = model.getUserCurrencyCompensate()
        viewModelScope.launch {
            flow.flowOn(Dispatchers.IO)
                .catch { // 捕获异常
                    it.printStackTrace()
                    LogUtils.e(">>>>>>> Flow error : \n$it")
                    val exception = ExceptionHandle.handleException(it)
                    commonHandleException(exception)
                }.collect { data ->
                    try {
                        data?.run {
                            // 弹出逻辑处理
                            if (this.showFlag == true) {
                                userCurrencyCompensateLiveData.value = this
                            }
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                        ExceptionHandle.handleException(e)
                        commonHandleException(e)
                    }
                }
        }
    }

    /**
     * Carries the version entity as a JSON string rather than the object.
     */
    var upappLiveData = MutableLiveData<String>()
    fun checkVersion() {
        val flow = model.checkVersion().mapBaseResp()
        viewModelScope.launch {
            flow.flowOn(Dispatchers.IO)
                .catch { // 捕获异常
                    it.printStackTrace()
                    LogUtils.e(">>>>>>> Flow error : \n$it")
                    // Unlike the other flows, failures here are only converted, not passed to
                    // commonHandleException.
                    ExceptionHandle.handleException(it)
                }.collect { data ->
                    try {
                        data?.run {
                            // 弹出逻辑处理
                            if (this.newVersionFlag == true) {
                                // The Moshi adapter for VersionEntity turns the received entity
                                // into the JSON string posted to observers.
                                upappLiveData.value=MoshiHelper.mosh.adapter(NewHomeViewModel.VersionEntity::class.java).toJson(this)
                            }
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                        ExceptionHandle.handleException(e)
                    }
                }
        }
    }
}
