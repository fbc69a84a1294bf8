/*
 * Wraps the home API's story-chapter requests and the download of chapter spine animation
 * resources. Each request method puts its arguments into a parameter map and returns the Flow that
 * getApiHome() gives back. The download path works in steps: getDownloadAnimationResources drops
 * resources already in the spine cache. The callback downloadSpineResource then runs one parallel
 * FileDownloader queue and gathers unzipped files per resource until every resource has a result.
 * The suspend overload turns that callback into a coroutine result. The fileDownloadListener field
 * links each started download to downloadPause, which the suspend overload calls when the
 * coroutine is cancelled.
 */
package com.evbero.home.pkg.repository

import com.evbero.common.ext.util.logE
import com.evbero.common.network.entity.ApiResponse
import com.evbero.common.utils.asset.AssetCheckUtils
import com.evbero.home.pkg.entity.story.ChapterAwardEntity
import com.evbero.home.pkg.entity.story.ChapterReviewEntity
import com.evbero.home.pkg.entity.story.StoryChapterDetailEntity
import com.evbero.home.pkg.entity.story.UnlockChapterConditionsEntity
import com.evbero.home.pkg.entity.story.spine.ChapterChoosePagedEntity
import com.evbero.home.pkg.entity.story.spine.ChapterCompleteEntity
import com.evbero.home.pkg.entity.story.spine.SpineAnimationResource
import com.evbero.home.pkg.entity.story.spine.SpineStoryChapterDetailEntity
import com.evbero.home.pkg.network.getApiHome
import com.evbero.spine_libgdx.base.adapter.ChapterSpineAdapter.Companion.PATH_CHAPTER_SPINE_CACHE
import com.liulishuo.filedownloader.BaseDownloadTask
import com.liulishuo.filedownloader.FileDownloadListener
import com.liulishuo.filedownloader.FileDownloadQueueSet
import com.liulishuo.filedownloader.FileDownloadSampleListener
import com.liulishuo.filedownloader.FileDownloader
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.suspendCancellableCoroutine
import java.io.File
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.coroutines.resumeWithException

class TheaterRepository {

    /**
     * Sends the page number and page size as the "current" and "size" entries of the request map.
     */
    fun getStoryChapterPage2(current: Int, size: Int): Flow<ApiResponse<ChapterChoosePagedEntity>> {
        return getApiHome().getStoryChapterPage2(
            mutableMapOf(
                "current" to current,
                "size" to size,
            ),
        )
    }

    fun getStoryChapterDetailById(id: Long): Flow<ApiResponse<StoryChapterDetailEntity>> {
        return getApiHome().getStoryChapterDetailById(
            mutableMapOf(
                "id" to id,
            ),
        )
    }

    fun getStoryChapterSpineDetailById(id: Long): Flow<ApiResponse<SpineStoryChapterDetailEntity>> {
        return getApiHome().getStoryChapterSpineDetailById(
            mutableMapOf(
                "id" to id,
            ),
        )
    }

    fun getChapterReviewList(chapterId: Long): Flow<ApiResponse<ChapterReviewEntity>> {
        return getApiHome().getChapterReviewList(
            mutableMapOf(
                "chapterId" to chapterId,
            ),
        )
    }

    @Deprecated(
        message = "1.1.0 废弃",
        replaceWith = ReplaceWith("updateUserReadChapterSegmentStage(chapterId,stageId)")
    )
    fun updateUserReadChapterSegment(chapterId: Long, segmentId: Long): Flow<ApiResponse<Boolean>> {
        return getApiHome().updateUserReadChapterSegment(
            mutableMapOf(
                "chapterId" to chapterId,
                "segmentId" to segmentId,
            ),
        )
    }

    fun updateUserReadChapterSegmentStage(chapterId: Long, stageId: Long): Flow<ApiResponse<Boolean>> {
        return getApiHome().updateUserReadChapterSegmentStage(
            mutableMapOf(
                "chapterId" to chapterId,
                "stageId" to stageId,
            ),
        )
    }

    @Deprecated(
        message = "1.1.0 废弃",
        replaceWith = ReplaceWith("completeChapterRead")
    )
    fun receiveChapterAward(chapterId: Long): Flow<ApiResponse<ChapterAwardEntity>> {
        return getApiHome().receiveChapterAward(
            mutableMapOf(
                "chapterId" to chapterId,
            ),
        )
    }

