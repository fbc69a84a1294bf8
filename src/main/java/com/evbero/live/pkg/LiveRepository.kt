/*
 * Fetches live entities (by avatar id, by live id, follow events by group, or a local debug
 * entity), passes each one to the caller's callback, and then downloads any resource zips it needs
 * before the flow goes on. getDownloadAssets walks the events recursively. It collects uncached
 * resource URLs and adds up their declared sizes. downloadAssets then suspends until
 * downloadSpineResource's listener reports that every task has finished. Downloaded zips are
 * unzipped into the spine cache directory. fileDownloadListener is shared mutable state:
 * downloadPause and coroutine cancellation both pause whichever listener was stored last.
 */
package com.evbero.live.pkg

import com.blankj.utilcode.util.ZipUtils
import com.evbero.common.ext.flow.mapBaseResp
import com.evbero.common.ext.util.logE
import com.evbero.common.utils.asset.AssetCheckUtils
import com.evbero.live.pkg.entity.v2.AnimaResourceInfo
import com.evbero.live.pkg.entity.v2.LiveCommonEvent
import com.evbero.live.pkg.entity.v2.LiveEntity
import com.evbero.live.pkg.network.getLiveApi
import com.evbero.spine_libgdx.base.adapter.LiveSpineAdapter
import com.liulishuo.filedownloader.BaseDownloadTask
import com.liulishuo.filedownloader.FileDownloadListener
import com.liulishuo.filedownloader.FileDownloadQueueSet
import com.liulishuo.filedownloader.FileDownloadSampleListener
import com.liulishuo.filedownloader.FileDownloader
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.suspendCancellableCoroutine
import java.io.File
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.coroutines.resumeWithException
import kotlin.math.max

/**
 * "Live" 数据仓库
 */
internal class LiveRepository {

    /**
     * 获取直播数据，自定义实体
     */
    fun getLiveListV2(avatarId: Long? = null) =
        getLiveApi().getLiveListV2(mutableMapOf("avatarId" to avatarId))

    // 根据直播Id，获取直播
    fun getLiveListV2ById(liveId: Long? = null) =
        getLiveApi().getLiveListV2ById(mutableMapOf("id" to liveId))


    //  获取直播，下载资源
    fun getLiveListAndDownload(
        avatarId: Long? = null, liveId: Long? = null,
        liveCall: ((LiveEntity?) -> Unit)? = null,
        downloadProgress: ((progress: Float) -> Unit)? = null,
    ) = when (liveId) {
        // A null liveId selects the avatar list endpoint; any non-null liveId uses the by-id
        // endpoint and avatarId is ignored.
        null -> getLiveListV2(avatarId).mapBaseResp()
        else -> getLiveListV2ById(liveId).mapBaseResp()
    }.onEach { liveCall?.invoke(it) }.onEachLiveDownload(downloadProgress)


    // “用户跟随对话”事件
    fun getLiveGroupFollowEventList(
        liveGroupId: Long?,
        liveCall: ((LiveEntity?) -> Unit)? = null,
        downloadProgress: ((progress: Float) -> Unit)? = null,
    ) =
        getLiveApi().getLiveGroupFollowEventList(mutableMapOf("liveGroupId" to liveGroupId))
            .mapBaseResp()
            .onEach { liveCall?.invoke(it) }.onEachLiveDownload(downloadProgress)


    // 本地“指定直播”Debug调试
    fun getLiveByDebug(
        debugData: LiveEntity,
        liveCall: ((LiveEntity?) -> Unit)? = null,
        downloadProgress: ((progress: Float) -> Unit)? = null,
    ) =
        flowOf(debugData)
            .onEach { liveCall?.invoke(it) }.onEachLiveDownload(downloadProgress)


    /**
     * 下载请求的“Live”资源包
     */
    private fun Flow<LiveEntity?>.onEachLiveDownload(downloadProgress: ((progress: Float) -> Unit)?) =
        onEach { baseResp ->
            val downloadRes = mutableListOf<String>()

            // downloadRes is filled as a side effect, and the return value is the sum of the
            // declared sizes of only the URLs added here.
            val downloadSize = getDownloadAssets(baseResp?.liveCommonEventList, downloadRes)

            if (downloadRes.isNotEmpty()) { // 资源下载
                // Because onEach suspends here, downstream collectors receive the entity only
                // after the downloads resolve, or the flow fails with the download exception.
                downloadAssets(downloadRes, downloadProgress, downloadSize)
            }

        }


