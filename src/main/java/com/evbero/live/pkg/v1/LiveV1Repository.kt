/*
 * Fetches live event pages from the live API and can hold back each page until the Spine zips and
 * audio files it references are in local caches. getLiveListAndDownload sends the request through
 * getLiveList, reports the server time, unwraps the response, then suspends in
 * downloadSpineResource. That method walks the event list from an index to the first event that
 * has a Spine URL and starts its missing files as one parallel FileDownloader queue. The listener
 * fills a URL-to-files map and resumes the coroutine once every task has completed or failed.
 * fileDownloadListener is shared state, so downloadPause, which cancellation also triggers, pauses
 * only the queue started most recently.
 */
package com.evbero.live.pkg.v1

import com.blankj.utilcode.util.ZipUtils
import com.evbero.common.entity.CommonImageResource
import com.evbero.common.ext.flow.mapBaseResp
import com.evbero.common.ext.util.logE
import com.evbero.common.network.entity.ApiResponse
import com.evbero.common.utils.asset.AssetCheckUtils
import com.evbero.live.pkg.entity.LiveEvent
import com.evbero.live.pkg.entity.LiveEventListEntity
import com.evbero.live.pkg.network.getLiveApi
import com.evbero.spine_libgdx.base.adapter.ChapterSpineAdapter
import com.evbero.spine_libgdx.base.adapter.LiveV1SpineAdapter
import com.liulishuo.filedownloader.BaseDownloadTask
import com.liulishuo.filedownloader.FileDownloadListener
import com.liulishuo.filedownloader.FileDownloadQueueSet
import com.liulishuo.filedownloader.FileDownloadSampleListener
import com.liulishuo.filedownloader.FileDownloader
import java.io.File
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.suspendCancellableCoroutine

class LiveV1Repository {

    /**
     * 获取新版直播间数据
     */
    fun getLiveList(
        type : Int = 1,
        avatarId: Long ?= null,
        ignoreEventIds: Set<Long> ?= null
    ) = getLiveApi().getLiveList(
        mutableMapOf<String, Any>("type" to type).apply {
            // The map always holds "type"; avatarId and ignoreEventIds are added only when
            // non-null.
            avatarId?.let {
                put("avatarId", it)
            }
            ignoreEventIds?.let {
                put("ignoreEventIds", it)
            }
        })

    /**
     * 下载该页面的Spine数据
     */
    fun getLiveListAndDownload(
        type : Int = 1,
        avatarId: Long ?= null, ignoreEventIds: Set<Long> ?= null,
        progress: ((progress: Float) -> Unit)? = null,
        serviceTimeCall: (serviceTime: Long?) -> Unit = {}
    ) = getLiveList(type, avatarId, ignoreEventIds).onEach {
        // The time is passed on from the raw response before mapBaseResp unwraps it.
        serviceTimeCall(it.time)
    }.mapBaseResp().onEach {
        // downloadSpineResource suspends inside onEach, so the entity goes downstream only after
        // the downloads resume, and its exception ends the flow; a null or empty list skips
        // downloading.
        if (it?.liveEventList?.isNotEmpty() == true) {
            // 递归下载当前页直播间的Spine资源
            downloadSpineResource(it.liveEventList!!, 0, progress)
        }
    }

    /***
     * 调试用获取新直播数据
     * 资源下载后整体返回直播数据
     */
    fun getLiveListAndDownloadTest(
        testData: LiveEventListEntity,
        progress: ((progress: Float) -> Unit)?
    ) = flowOf(testData).onEach {
        // Same as the live path but on a fixed entity, so downloads can be driven without a
        // request.
        if (it.liveEventList?.isNotEmpty() == true) {
            // 递归下载当前页直播间的Spine资源
            downloadSpineResource(it.liveEventList!!, 0, progress)
        }
    }

    // 直播降级
    fun liveDowngrade(avatarId: Long, liveEventId: Long) = getLiveApi().updateEventCallCache(
        mutableMapOf("avatarId" to avatarId, "liveEventId" to liveEventId)
    )

    // 通过接口记录直播开始时间
    fun liveEventStart(avatarId: Long, liveEventId: Long): Flow<ApiResponse<Boolean>> =
        getLiveApi().updateEventStartTime(
            mutableMapOf("avatarId" to avatarId, "liveEventId" to liveEventId)
        )

    /**
     * Overwritten by each download run.
     */
    private var fileDownloadListener: FileDownloadListener? = null