    fun completeChapterRead(chapterId: Long): Flow<ApiResponse<ChapterCompleteEntity>> {
        return getApiHome().completeChapterRead(
            mutableMapOf(
                "chapterId" to chapterId,
            ),
        )
    }

    /**
     * Unlike the neighbouring chapter calls, the chapter id goes under the key "id" here, not
     * "chapterId".
     */
    fun getUnlockChapter(chapterId: Long): Flow<ApiResponse<UnlockChapterConditionsEntity>> {
        return getApiHome().getUnlockChapter(
            mutableMapOf(
                "id" to chapterId,
            ),
        )
    }

    fun updateUserChapterRead(type: Int): Flow<ApiResponse<Boolean>> {
        return getApiHome().updateUserChapterRead(
            mutableMapOf(
                "type" to type,
            )
        )
    }

    fun getUserChapterReadInfo(): Flow<ApiResponse<Int>> {
        return getApiHome().getUserChapterReadInfo()
    }

    //region spine资源下载相关
    private var fileDownloadListener: FileDownloadListener? = null
    /**
     * Sets fileDownloadListener each time it is called, so downloadPause affects only the latest
     * batch. completedCall is called at most once, and only after every resource has an entry. A
     * failed resource maps to an empty list. With an empty downloadInfo no task is queued and
     * completedCall is never called.
     */
    fun downloadSpineResource(
        downloadInfo: List<SpineAnimationResource>,
        progress: ((Float) -> Unit)? = null,
        completedCall: ((Map<SpineAnimationResource, List<File>>) -> Unit),
    ) {
        // The batch counts as finished when this map's size equals downloadInfo.size. If
        // downloadInfo holds two equal resources, the map has fewer keys than the list and that
        // size is never reached.
        val resultUnzipAssets =
            ConcurrentHashMap<SpineAnimationResource, List<File>>(downloadInfo.size)

        val resultProgress =
            ConcurrentHashMap<BaseDownloadTask, Float>(downloadInfo.size)

        // Both error and completed can be the callback that fills the map. compareAndSet lets only
        // the first of them that sees a full map deliver the result.
        val delivered = AtomicBoolean(false)

        fileDownloadListener = object : FileDownloadSampleListener() {
            override fun paused(task: BaseDownloadTask?, soFarBytes: Int, totalBytes: Int) {
                super.paused(task, soFarBytes, totalBytes)
                task?.toString()?.logE("downloadSpineResource paused")
            }

            override fun progress(task: BaseDownloadTask?, soFarBytes: Int, totalBytes: Int) {
                super.progress(task, soFarBytes, totalBytes)
                if (progress != null) {
                    task?.let {
                        // Float division, so a totalBytes of zero gives NaN or Infinity instead of
                        // throwing.
                        resultProgress[it] = soFarBytes.toFloat() / totalBytes
                        // An average is reported only once every task has reported at least once.
                        // Example: three tasks at 0.5, 1.0 and 0.0 report 1.5 / 3 = 0.5.
                        if (resultProgress.size == downloadInfo.size) {
                            var total = 0F
                            for (entry in resultProgress.entries) {
                                total += entry.value
                            }
                            progress.invoke(total / resultProgress.size)
                        }
                    }
                }
            }

            override fun error(task: BaseDownloadTask?, e: Throwable?) {
                super.error(task, e)
                task?.toString()?.logE("downloadSpineResource error")
                task?.let {
                    // The tag set while building the task carries the resource back into the
                    // callback.
                    val resource = it.tag as SpineAnimationResource
                    //修改下载后 汇总 中的进度
                    resultProgress[it] = 0F
                    /**
                     * downloadSpineResource
                     * 动画资源下载 解压
                     * 下载部分失败 返回空集合
                     */
                    resultUnzipAssets[resource] = mutableListOf()
                    // The failed resource still counts toward completion, so the batch can finish
                    // even when some downloads fail.
                    if (downloadInfo.size == resultUnzipAssets.size && delivered.compareAndSet(false, true)) {
                        completedCall.invoke(resultUnzipAssets)
                    }
                }

            }

            override fun completed(task: BaseDownloadTask?) {
                task?.toString()?.logE("downloadSpineResource completed")
                // task is asserted non-null here, unlike in the other callbacks.
                task!!.let {
                    val resource = it.tag as SpineAnimationResource
                    // Unzips the downloaded file into the spine cache under the resource's code. A
                    // null resourceCode makes the non-null assertion throw inside this callback.
                    val unzipAsset = AssetCheckUtils.unZipAsset(
                        File(task.targetFilePath),
                        resource.resourceCode!!,
                        PATH_CHAPTER_SPINE_CACHE
                    )
                    unzipAsset.toString().logE("downloadSpineResource completed")
                    /**
                     * downloadSpineResource
                     * 动画资源下载 解压
                     * 正常下载后缓存文件列表
                     */
                    resultUnzipAssets[resource] = unzipAsset
                    // Same completion check as in error, so whichever task finishes last delivers
                    // the whole map.
                    if (downloadInfo.size == resultUnzipAssets.size && delivered.compareAndSet(false, true)) {
                        completedCall.invoke(resultUnzipAssets)
                    }
                }
            }

        }

        // One listener serves every task in the queue, and the task tags tell the resources apart.
        val queueSet = FileDownloadQueueSet(fileDownloadListener)

        val downloadTasks = mutableListOf<BaseDownloadTask>()
        for (down in downloadInfo) {
            val download = FileDownloader.getImpl()
                .create(down.resourceUrl)
                .setPath(PATH_CHAPTER_SPINE_CACHE, true)
                .setTag(down)

            downloadTasks.add(download)
        }



        // Retries each task once. Progress callbacks come at most every 20 ms, and they run
        // synchronously on the download thread. So progress and completedCall are invoked on that
        // thread, not on the main thread.
        queueSet.apply {
            this.setAutoRetryTimes(1)
            this.setCallbackProgressMinInterval(20)
            this.setSyncCallback(true)
        }
        // downloadTogether starts the tasks in parallel rather than one after another.
        queueSet.downloadTogether(downloadTasks)
        queueSet.start()
    }

