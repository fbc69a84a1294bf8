/*
 * Fetches accompany event or scene data, passes each item to a caller callback, then downloads any
 * resource archives missing from the Spine cache before the item moves on downstream. Each item is
 * scanned by zipAssetCacheCheck, which collects missing URLs and adds up their declared sizes.
 * downloadAssets then suspends until downloadSpineResource's FileDownloader queue has a result for
 * every URL. The fileDownloadListener field is shared state: each new queue replaces it, and both
 * downloadPause and coroutine cancellation pause through it. Archives saved under
 * PATH_LIVE_SPINE_CACHE are unzipped into a sibling folder.
 */
package com.evbero.live.pkg.accompany

import com.blankj.utilcode.util.ZipUtils
import com.evbero.common.ext.flow.mapBaseResp
import com.evbero.common.ext.util.logE
import com.evbero.common.utils.asset.AssetCheckUtils
import com.evbero.ext.utils.loge
import com.evbero.live.pkg.accompany.entity.AccompanyEventEntity
import com.evbero.live.pkg.accompany.entity.AccompanySceneListInfo
import com.evbero.live.pkg.entity.v2.AnimaResourceInfo
import com.evbero.live.pkg.network.liveApi
import com.evbero.spine_libgdx.base.adapter.LiveSpineAdapter.Companion.PATH_LIVE_SPINE_CACHE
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

class AccompanyRepository {
    /**
     * Returns liveApi's flow unchanged; getAccompanyEventDownload builds its pipeline on it.
     */
    fun startAccompany(pamrs: Map<String, Any?>) = liveApi.startAccompany(pamrs)


    /**
     * Same three-field check as getDownloadAssets, but for one scene: missing URLs are appended to
     * downloadRes and their declared sizes are summed.
     */
    private fun getDownloadAcconpanyAssets(
        data: AccompanySceneListInfo,
        downloadRes: MutableList<String>,
    ): Int {
        var downloadSize = 0
        // 静态资源
        downloadSize += data.imageAnimaResourceInfo.zipAssetCacheCheck(downloadRes)
        // 特效资源
        downloadSize += data.sceneAnimaResourceInfo.zipAssetCacheCheck(downloadRes)
        // 人物/特效
        downloadSize += data.prospectAnimaResourceInfo.zipAssetCacheCheck(downloadRes)
        return downloadSize
    }

    fun getAccompanyEventDownload(
        pamrs: Map<String, Any?>,
        accompanyCall: ((AccompanyEventEntity) -> Unit)? = null,
        downloadProgress: ((Float) -> Unit)? = null,
    ): Flow<AccompanyEventEntity> {
        // The callback runs before the download step, so it sees the entity while resources may
        // still be missing; the entity is emitted to the collector only after downloadAssets
        // returns.
        return startAccompany(pamrs).mapBaseResp()
            .onEach {
                if (it != null) {
                    accompanyCall?.invoke(it)
                }
            }.onEachAccompanyDownLoad(downloadProgress)
    }

    /**
     * Same callback-then-download pipeline as getAccompanyEventDownload, but built on
     * getAccompanyEventDetail, and both callbacks must be passed explicitly.
     */
    fun getNewAccompanyEvnet(
        parm: Map<String, Any?>,
        call: ((AccompanyEventEntity) -> Unit)?,
        dowmLoadProgress: ((Float) -> Unit)?,
    ): Flow<AccompanyEventEntity> {
        return liveApi.getAccompanyEventDetail(parm).mapBaseResp()
            .onEach {
                if (it != null) {
                    call?.invoke(it)
                }
            }
            .onEachAccompanyDownLoad({ downloadProgress ->
                dowmLoadProgress?.invoke(downloadProgress)
            })

    }

    /**
     * downloadRes and the size are rebuilt for each emitted entity, so every emission does its own
     * cache check.
     */
    private fun Flow<AccompanyEventEntity>.onEachAccompanyDownLoad(downloadProgress: ((Float) -> Unit)?): Flow<AccompanyEventEntity> {
        return onEach {
            if (it != null) {
                "开始下载陪伴资源".loge()
                //需要下载的资源
                val downladRes = mutableListOf<String>()
                //根据功能需求解析
                "开始计算下载资源大小".loge()
                val downladLength = getDownloadAssets(it, downladRes)
                "下载资源大小:$downladLength".loge()
                //downladSize资源大小相加,并且downladRes中要下载的资源赋值
                downloadAssets(downladRes, downloadProgress, downladLength)
            }
        }
    }

    /**
     * Only the most recent queue's listener is kept, so pausing affects the tasks of the latest
     * downloadSpineResource call.
     */
    private var fileDownloadListener: FileDownloadListener? = null
    fun downloadPause() {
        fileDownloadListener?.run {
            //停止下载
            FileDownloader.getImpl().pause(this)
        }
    }

