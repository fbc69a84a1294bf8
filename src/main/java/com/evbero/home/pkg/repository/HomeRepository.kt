/*
 * Wraps the home-screen endpoints of apiHome: each method copies its arguments into a fresh query
 * map and returns the request's flow. Some methods return raw ApiResponse flows for callers to
 * unwrap, while others apply mapBaseResp and, where needed, map the payload into a view-ready
 * shape. Examples are chapter records wrapped as HomeStoryChapterData with their total, or unlock
 * conditions paired with a downloaded bitmap. The class keeps no state between calls, and
 * getDiscoverCategoryList is its only suspend method.
 */
package com.evbero.home.pkg.repository

import android.graphics.Bitmap

import com.bumptech.glide.Glide
import com.blankj.utilcode.util.AppUtils
import com.evbero.base.BaseApplication
import com.evbero.basenetwork.network.AppException
import com.evbero.common.ext.flow.mapBaseResp
import com.evbero.common.network.entity.ApiResponse
import com.evbero.common.network.entity.Paged
import com.evbero.common.utils.getOssThumbUrl
import com.evbero.home.pkg.NewHomeViewModel
import com.evbero.home.pkg.adapter.HomeStoryChapterData
import com.evbero.home.pkg.entity.DiscoverPage
import com.evbero.home.pkg.entity.FlowCategory
import com.evbero.home.pkg.entity.HomeActorInteractive
import com.evbero.home.pkg.entity.HomeOperationEntity
import com.evbero.home.pkg.entity.NovaSerialEntity
import com.evbero.home.pkg.entity.NovaSerivalListEntity
import com.evbero.home.pkg.entity.UserCurrencyCompensate
import com.evbero.home.pkg.entity.story.StoryChapterDetailEntity
import com.evbero.home.pkg.entity.story.StoryChapterEntity
import com.evbero.home.pkg.entity.story.UnlockChapterConditionsEntity
import com.evbero.home.pkg.network.apiHome

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class HomeRepository {

    /**
     * 故事章节列表
     */
    fun getStoryChapterPage(current: Int, size: Int): Flow<ApiResponse<Paged<StoryChapterEntity>>> {
        val query = mutableMapOf<String, Any?>()
        query["current"] = current
        query["size"] = size
        return apiHome.getStoryChapterPage(query)
    }

    /**
     * 返回故事列表
     */
    fun getStoryChapterData(current: Int, size: Int): Flow<Pair<List<HomeStoryChapterData>, Long?>> {
        // Builds on getStoryChapterPage. Because the unwrapped payload may be null, a null page
        // yields an empty list paired with a null total rather than an error.
        return getStoryChapterPage(current, size).mapBaseResp().map {
            val list = ArrayList<HomeStoryChapterData>()
            it?.records?.forEach { entity ->
                list.add(HomeStoryChapterData(entity))
            }
            list to it?.total
        }
    }

    /**
     * 首页运营
     */
    fun getHomeOperation(): Flow<ApiResponse<HomeOperationEntity>> {
        return apiHome.getHomeOperation()
    }

    /**
     * 章节详情
     */
    fun getStoryChapterDetailById(id: Long): Flow<ApiResponse<StoryChapterDetailEntity>> {
        val query = mutableMapOf<String, Any?>()
        query["id"] = id
        return apiHome.getStoryChapterDetailById(query)
    }

    /**
     * 解锁章节明细，包含章节+图片+解锁细则
     */
    fun getUnlockChapter(chapterId: Long): Flow<ApiResponse<UnlockChapterConditionsEntity>> {
        val query = mutableMapOf<String, Any?>()
        query["id"] = chapterId
        return apiHome.getUnlockChapter(query)
    }

    /**
     * 获取解锁章节数据，包含章节解锁细则和图片
     */
    fun getUnlockChapterAndImage(chapterId: Long): Flow<Pair<UnlockChapterConditionsEntity, Bitmap?>> {
        // Builds on getUnlockChapter. A null payload is turned into an AppException with code -1,
        // which ends the flow with an error. A payload with no image URL is emitted with a null
        // bitmap.
        return getUnlockChapter(chapterId).mapBaseResp().map {
            if (it != null) {
                var bitmap: Bitmap? = null
                it.imageResource?.resourceUrl?.let { url ->
                    val context = BaseApplication.getInstance()
                    // 根据控件宽度计算图片宽度
                    val width = (289 * context!!.resources.displayMetrics.density).toInt()
                    // submit().get() blocks the thread that collects this flow until Glide
                    // finishes loading, and a failed load throws out of the map step.
                    bitmap = Glide.with(context)
                        .asBitmap()
                        .load(getOssThumbUrl(width, url))
                        .submit()
                        .get()
                }
                it to bitmap
            } else {
                throw AppException(-1, "参数错误")
            }
        }
    }

    /**
     * 获取发现目录
     */
    suspend fun getDiscoverCategoryList(): ApiResponse<FlowCategory> {
        // Unlike the other methods, this suspends and returns the response itself, so the caller
        // must check it for success.
        return apiHome.getDiscoverCategoryList()
    }

    /**
     * 根据发现目录，获取发现的详情
     */
    fun getCategoryDiscoverPage(current: Int, size: Int, id: String): Flow<Paged<DiscoverPage>> {
        val query = mutableMapOf<String, Any?>()
        query["size"] = size
        query["current"] = current
        query["id"] = id
        return apiHome.getCategoryDiscoverPage(query).mapBaseResp()
    }

    /**
     * 点赞
     */
    fun likeDiscover(id: String, type: Int): Flow<ApiResponse<Boolean>> {
        val query = mutableMapOf<String, Any?>()
        query["id"] = id
        query["type"] = type
        return apiHome.likeDiscover(query)
    }

    /**
     * 获取最后一次阅读段落
     */
    @Deprecated(level = DeprecationLevel.ERROR, message = "首页业务变更，已废弃", replaceWith = ReplaceWith("getStoryChapterList"))
    fun getUserReadChapterDetail(): Flow<NovaSerialEntity> {
        return apiHome.getUserReadChapterDetail().mapBaseResp()
    }


    /**
     * 获取最后x次分章阅读过的章节
     */
    fun getUserReadChapterList(): Flow<NovaSerivalListEntity> {
        // Although the method name refers to read chapters, it calls the getStoryChapterList
        // endpoint.
        return apiHome.getStoryChapterList().mapBaseResp()
    }

    /**
     * 待互动数据
     */
    fun getInteractiveAvatarList(): Flow<HomeActorInteractive> {
        return apiHome.getInteractiveAvatarList().mapBaseResp()
    }

    /**
     * 用户货币补偿
     */
    fun getUserCurrencyCompensate(): Flow<UserCurrencyCompensate> {
        return apiHome.getUserCurrencyCompensate().mapBaseResp()
    }

    /**
     * 检测更新
     */
    fun checkVersion(): Flow<ApiResponse<NewHomeViewModel.VersionEntity>> {
        val query = mutableMapOf<String, Any?>()
        // Sends the installed app's version code under the "version" key.
        query["version"] = AppUtils.getAppVersionCode()
        return apiHome.checkVersion(query)
    }

}