    /**
     * 递归下载当前页直播间的Spine资源
     */
    suspend fun downloadSpineResource(
        liveEventList: List<LiveEvent>, index: Int = 0,
        progress: ((progress: Float) -> Unit)? = null
    ) = suspendCancellableCoroutine<Map<String, List<File>>?> { continuation ->
        // 协程结束停止下载
        continuation.invokeOnCancellation { downloadPause() }
        // An index at or past the end fails at once with the same exception as a full failure.
        if (liveEventList.size > index) {
            downloadSpineResource(liveEventList, index, progress) {
                // 第一个正常回调的时候通知
                val isLoop = it?.any { resourceLi -> resourceLi.value.isNotEmpty() } ?: false
                // The listener can call back after cancellation, and resuming a cancelled
                // continuation is avoided here.
                if (!continuation.isCancelled) {
                    // 有资源下载成功 或者 结果为空的情况，正常返回
                    if (isLoop.not() && it?.isEmpty() == false) {
                        continuation.resumeWithException(NullPointerException("All Spine resource error"))
                    } else {
                        continuation.resume(it, onCancellation = {
                            // 下载被取消
                        })
                    }
                }
            }
        } else {
            continuation.resumeWithException(NullPointerException("All Spine resource error"))
        }
    }

    /**
     * 递归下载当前页直播间的Spine资源
     */
    private fun downloadSpineResource(
        liveEventList: List<LiveEvent>, index: Int,
        progress: ((progress: Float) -> Unit)?,
        completedCall: (resourceLi: Map<String, List<File>>?) -> Unit
    ) {
        // Past the end of the list, completedCall gets null.
        if (liveEventList.size > index) {
            val resDownloadList = mutableListOf<BaseDownloadTask>()

            // 将当前的Spine资源取出，并返回需要下载的资源
            val downloadResByResCode = getDownloadResByResCode(liveEventList[index]).let {
                resDownloadList.addAll(it.first)
                it.second
            }

            // 需要下载时触发
            if (downloadResByResCode) {
                // Everything is already cached, so the walk stops here with null.
                if (resDownloadList.isNotEmpty()) {

                    // Completion is detected by map size; per-event URL deduplication makes one
                    // key per task, so the size reaches the task count once each task reports.
                    val map = ConcurrentHashMap<String, List<File>>(resDownloadList.size)
                    val progressMap = ConcurrentHashMap<BaseDownloadTask, Float>(resDownloadList.size)
                    // Guards completedCall so it runs only once, even if error and completed both
                    // see a full map.
                    val completedFlag = AtomicBoolean(false)
                    fileDownloadListener = object : FileDownloadSampleListener() {

                        override fun paused(
                            task: BaseDownloadTask?,
                            soFarBytes: Int,
                            totalBytes: Int,
                        ) {
                            super.paused(task, soFarBytes, totalBytes)
                            task?.toString()?.logE("downloadSpineResource paused")
                        }

                        override fun progress(
                            task: BaseDownloadTask?,
                            soFarBytes: Int,
                            totalBytes: Int,
                        ) {
                            super.progress(task, soFarBytes, totalBytes)
                            // Progress is tracked only when a callback was given; the average is
                            // reported only after every task has reported once, e.g. 0.5 and 1.0
                            // report 0.75.
                            if (progress != null) task?.run {
                                progressMap[task] =
                                    soFarBytes.toFloat() / totalBytes.toFloat()
                                if (resDownloadList.size == progressMap.size) {
                                    var count = 0f
                                    progressMap.forEach {
                                        count += it.value
                                    }
                                    progress.invoke(count / progressMap.size.toFloat())
                                }
                            }
                        }

                        // A failed task still counts toward completion, with an empty file list
                        // and zero progress.
                        override fun error(task: BaseDownloadTask?, e: Throwable?) {
                            super.error(task, e)
                            task?.toString()?.logE("downloadSpineResource error")
                            task?.let {
                                val url: String = task.url

                                // 将自定义进度置为错误0
                                progressMap[task] = 0f

                                map[url] = mutableListOf()
                                if (resDownloadList.size == map.size && completedFlag.compareAndSet(false, true)) {
                                    // 将缓存的下载资源回调出去
                                    completedCall.invoke(map)
                                }
                            }
                        }

                        override fun completed(task: BaseDownloadTask?) {
                            task?.toString()?.logE("downloadSpineResource completed")
                            val targetFilePath = task!!.targetFilePath
                            // Files in the Spine cache are zips, unzipped next to themselves into
                            // a folder named after the path without its extension, e.g.
                            // .../abc.zip into .../abc.
                            if (targetFilePath.contains(ChapterSpineAdapter.PATH_CHAPTER_SPINE_CACHE)) {
                                val targetFileSubPath = targetFilePath
                                    .substring(
                                        0,
                                        targetFilePath
                                            .lastIndexOf(".")
                                    )
                                val result =
                                    ZipUtils.unzipFile(task.targetFilePath, targetFileSubPath)
                                result.toString().logE("downloadSpineResource completed")
                                task.url.let { url ->
                                    result.let {
                                        // A null unzip result is stored as an empty list, which
                                        // the suspend wrapper treats as a failure.
                                        map[url] = it ?: mutableListOf()
                                    }
                                }
                            } else {
                                // Audio and other files map to the downloaded file itself.
                                task.url.let { url ->
                                    map[url] = mutableListOf(File(task.targetFilePath))
                                }
                            }

                            if (resDownloadList.size == map.size && completedFlag.compareAndSet(false, true)) {
                                // 将缓存的下载资源回调出去
                                completedCall.invoke(map)
                            }
                        }
                    }

                    // setSyncCallback(true) has FileDownloader run the listener on its own
                    // threads, which is why the maps are concurrent and the flag is atomic.
                    FileDownloadQueueSet(fileDownloadListener).apply {
                        // One automatic retry per task before error is reported.
                        setAutoRetryTimes(1)
                        // Progress callbacks come at least 20 ms apart.
                        setCallbackProgressMinInterval(20)
                        setSyncCallback(true)
                        // downloadTogether runs the tasks in parallel instead of one after
                        // another.
                        downloadTogether(resDownloadList.toList())
                        start()
                    }
                } else {
                    completedCall.invoke(null)
                }
            } else {
                // 不需要下载时触发
                downloadSpineResource(liveEventList, index.plus(1), progress, completedCall)
            }
        } else {
            completedCall.invoke(null)
        }
    }