    /**
     * Wraps scene info the caller already has into a one-element flow and runs the callback, then
     * the download step.
     */
    fun AccompanyLive(
        accompanySceneListInfo: AccompanySceneListInfo,
        call: ((AccompanySceneListInfo) -> Unit)? = null,
        downloadProgress: ((Float) -> Unit)? = null,
    ): Flow<AccompanySceneListInfo> {
        return flowOf(accompanySceneListInfo).onEach {
            call?.invoke(it)
        }.onEachAccompantDownload(downloadProgress)
    }

    private fun Flow<AccompanySceneListInfo>.onEachAccompantDownload(downloadProgress: ((Float) -> Unit)?): Flow<AccompanySceneListInfo> {
        return onEach {
            //需要下载的资源
            val downladRes = mutableListOf<String>()
            val downladLength = getDownloadAcconpanyAssets(it, downladRes)
            //downladSize资源大小相加,并且downladRes中要下载的资源赋值
            downloadAssets(downladRes, downloadProgress, downladLength)
        }
    }

    /**
     * 下载缺失的资源，直到全部下载结束后返回
     */
    private suspend fun downloadAssets(
        downloadRes: List<String>,
        downloadProgress: ((Float) -> Unit)?,
        downloadSize: Int,
    ) {
        // With nothing missing, the function returns at once without suspending or starting any
        // network work.
        if (downloadRes.isNotEmpty()) {
            "下载资源".loge()
            // 下载资源
            suspendCancellableCoroutine<Map<String, List<File>>?> {
                // Cancelling the collecting coroutine pauses the queue through the shared
                // listener.
                it.invokeOnCancellation {
                    downloadPause()
                }
                downloadSpineResource(
                    downloadRes,
                    downloadProgress,
                    downloadSize
                ) { downloadResult ->
                    // 资源包下载结果是否正常
                    val isDownloadSuccess =
                        downloadResult?.map { result -> result.value.isNotEmpty() }
                            ?.any { downloadResultExists -> downloadResultExists } ?: false
                    // A cancelled continuation must not be resumed, so a late result is dropped.
                    if (it.isCancelled) {
                        return@downloadSpineResource
                    }
                    // A null or empty map also resumes normally; only when every entry is empty
                    // does the exception reach the flow's collector.
                    if (isDownloadSuccess || downloadResult.isNullOrEmpty()) {
                        it.resume(downloadResult) { _ ->
                        }
                    } else {
                        it.resumeWithException(NullPointerException("All Spine resource error"))
                    }
                }
            }
        }
    }

