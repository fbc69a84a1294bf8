/*
 * Backs the accompany home screen: each fetch builds a parameter map, calls a liveApi endpoint,
 * maps the base response and subscribes against this view model, then posts the result to a
 * LiveData or runs a callback. A separate tip rotator cycles through the tip strings in shuffled
 * rounds. Scene downloads run through the repository's AccompanyLive flow. Progress and completion
 * of the initial download go to initDown, and other downloads post their list position on
 * completion. checkRes decides whether all three animation resources of a scene are already in the
 * spine cache.
 */
package com.evbero.live.pkg.accompany.home

import androidx.lifecycle.MutableLiveData
import com.evbero.base.viewmodel.BaseViewModel
import com.evbero.callback.databind.StringObservableField
import com.evbero.common.ext.flow.mapBaseResp
import com.evbero.common.ext.flow.subscribe
import com.evbero.common.ext.flow.subscribeResp
import com.evbero.common.utils.asset.AssetCheckUtils
import com.evbero.export.WalletEntry
import com.evbero.export.callback.chatService
import com.evbero.ext.utils.loge
import com.evbero.live.pkg.accompany.AccompanyRepository
import com.evbero.live.pkg.accompany.entity.AccompanyHomeEntity
import com.evbero.live.pkg.accompany.entity.AccompanySceneListEntity
import com.evbero.live.pkg.accompany.entity.AccompanySceneListInfo
import com.evbero.live.pkg.accompany.entity.UnLockSceneList
import com.evbero.live.pkg.accompany.entity.UnLockVoiceList
import com.evbero.live.pkg.accompany.entity.UnlockEventList
import com.evbero.live.pkg.accompany.entity.completeAccompanyEntity
import com.evbero.live.pkg.network.liveApi
import com.evbero.spine_libgdx.base.adapter.LiveSpineAdapter
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow

class AccompanyHomeViewModel : BaseViewModel() {

    /**
     * Index of the next tip in currentList. It starts at 0 against an empty list, so the first
     * startTips call always takes the reshuffle branch.
     */
    var current = 0
    /**
     * Filled by getwall before its callback runs, so it holds the last wallet received.
     */
    var wall: WalletEntry? = null
    val tipsContent = mutableListOf(
        "只有【开启陪伴】才算是两个人真正在一起了哦",
        "在【他的音箱】里，你可以发现更多有意思的东西",
        "两个人在一起有什么小故事呢，听听【他的声息】吧",
        "在棠华市，去不同的地方，总是要支付一些星源的",
        "在这里遇到什么困难，就去求助【陪伴守则】吧"
    )

    /**
     * Current shuffled round of tips, replaced whole each round.
     */
    var currentList = mutableListOf<String>()

    var tips = StringObservableField("")

    /**
     * Example: with five tips, call one finds 0 < 0 false, shuffles, shows item 0 and sets current
     * to 1. Calls two to five show items 1 to 4, and call six sees 5 == 5 and reshuffles. The last
     * tip of one round can equal the first of the next.
     */
    fun startTips(){
        if (current < currentList.size){
            tips.set(currentList[current])
            current += 1
        }else {
            // shuffled returns a new list, so tipsContent keeps its order.
            currentList = tipsContent.shuffled().toMutableList()
            current = 0
            tips.set(currentList[0])
            current += 1
        }
        tips.get().loge()
    }

    val homeinfoLive = MutableLiveData<AccompanyHomeEntity>()
    val homeSenceListLive = MutableLiveData<UnLockSceneList>()
    val homeEventListLive = MutableLiveData<UnlockEventList>()
    val homeVoiceListLive = MutableLiveData<UnLockVoiceList>()
    var sleepAward = MutableLiveData<completeAccompanyEntity>()
    var senceListValue = MutableLiveData<AccompanySceneListEntity>()

    /**
     * Repository whose AccompanyLive builds the scene download flows used by downLoad and
     * downLoadInit.
     */
    var mode = AccompanyRepository()

    /**
     * Receives the list position of a finished non-initial download, not a percentage.
     */
    var downloadProgressLiveData = MutableLiveData<Int>()