    // 取出当前所有的Spine资源，返回需要下载的内容
    private fun getDownloadResByResCode(downloadInfo: LiveEvent): Pair<List<BaseDownloadTask>, Boolean> {
        val resDownloadList = mutableListOf<BaseDownloadTask>()
        // Set only by animation Spine URLs; talk background Spine and audio never set it.
        var needDownload = false

        // Keeps a URL that several contents share from being queued twice within this event.
        val tasksUrls = mutableListOf<String>()        // 当前下载队列的url集合
        // 遍历检查所有combin的资源，并判断是否需要下载
        downloadInfo.liveEventContentList?.forEach {
            it.liveEventAnimationContentList?.forEach { ytList ->
                ytList.animationContentList?.forEach { animationContent ->
                    animationContent.skinMotionResourceInfo?.let { spine ->
                        spine.resourceUrl?.let { url ->
                            needDownload = true
                            compareSpine(url, spine.resourceCode, tasksUrls, resDownloadList)
                        }
                    }
                    compareAudio(
                        animationContent.audioResourceInfo,
                        tasksUrls, resDownloadList
                    )
                }
            }
            // Background sound is checked once per content entry, after its animations.
            compareAudio(it.bgSoundResourceInfo, tasksUrls, resDownloadList)
            // The talk background Spine is queued like an animation Spine but does not make the
            // event count as needing download.
            it.liveEventTalkBgContent?.skinMotionResourceInfo?.let { spine ->
                spine.resourceUrl?.let { url ->
                    compareSpine(url, spine.resourceCode, tasksUrls, resDownloadList)
                }
            }
        }

        return resDownloadList to needDownload
    }

    /**
     * 对动画结果和下载队列进行判断，对非下载队列新增后返回
     */
    private fun compareSpine(
        url: String, resourceCode: String ?,
        tasksUrls: MutableList<String>,
        tasks: MutableList<BaseDownloadTask>
    ) {
        // A task is created only when the zip cache check for this URL and resource code returns
        // false and the URL is not yet queued.
        if (!AssetCheckUtils.zipAssetCacheCheck(
                url,
                resourceCode,
                ChapterSpineAdapter.PATH_CHAPTER_SPINE_CACHE,
                true
            )
            && tasksUrls.contains(url).not()
        ) {
            tasksUrls.add(url)
            // The second setPath argument makes the cache path a directory, so the file name is
            // not set here.
            tasks.add(
                FileDownloader.getImpl()
                    .create(url)
                    .setPath(ChapterSpineAdapter.PATH_CHAPTER_SPINE_CACHE, true)
            )
        }
    }

    /**
     * 对音频结果资源和下载队列进行判断，对非下载队列新增后返回
     */
    private fun compareAudio(
        resource: CommonImageResource?,
        tasksUrls: MutableList<String>,
        tasks: MutableList<BaseDownloadTask>
    ) {
        // Audio without a resource code is never checked or queued.
        if (resource?.resourceCode?.isNotEmpty() == true) {
            if (AssetCheckUtils.assetCacheCheck(
                    resource!!.resourceUrl,
                    resource.resourceCode,
                    LiveV1SpineAdapter.PATH_LIVE_AUDIO_CACHE
                )
                || tasksUrls.contains(resource.resourceUrl)
            ) {
                return
            }
            // Recorded before the task is added so later duplicates within the event are skipped.
            tasksUrls.add(resource.resourceUrl)
            tasks.add(
                FileDownloader
                    .getImpl()
                    .create(resource.resourceUrl)
                    .setPath(LiveV1SpineAdapter.PATH_LIVE_AUDIO_CACHE, true)
            )
        }
    }

    fun downloadPause() {
        fileDownloadListener?.let {
            // Pausing by listener stops every task bound to the most recent listener; earlier
            // queues are not reached.
            FileDownloader.getImpl().pause(it)
        }
    }
}