    /**
     * Creates one task per URL, saved into PATH_LIVE_SPINE_CACHE as a directory, and calls
     * completedCall once every URL has an entry in the result map.
     */
    private fun downloadSpineResource(
        downloadRes: List<String>,
        downloadProgress: ((Float) -> Unit)?,
        downloadSize: Int,
        completedCall: (Map<String, List<File>>?) -> Unit
    ) {
        // 创建任务
        val queueTasks = ArrayList<BaseDownloadTask>(downloadRes.size)
        downloadRes.forEach { url ->
            val task =
                FileDownloader.getImpl().create(url).setPath(PATH_LIVE_SPINE_CACHE, true)
            queueTasks.add(task)
        }
        /**
         * (key = 资源地址 Value = 资源下载的进度  Int = 当前进度 Int = 总进度)
         */
        val downloadOverProgress = ConcurrentHashMap<String, Pair<Int, Int>?>(queueTasks.size)
        /**
         * 已下载完成的资源或完成的结果
         */
        val downloadResults = ConcurrentHashMap<String, MutableList<File>>(queueTasks.size)
        // Keeps completedCall to a single call if error and completed both see the full map.
        val completedNotified = AtomicBoolean(false)
        fileDownloadListener = object : FileDownloadSampleListener() {
            override fun paused(task: BaseDownloadTask?, soFarBytes: Int, totalBytes: Int) {
                super.paused(task, soFarBytes, totalBytes)
                task?.toString()?.logE("downloadSpineResource paused")
            }

            override fun progress(task: BaseDownloadTask?, soFarBytes: Int, totalBytes: Int) {
                super.progress(task, soFarBytes, totalBytes)
                if (downloadProgress != null && task != null) {
                    // The latest byte counts per URL are stored so the percentage can be
                    // recomputed across all tasks.
                    downloadOverProgress[task.url] = Pair(soFarBytes, totalBytes)
                    //已经下载的资源大小
                    var downloadedSize = 0L
                    //资源总大小
                    var resSize = 0L
                    downloadOverProgress.forEach { progress ->
                        (progress.value?.first)?.let { downloadedSize += it }
                        (progress.value?.second)?.let { resSize += it }
                    }
                    // Until every task has reported, the denominator is the declared downloadSize;
                    // afterwards it is the larger of the reported totals and downloadSize. E.g.
                    // downloadSize 1000 with 300 bytes received gives 0.3; once totals 600+500 are
                    // known and 900 bytes have arrived, 900/1100 ≈ 0.82.
                    val percent =
                        (downloadedSize / (if (downloadOverProgress.size == queueTasks.size) maxOf(
                            resSize,
                            downloadSize.toLong()
                        ) else downloadSize.toLong()).toDouble()).toFloat()
                    // Values above 1 are dropped rather than clamped; with downloadSize 0 the
                    // quotient is NaN or infinity and is dropped too.
                    if (percent <= 1f) {
                        downloadProgress.invoke(percent)
                    }
                }
            }

            override fun error(task: BaseDownloadTask?, e: Throwable?) {
                super.error(task, e)
                task?.toString()?.logE("downloadSpineResource error")
                if (task != null) {
                    // A failed URL counts as zero bytes with an empty file list, so it still
                    // counts toward completion.
                    downloadOverProgress[task.url] = 0 to 0
                    downloadResults[task.url] = ArrayList()
                    // The callback fires only when every task, failed or completed, has an entry.
                    if (queueTasks.size == downloadResults.size && completedNotified.compareAndSet(false, true)) {
                        completedCall.invoke(downloadResults)
                    }
                }
            }

            override fun completed(task: BaseDownloadTask?) {
                task?.toString()?.logE("downloadSpineResource completed")
                // Throws if the library passes a null task.
                task!!
                // Archives in the cache folder are unzipped next to themselves, into a folder
                // named after the path up to the last dot, e.g. ".../abc.zip" becomes ".../abc".
                if (task.targetFilePath.contains(PATH_LIVE_SPINE_CACHE)) {
                    val filePath = task.targetFilePath.substring(
                        0,
                        task.targetFilePath.lastIndexOf(".")
                    )
                    val zipResult = ZipUtils.unzipFile(task.targetFilePath, filePath)
                    zipResult.toString().logE("downloadSpineResource completed")
                    // A null unzip result is stored as an empty list, which downloadAssets treats
                    // as a failed URL.
                    downloadResults[task.url] = zipResult ?: ArrayList()
                } else {
                    // Outside the cache folder, the downloaded file itself is the result.
                    downloadResults[task.url] = ArrayList<File>().apply {
                        add(File(task.targetFilePath))
                    }
                }
                // The same completion check as in error, since either callback may record the last
                // result.
                if (queueTasks.size == downloadResults.size && completedNotified.compareAndSet(false, true)) {
                    completedCall.invoke(downloadResults)
                }
            }
        }

        //队列队列去下载文件
        FileDownloadQueueSet(fileDownloadListener).apply {
            // Each task is retried automatically once.
            this.setAutoRetryTimes(1)
            // Progress callbacks come at least 20 ms apart.
            this.setCallbackProgressMinInterval(20)
            // Callbacks run on the download thread, so the continuation is resumed from there.
            this.setSyncCallback(true)
            // All tasks run in parallel instead of one after another.
            this.downloadTogether(queueTasks)
        }.start()
    }

    /**
     * 获取资源大小,返回除去已下载过的资源大小
     */
    private fun getDownloadAssets(
        accompanyEventEntity: AccompanyEventEntity,
        downloadRes: MutableList<String>,
    ): Int {
        // Walks every behavior content in every group, skipping null lists. E.g. content A has
        // image url1 (200) and scene url2 (50), and content B has scene url2 again: downloadRes
        // becomes [url1, url2] and the total is 250.
        var downloadSize = 0
        accompanyEventEntity.eventBehaviorList.mapNotNull { it.behaviorGroupList }.forEach {
            it.mapNotNull { it.behaviorContentList }.forEach {
                it.forEach {
                    // 静态资源
                    downloadSize += it.imageAnimaResourceInfo.zipAssetCacheCheck(downloadRes)
                    // 特效资源
                    downloadSize += it.sceneAnimaResourceInfo.zipAssetCacheCheck(downloadRes)
                    // 人物/特效
                    downloadSize += it.prospectAnimaResourceInfo.zipAssetCacheCheck(downloadRes)
                }
            }
        }
        return downloadSize
    }

    /**
     * 验证资源包的缓存，返回所需要下载的资源大小
     */
    private fun AnimaResourceInfo?.zipAssetCacheCheck(downloadRes: MutableList<String>): Int {
        // A null info or a blank URL adds nothing.
        if (this != null && !this.resourceUrl.isNullOrEmpty()) {
            // Checks the cache folder for an md5-named file matching resourceCode; a false result
            // means the archive must be downloaded.
            if (!AssetCheckUtils.zipAssetCacheCheck(
                    downloadLink = this.resourceUrl,
                    md5 = this.resourceCode,
                    cacheFolderPath = PATH_LIVE_SPINE_CACHE,
                    isMd5Name = true
                )
            ) {
                val downUrl = this.resourceUrl ?: ""
                // A URL already collected adds 0, so shared resources are counted once.
                if (!downloadRes.contains(downUrl)) {
                    downloadRes.add(downUrl)
                    // A missing or non-numeric size counts as 0, which lowers the progress
                    // denominator.
                    val resourceSize = this.resourceSize?.toIntOrNull() ?: 0
                    return resourceSize
                }
            }
        }
        return 0
    }
}