    /**
     * 下载、缓存 spine 资源文件
     */
    private suspend fun downloadAssets(
        downloadRes: MutableList<String>,
        downloadProgress: ((progress: Float) -> Unit)?,
        downloadSize: Int, // 总资源的下载Size
    ) {
        if (downloadRes.isNotEmpty()) {

            // 是否下载成功？
            // 如果所有文件都下载失败，那么应该不允许用户进入动画
            val success = suspendCancellableCoroutine { continuation ->
                // 注册取消监听，当协程被取消时，执行下载暂停操作
                continuation.invokeOnCancellation {
                    // The pause targets the listener stored at cancellation time, so all tasks
                    // started with it are paused.
                    downloadPause()
                }

                downloadSpineResource(
                    downloadRes,
                    downloadProgress, downloadSize
                ) { completedCall ->
                    var success = false
                    // One URL with a non-empty file list is enough. For example, one zip unzipping
                    // to 3 files and one failed URL still resumes normally; if both fail, the
                    // coroutine resumes with an exception.
                    completedCall?.forEach { it ->

                        if (it.value.isNotEmpty()) // 只要有一个文件缓存成功即可进入动画
                            success = true
                    }
                    if (!continuation.isCancelled) {
                        // A null or empty map also counts as success and resumes normally.
                        if (success || (completedCall == null || completedCall.isEmpty())) {

                            // 全部失败才报错

                            continuation.resume(completedCall) {
                                continuation.resumeWithException(it)
                            }
                        } else
                            continuation.resumeWithException(NullPointerException("All Spine resource error"))
                    }
                }
            }
        }
    }

    /**
     * Replaced on every downloadSpineResource call; stays null until the first download starts.
     */
    private var fileDownloadListener: FileDownloadListener? = null

    /**
     * 缓存获取或下载 spine 资源文件
     *
     * @downloadRes 原始总需要下载的资源
     * @downloadProgress 下载进度
     * @downloadSize 总资源的下载Size
     * @completedCall 完成回调：下载失败的资源对应空列表
     */
    private fun downloadSpineResource(
        downloadRes: MutableList<String>,
        downloadProgress: ((progress: Float) -> Unit)?,
        downloadSize: Int, // 总资源的下载Size
        completedCall: (Map<String, List<File>>) -> Unit
    ) {
        // The path is flagged as a directory, so each file is stored inside the spine cache under
        // a name the downloader derives from the URL.
        val tasks = downloadRes.map {
            FileDownloader.getImpl()
                .create(it)
                .setPath(LiveSpineAdapter.PATH_LIVE_SPINE_CACHE, true)
        }
        // Maps url to (bytes so far, total bytes) from the latest progress report of each task.
        val progressMap = ConcurrentHashMap<String, Pair<Int, Int>>(tasks.size)
        // An empty list marks a failed URL. The download is complete when this map has one key per
        // task, so downloadRes must not contain duplicate URLs; zipAssetCacheCheck prevents
        // duplicates.
        val countMap = ConcurrentHashMap<String, MutableList<File>>(tasks.size) // File 非空
        // Guards against both error and completed reaching the "all done" condition and invoking
        // completedCall twice.
        val completedOnce = AtomicBoolean(false) // 完成回调只触发一次

        fileDownloadListener = object : FileDownloadSampleListener() {
            override fun paused(task: BaseDownloadTask?, soFarBytes: Int, totalBytes: Int) {
                super.paused(task, soFarBytes, totalBytes)
                task?.toString()?.logE("downloadSpineResource paused")
            }

            override fun progress(task: BaseDownloadTask?, soFarBytes: Int, totalBytes: Int) {
                super.progress(task, soFarBytes, totalBytes)
                if (downloadProgress != null && task != null) {
                    // Each report overwrites that URL's entry; the fraction is then recomputed
                    // over all entries.
                    progressMap[task.url] = soFarBytes to totalBytes
                    var progress = 0L
                    var total = 0L
                    progressMap.entries.forEach { obj ->
                        progress += (obj.value?.first ?: 0)
                        total += (obj.value?.second ?: 0)
                    }
                    // 所有任务都已上报进度时，取文件总大小与 downloadSize 中的较大者
                    // 否则使用总下载资源规模：downloadSize
                    val progressInvoke = progress.toDouble() /
                            if (progressMap.size == tasks.size)
                                // Example with 2 tasks and downloadSize 1000. If only one task has
                                // reported 200/600, the result is 200/1000 = 0.2. Once both report
                                // 300/600 and 100/500, it is 400/max(1100, 1000) ≈ 0.36.
                                max(total, downloadSize.toLong())
                            else downloadSize.toLong()

                    // Fractions above 1 are dropped, which can happen before all tasks report if
                    // the declared sizes are smaller than the real files.
                    if (progressInvoke.toFloat() <= 1) {
                        downloadProgress.invoke(progressInvoke.toFloat())
                    }
                }
            }


            override fun error(task: BaseDownloadTask?, e: Throwable?) {
                super.error(task, e)
                task?.toString()?.logE("downloadSpineResource error")
                task?.run {
                    val url = task.url
                    // Zeroing the entry removes the failed task's bytes from later progress sums.
                    progressMap[task.url] = 0 to 0
                    countMap[url] = mutableListOf() // 标注下载失败资源
                    // A failure still counts toward completion, so a failing last task ends the
                    // batch.
                    if (tasks.size == countMap.size && completedOnce.compareAndSet(false, true))
                        completedCall.invoke(countMap)
                }
            }

            // 文件下载完成判断
            override fun completed(task: BaseDownloadTask?) {
                task?.toString()?.logE("downloadSpineResource completed")
                // A null task throws here.
                val targetFilePath = task!!.targetFilePath
                // Files under the spine cache path are treated as zips. Any other target path is
                // recorded as a single downloaded file.
                if (targetFilePath.contains(LiveSpineAdapter.PATH_LIVE_SPINE_CACHE)) {

                    // 解压到去掉扩展名的同名目录
                    val cachePath = task.targetFilePath.substring(
                        0,
                        task.targetFilePath.lastIndexOf(".")
                    )

                    val files = ZipUtils.unzipFile(task.targetFilePath, cachePath)
                    files.toString().logE("downloadSpineResource completed")
                    // A null result from unzipping is stored as an empty list, so that URL counts
                    // as failed.
                    countMap[task.url] = files ?: mutableListOf()
                } else {
                    countMap[task.url] = mutableListOf(File(task.targetFilePath))
                }

                if (tasks.size == countMap.size && completedOnce.compareAndSet(false, true))// 判断单次全部下载完成
                    completedCall.invoke(countMap)
            }


        }

        // Each task is retried once automatically. Progress callbacks come at most every 20 ms and
        // are delivered synchronously. downloadTogether runs the tasks in parallel, and nothing
        // downloads until start.
        val queueSet = FileDownloadQueueSet(fileDownloadListener).apply {
            setAutoRetryTimes(1)
            setCallbackProgressMinInterval(20)
            setSyncCallback(true)
            downloadTogether(tasks)
        }
        queueSet.start()
    }

