/*
 * Declares the home module's HTTP endpoints for Retrofit. They cover app start, discover content,
 * banners, avatars, the version check, chapter reading progress and rewards, and the mall. Most
 * methods return a Flow of ApiResponse; getDiscoverCategoryList is the only suspend method. POST
 * bodies are untyped MutableMap<String, Any?> maps whose keys each caller supplies. The shared
 * apiHome instance is built once, on first use, from NetworkApi with the common base URL.
 */
package com.evbero.home.pkg.network

import com.evbero.common.CommonConstants
import com.evbero.common.network.NetworkApi
import com.evbero.common.network.entity.ApiResponse
import com.evbero.common.network.entity.Paged
import com.evbero.home.pkg.NewHomeViewModel
import com.evbero.home.pkg.entity.DiscoverInfoEntry
import com.evbero.home.pkg.entity.DiscoverPage
import com.evbero.home.pkg.entity.FlowCategory
import com.evbero.home.pkg.entity.HomeActorInteractive
import com.evbero.home.pkg.entity.HomeOperationEntity
import com.evbero.home.pkg.entity.NovaSerialEntity
import com.evbero.home.pkg.entity.NovaSerivalListEntity
import com.evbero.home.pkg.entity.UserCurrencyCompensate
import com.evbero.home.pkg.entity.goods.GoodsDetailEntity
import com.evbero.home.pkg.entity.goods.GoodsEntity
import com.evbero.home.pkg.entity.story.ChapterAwardEntity
import com.evbero.home.pkg.entity.story.ChapterReviewEntity
import com.evbero.home.pkg.entity.story.StoryChapterDetailEntity
import com.evbero.home.pkg.entity.story.StoryChapterEntity
import com.evbero.home.pkg.entity.story.UnlockChapterConditionsEntity
import com.evbero.home.pkg.entity.story.spine.ChapterChoosePagedEntity
import com.evbero.home.pkg.entity.story.spine.ChapterCompleteEntity
import com.evbero.home.pkg.entity.story.spine.SpineStoryChapterDetailEntity
import com.evbero.home.pkg.preface.AvatartListInfo

import kotlin.ReplaceWith

import kotlinx.coroutines.flow.Flow

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * Keeps Kotlin from emitting wildcard types such as Map<String, ? extends Object> in the Java
 * signatures, which Retrofit reads through reflection when it builds requests.
 */
@JvmSuppressWildcards
interface HomeApi {

    /**
     * Every path starts with a slash, so Retrofit resolves it from the host root and drops any
     * path segment carried by the base URL.
     */
    @GET("/user/api/user/startApp")
    fun startApp(): Flow<ApiResponse<Boolean>>

    @GET("/user/api/user/getUserCurrencyCompensate")
    fun getUserCurrencyCompensate(): Flow<ApiResponse<UserCurrencyCompensate>>

    /**
     * Being suspend, this hands the response straight to a coroutine caller. A failed call
     * surfaces as an exception at the call site rather than through a Flow.
     */
    @POST("/operate/api/discover/getDiscoverCategoryList")
    suspend fun getDiscoverCategoryList(): ApiResponse<FlowCategory>

    /**
     * Results come wrapped in Paged, and the page to fetch is set by whatever keys the caller puts
     * in params.
     */
    @POST("/operate/api/discover/getCategoryDiscoverPage")
    fun getCategoryDiscoverPage(@Body params: MutableMap<String, Any?>): Flow<ApiResponse<Paged<DiscoverPage>>>

    @POST("/operate/api/discover/getDiscoverDetail")
    fun getDiscoverDetail(@Body params: MutableMap<String, Any?>): Flow<ApiResponse<DiscoverInfoEntry>>

    @POST("/operate/api/banner/getBannerList")
    fun getHomeOperation(): Flow<ApiResponse<HomeOperationEntity>>

    @POST("/story/api/avatar/getInteractAvatarList")
    fun getInteractiveAvatarList(): Flow<ApiResponse<HomeActorInteractive>>

    //checkclientversion
    @POST("/user/api/version/checkclientversion")
    fun checkVersion(@Body params: MutableMap<String, Any?>): Flow<ApiResponse<NewHomeViewModel.VersionEntity>>

    // 获取章节评论列表
    @POST("/story/api/chapter/getChapterReviewList")
    fun getChapterReviewList(@Body params: MutableMap<String, Any?>): Flow<ApiResponse<ChapterReviewEntity>>


    // 获取聊天头像列表
    @GET("/user/api/avatar/getAvatarList")
    fun getAvatarListInfo(): Flow<ApiResponse<List<AvatartListInfo>>>

    @POST("/user/api/chapter/getUserReadChapterDetail")
    fun getUserReadChapterDetail(): Flow<ApiResponse<NovaSerialEntity>>

    /**
     * The payload is a bare Int with no wrapper entity.
     */
    @POST("/user/api/chapter/getUserChapterReadInfo")
    fun getUserChapterReadInfo(): Flow<ApiResponse<Int>>