    fun getRuleData(id:String) {
        val map = mutableMapOf<String, Any>("avatarId" to id)
        val data = (liveApi.getAccompanyHomePage(map)).mapBaseResp()
        // postValue lets the result be delivered to observers from whatever thread the flow
        // completes on.
        data.subscribeResp(flowOn = null, showLoading = false, viewModel = this) {
            homeinfoLive.postValue(it)
        }
    }

    fun getSenceList(avaid:String){
        // Unlike the other list calls, this request also sends hasOnlyShowCharge as true.
        val map = mutableMapOf<String, Any>("avatarId" to avaid,"hasOnlyShowCharge" to true)
        val data = (liveApi.getUnlockAccompanySceneList(map)).mapBaseResp()
        data.subscribeResp(flowOn = null, showLoading = false, viewModel = this) {
            homeSenceListLive.postValue(it)
        }
    }



    /**
     * The Job is returned so the caller can cancel the wallet request. wall is assigned before
     * next runs, so next can read it.
     */
    fun getwall(next: (WalletEntry) -> Unit): Job {
        val data = chatService.getWallet()
        return data.subscribe(showLoading = false, viewModel = this) {
            wall = it
            next.invoke(it)
        }
    }

    fun getAccompanyEventList(avaid: String) {
        val map = mutableMapOf<String, Any>("avatarId" to avaid)
        val data = (liveApi.getUnlockAccompanyEventList(map)).mapBaseResp()
        data.subscribeResp(
            flowOn = null,
            showLoading = false,
            viewModel = this
        ) {
            homeEventListLive.postValue(it)
        }
    }

    fun getVoiceList(avaid: String) {
        val map = mutableMapOf<String, Any>("avatarId" to avaid)
        val data = (liveApi.getUnlockAccompanyVoiceList(map)).mapBaseResp()
        data.subscribeResp(
            flowOn = null,
            showLoading = false,
            viewModel = this
        ) {
            homeVoiceListLive.postValue(it)
        }
    }

    /**
     * Same map as manualUnlocal but a different endpoint. The map is typed Any? so a null targetId
     * is still sent as a key.
     */
    fun unlocal(type: Int, id: String?, next: () -> Unit) {
        val map = mutableMapOf<String, Any?>(
            "accompanyType" to type,
            "targetId" to id
        )
        val data = (liveApi.unlockAccompany(map)).mapBaseResp()
        data.subscribeResp(
            flowOn = null,
            showLoading = false,
            viewModel = this
        ) {
            next()
        }
    }

    fun manualUnlocal(type: Int, id: String?, next: () -> Unit) {
        val map = mutableMapOf<String, Any?>(
            "accompanyType" to type,
            "targetId" to id
        )
        val data = (liveApi.manualUnlockAccompany(map)).mapBaseResp()
        data.subscribeResp(
            flowOn = null,
            showLoading = false,
            viewModel = this
        ) {
            next()
        }
    }

    /**
     * @param type 解锁陪伴类型
     * @param senceId 解锁陪伴剧情ID
     * @param id 角色ID
     * @param next 回调
    */
    fun unlocalAll(type: Int,id:String,senceId:String?=null,next:((String) ->Unit)?=null){

        // Typed Any, so optional values are added only after a null check rather than as null
        // entries.
        val map = mutableMapOf<String, Any>(
            "accompanyType" to type,
            "avatarId" to id
        )
        senceId?.let {
            // accompanySceneId is present only when a scene id is given. Otherwise the request
            // covers the avatar and type alone.
            map.put("accompanySceneId",senceId)
        }

        val data = (liveApi.unlockAllAccompany(map)).mapBaseResp()
        data.subscribeResp(
            flowOn = null,
            showLoading = true,
            viewModel = this
        ) {
            // The callback gets an empty string when no scene id was passed.
            next?.invoke(senceId ?: "")
        }
    }

    /**
     * Shows loading, unlike the list fetches, and posts the reward to sleepAward.
     */
    fun getSleepReward() {
        val map = mutableMapOf<String, Any>()
        val data = (liveApi.getSleepAccompanyReward(map)).mapBaseResp()
        data.subscribeResp(
            flowOn = null,
            showLoading = true,
            viewModel = this
        ) {
            sleepAward.postValue(it)
        }
    }