    /**
     * Pauses the tasks bound to the most recent listener. Does nothing if no download has started.
     */
    fun downloadPause() {
        fileDownloadListener?.let {
            FileDownloader.getImpl().pause(it)
        }
    }

    /**
     * Returns the map of resource to unzipped files. Resumes with an exception only when every
     * resource failed, while partial failures come back as empty lists in the map.
     */
    suspend fun downloadSpineResource(
        downloadInfo: List<SpineAnimationResource>,
        progress: ((Float) -> Unit)? = null,
    ): Map<SpineAnimationResource, List<File>> = suspendCancellableCoroutine { cancellableContinuation ->
        if (downloadInfo.isEmpty()) {
            cancellableContinuation.resume(emptyMap<SpineAnimationResource, List<File>>()) {}
            return@suspendCancellableCoroutine
        }
        // Cancelling the coroutine pauses the running downloads through the shared listener.
        cancellableContinuation.invokeOnCancellation {
            downloadPause()
        }
        downloadSpineResource(
            downloadInfo,
            progress,
        ) {
            // Results that arrive after cancellation are dropped.
            if (cancellableContinuation.isCancelled) {
                return@downloadSpineResource
            }
            // Example: with two resources where one unzipped to files and one failed, the map is
            // returned. If both fail, a NullPointerException is thrown to the caller.
            if (!it.any { than ->
                    than.value.isNotEmpty()
                }) {
                cancellableContinuation.resumeWithException(
                    NullPointerException("All Spine resource null")
                )
                return@downloadSpineResource
            }
            cancellableContinuation.resume(it) {
            }
        }
    }

    /**
     * getDownloadAnimationResources
     * 获取没被缓存的动画资源
     *
     * @param animationResources List<SpineAnimationResource>
     * @return List<SpineAnimationResource>
     */
    fun getDownloadAnimationResources(animationResources: List<SpineAnimationResource>): List<SpineAnimationResource> {
        // Keeps only resources that have both a URL and a code and that fail the cache check.
        // Resources missing either field are left out and never downloaded.
        return animationResources.mapNotNull {
            if (it.resourceUrl != null && it.resourceCode != null) {
                if (!AssetCheckUtils.zipAssetCacheCheck(
                        it.resourceUrl,
                        it.resourceCode,
                        PATH_CHAPTER_SPINE_CACHE,
                        true
                    )
                ) {
                    it
                } else null
            } else null
        }
    }
    //endregion
}