    /**
     * At the default warning level, old call sites still compile. The IDE can rewrite them to
     * updateUserReadChapterSegmentStage with the same argument.
     */
    @Deprecated(
        message = "1.1.0 废弃",
        replaceWith = ReplaceWith(expression = "updateUserReadChapterSegmentStage")
    )
    @POST("/user/api/chapter/updateUserReadChapterSegment")
    fun updateUserReadChapterSegment(@Body params: MutableMap<String, Any?>): Flow<ApiResponse<Boolean>>

    // 玩家阅读章节的进度
    @POST("/user/api/chapter/updateUserReadChapterSegmentStage")
    fun updateUserReadChapterSegmentStage(@Body params: MutableMap<String, Any?>): Flow<ApiResponse<Boolean>>

    @POST("/user/api/chapter/completeChapterRead")
    fun completeChapterRead(@Body params: MutableMap<String, Any?>): Flow<ApiResponse<ChapterCompleteEntity>>

    @Deprecated(
        message = "1.1.0 废弃",
        replaceWith = ReplaceWith(expression = "completeChapterRead")
    )
    /**
     * The replacement completeChapterRead returns ChapterCompleteEntity rather than
     * ChapterAwardEntity, so callers switching over must read a different result type.
     */
    @POST("/user/api/chapter/userReceiveChapterAward")
    fun receiveChapterAward(@Body params: MutableMap<String, Any?>): Flow<ApiResponse<ChapterAwardEntity>>

    @POST("/user/api/chapter/updateUserChapterRead")
    fun updateUserChapterRead(@Body params: MutableMap<String, Any?>): Flow<ApiResponse<Boolean>>

    /**
     * A GET with a query parameter: an id of 42 is sent as storyChapterId=42 in the URL. The
     * payload is left untyped as Any?.
     */
    @GET("/reply/api/reply/getStoryChapterReply")
    fun getStoryChapterReply(@Query("storyChapterId") storyChapterId: Long): Flow<ApiResponse<Any?>>


    /**
     * Distinct from getStoryChapterPage2, which uses another path and returns
     * ChapterChoosePagedEntity instead of a Paged list.
     */
    @POST("/story/api/chapter/getChapterPage")
    fun getStoryChapterPage(@Body params: MutableMap<String, Any?>): Flow<ApiResponse<Paged<StoryChapterEntity>>>

    // 获取商城商品列表
    @POST("/assets/app/api/mall/getMallPage")
    fun getMallPage(@Body params: MutableMap<String, Any?>): Flow<ApiResponse<Paged<GoodsEntity>>>

    // 获取商品详情
    @POST("/assets/app/api/mall/getDollCommodityDetail")
    fun getGoodsDetail(@Body params: MutableMap<String, Any?>): Flow<ApiResponse<GoodsDetailEntity>>


    @POST("/story/api/chapter/getChapterSegmentList")
    fun getStoryChapterDetailById(@Body params: MutableMap<String, Any?>): Flow<ApiResponse<StoryChapterDetailEntity>>

    // 订阅小说
    @POST("/story/api/chapter/subLatestChapter")
    fun subLatestChapter(@Body params: MutableMap<String, Any?>): Flow<ApiResponse<Boolean>>

    @POST("/operate/api/discover/likeDiscover")
    fun likeDiscover(@Body params: MutableMap<String, Any?>): Flow<ApiResponse<Boolean>>

    /**
     * Marked deprecated with no replacement given, but it still posts to its own path.
     */
    @Deprecated(message = "点赞和取消点赞合并为一个接口")
    @POST("/operate/api/discover/unlikeDiscover")
    fun unlikeDiscover(@Body params: MutableMap<String, Any?>): Flow<ApiResponse<Boolean>>

    @POST("/story/api/chapter/getStoryChapterList")
    fun getStoryChapterList(): Flow<ApiResponse<NovaSerivalListEntity>>

    /**
     * Takes the same map-typed body as getStoryChapterDetailById but uses a separate path and
     * yields SpineStoryChapterDetailEntity.
     */
    @POST("/story/api/chapter/getChapterSegmentSpineList")
    fun getStoryChapterSpineDetailById(@Body params: MutableMap<String, Any?>): Flow<ApiResponse<SpineStoryChapterDetailEntity>>


    @POST("/story/api/chapter/getStoryChapterPage")
    fun getStoryChapterPage2(@Body params: MutableMap<String, Any?>): Flow<ApiResponse<ChapterChoosePagedEntity>>

    @POST("/story/api/chapter/getUnlockChapter")
    fun getUnlockChapter(@Body params: MutableMap<String, Any?>): Flow<ApiResponse<UnlockChapterConditionsEntity>>
}

/**
 * lazy synchronizes initialisation by default, so concurrent first accesses still create a single
 * HomeApi, and every later access returns that same instance.
 */
val apiHome: HomeApi by lazy {
    NetworkApi.INSTANCE.getApi(
        HomeApi::class.java, CommonConstants.BASE_API_URL
    )
}