    /**
     * The response is collected but ignored, and nothing is posted.
     */
    fun updateSleepReward(){
        val map = mutableMapOf<String, Any>()
        val data = (liveApi.updateSleepAccompanyReward(map)).mapBaseResp()
        data.subscribeResp(
            flowOn = null,
            showLoading = false,
            viewModel = this
        ) {
        }
    }

    fun getAccompanyList(avatarId:String){
        val map = mutableMapOf<String, Any>("avatarId" to avatarId)
        val data = (liveApi.getAccompanySceneList(map)).mapBaseResp()
        data.subscribeResp(
            flowOn = null,
            showLoading = false,
            viewModel = this
        ) {
            senceListValue.postValue(it)
        }
    }


    fun downLoad(
        click: AccompanySceneListInfo,
        position: Int
    ) {
        // Progress is discarded here. Only completion is reported, through
        // downloadProgressLiveData with this position.
        mode.AccompanyLive(accompanySceneListInfo = click,
            downloadProgress = {}).accompanySubscribe(position)
    }


    /**
     * Holds 1 to 100 during the initial download and null once it completes, so observers must
     * handle null.
     */
    var initDown = MutableLiveData<Int>()

    fun downLoadInit(it: AccompanySceneListInfo, selectPosition: Int) {
        // Progress is routed to setDownloadProgress. Example: 0.004 gives 0 and is dropped, while
        // 0.42 posts 42.
        mode.AccompanyLive(accompanySceneListInfo = it,
            downloadProgress = {
                setDownloadProgress(it)
            }).accompanySubscribe(position = selectPosition, isinit = true)
    }

    // Progress arrives as a fraction in (0, 1]; only whole percentages above zero are posted
    private fun setDownloadProgress(it: Float) {
        if (it > 0f && it <= 1f){
            // toInt truncates, so 0.999 becomes 99. The completion path posts null.
            val hu = (it * 100).toInt()
            if (hu > 0) {
                initDown.postValue(hu)
            }
        }

    }

    // A resource without code or url counts as already cached
    fun checkRes(get: AccompanySceneListInfo): Boolean {
        val anima = get.sceneAnimaResourceInfo
        val bgAnima = get.imageAnimaResourceInfo
        val prospecAnima = get.prospectAnimaResourceInfo
        // return@run makes a missing url or code yield true without checking the cache, and a null
        // info also gives true through the elvis.
        val res1 = anima ?.run {
            AssetCheckUtils.zipAssetCacheCheck(
                resourceUrl ?: return@run true,
                resourceCode ?: return@run true,
                cacheFolderPath = LiveSpineAdapter.PATH_LIVE_SPINE_CACHE,
                isMd5Name = true
            )
        } ?: true
        val res2 = bgAnima ?.run {
            AssetCheckUtils.zipAssetCacheCheck(
                resourceUrl ?: return@run true,
                resourceCode ?: return@run true,
                cacheFolderPath = LiveSpineAdapter.PATH_LIVE_SPINE_CACHE,
                isMd5Name = true
            )
        } ?: true
        val res3 = prospecAnima ?.run {
            AssetCheckUtils.zipAssetCacheCheck(
                resourceUrl ?: return@run true,
                resourceCode ?: return@run true,
                cacheFolderPath = LiveSpineAdapter.PATH_LIVE_SPINE_CACHE,
                isMd5Name = true
            )
        } ?: true
        "sssss:${res1 && res2 && res3}".loge()
        // A scene counts as cached only when all three resources pass. A single false means a
        // download is still needed.
        return res1 && res2 && res3
    }

    // Collects a scene download; isinit marks the initial download of the selected scene
    private fun Flow<AccompanySceneListInfo>.accompanySubscribe(position: Int, isinit: Boolean = false) {
        subscribe(showLoading = false, viewModel = this@AccompanyHomeViewModel) {
            if (isinit) {
                // isinit decides which LiveData hears of completion, so the initial download never
                // touches downloadProgressLiveData.
                initDown.postValue(null)
            } else {
                downloadProgressLiveData.postValue(position)
            }
        }
    }

}