    /**
     * Does nothing before the first download has been started.
     */
    fun downloadPause() {
        fileDownloadListener?.let {
            FileDownloader.getImpl().pause(it)
        }
    }

    /**
     * 提取需要下载的动画资源地址，返回资源总规模：
     *
     * Spine合图资源：面具合图、场景合图、前景合图
     */
    private fun getDownloadAssets(
        liveCommonEventList: List<LiveCommonEvent>?, downloadRes: MutableList<String>
    ): Int {
        var downloadSize = 0 // 统计下载资源的规模
        // Branch events are processed recursively, so URLs and sizes from nested levels end up in
        // the same list and total.
        liveCommonEventList?.forEach { liveCommonEvent ->
            /**
             * 事件下的下级事件：【用户跟随对话】事件等...
             */
            downloadSize += getDownloadAssets(liveCommonEvent.liveEventBranchList, downloadRes)

            // Every content item contributes up to three zips: the mask, scene and foreground
            // sheets.
            liveCommonEvent.liveEventBase?.liveEventGroupList?.forEach { liveEventGroup ->
                liveEventGroup.liveEventContentList?.forEach { animaItem ->
                    downloadSize += zipAssetCacheCheck(animaItem.imageAnimaResourceInfo, downloadRes)
                    downloadSize += zipAssetCacheCheck(animaItem.sceneAnimaResourceInfo, downloadRes)
                    downloadSize += zipAssetCacheCheck(
                        animaItem.prospectAnimaResourceInfo,
                        downloadRes
                    )


                }
            }
        }
        return downloadSize
    }

    /**
     * 压缩“.zip”资源的缓存检查
     */
    private fun zipAssetCacheCheck(
        spineAsset: AnimaResourceInfo?,
        downloadRes: MutableList<String>
    ): Int {
        // Returns 0 when the asset is null, its URL is empty, it is already cached, or its URL is
        // already queued.
        spineAsset?.run {
            if (!resourceUrl.isNullOrEmpty()) {

                // 未缓存且未加入下载列表时，加入下载并返回资源规模

                if (!AssetCheckUtils.zipAssetCacheCheck(
                        resourceUrl,
                        resourceCode,
                        LiveSpineAdapter.PATH_LIVE_SPINE_CACHE,
                        true
                    ) && !downloadRes.contains(resourceUrl)
                ) {
                    downloadRes.add(resourceUrl!!)
                    // A null or non-numeric resourceSize adds nothing to the total, but the URL is
                    // still downloaded.
                    return resourceSize?.toIntOrNull() ?: 0
                }
            }
        }
        return 0
    }
}
