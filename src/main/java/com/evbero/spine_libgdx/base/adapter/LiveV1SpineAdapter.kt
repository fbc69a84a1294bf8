/*
 * Shows one live Spine skeleton on top of whatever the base adapter renders, and loads skeletons
 * by folder name into a seven-entry LRU cache. loadLiveSpine either takes a cached SpineData at
 * once, or scans the folder on the calling thread and builds the skeleton on the render thread.
 * That build is cached and, if no newer request has been made, assigned to liveSpine. Assigning
 * liveSpine goes through its setter, which gives the new skeleton a default mix and clears track 0
 * of the old one. render advances and draws whatever liveSpine holds each frame.
 */
package com.evbero.spine_libgdx.base.adapter

import com.badlogic.gdx.Gdx
import com.badlogic.gdx.files.FileHandle
import com.blankj.utilcode.util.FileUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.PathUtils
import com.evbero.common.asm.timelog.TimeLog
import com.evbero.spine_libgdx.base.SpineData
import com.evbero.spine_libgdx.base.SpineUtils
import com.evbero.spine_libgdx.base.cache.LruSpineDataCache
import com.evbero.spine_libgdx.base.clearTrack
import java.io.File
import java.io.FileFilter

open class LiveV1SpineAdapter : BaseSpineAdapter() {

    companion object {
        val PATH_LIVE_AUDIO_CACHE = "${PathUtils.getInternalAppCachePath()}/audio/data"
    }

    var liveSpine: SpineData? = null
        set(value) {
            // The old value is still in field while the new one is prepared, so the old skeleton's
            // track 0 is emptied with zero mix time before it is replaced; assigning null only
            // clears the old track.
            setAdaptation(value)
            value?.state?.data?.defaultMix = 0.3f
            field?.state?.setEmptyAnimation(0, 0f)
            field = value
        }
    protected val liveSpineCache by lazy {
        // Keys are full folder paths, and the capacity of 7 counts entries because sizeOf is not
        // overridden; the cache disposes the atlas of any entry it drops.
        LruSpineDataCache(7)
    }
    /**
     * Each loadLiveSpine call increments this counter, and a posted build is only shown if no
     * later call has incremented it again; for example, calls A (1) then B (2) before A's build
     * runs leave A cached but not shown.
     */
    @Volatile
    private var loadRequest = 0

    override fun render() {
        super.render()
        try {
            liveSpine?.let {
                // Advance animation time by the frame delta, pose the skeleton, then compute bone
                // world transforms; drawing relies on all three in this order.
                it.state.update(Gdx.graphics.deltaTime)
                it.state.apply(it.skeleton)
                it.skeleton.updateWorldTransform()
            }

            liveSpine?.let {
                batch.begin()
                renderer.draw(batch, it.skeleton)
                batch.end()
            }
        } catch (e: Exception) {
            e.printStackTrace()
            LogUtils.e(e)
            // End a batch left open by the failure, so the next frame's begin does not throw
            // because the batch is still drawing.
            if (batch.isDrawing) {
                batch.end()
            }
        }
    }

    @TimeLog
    fun loadLiveSpine(fileDirName: String, next: ((SpineData?) -> Unit)? = null) {
        val cache = liveSpineCache
        // This is incremented even on a cache hit, so a build still pending from an earlier call
        // will not be shown.
        val request = ++loadRequest
        val path = "${ChapterSpineAdapter.PATH_CHAPTER_SPINE_CACHE}/$fileDirName"
        liveSpineCache[path].let {
            if (it != null) {
                // On a hit the callback runs synchronously on the caller's thread, before
                // liveSpine is switched.
                next?.invoke(it)
                if (liveSpine != it) {
                    liveSpine = it
                }
            } else {
                /*缓存里未命中*/
                val listFiles: MutableList<File>? =
                    fun(): MutableList<File>? {
                        val fileByPath = FileUtils.getFileByPath(path)
                        /*过滤掉__MACOSX目录*/
                        val listFilesInDirWithFilter =
                            FileUtils.listFilesInDirWithFilter(
                                fileByPath,
                                FileFilter { file -> !file.name.contains("__MACOSX") },
                                true
                            )
                        return listFilesInDirWithFilter
                    }()
                listFiles?.let {
                    var fileAtlas: FileHandle? = null
                    var fileJson: FileHandle? = null

                    /* asset内的文件使用Gdx.files.internal()方法*/
                    /* 文件存储于外部存储目录使用Gdx.file.external()方法
                     .*/
                    /*文件存储于外部绝对路径目录使用Gdx.file.absolute()*/
                    it.forEach {
                        // The last match wins: with both a .json and a .skel, or several of
                        // either, the file listed last is kept; both kinds go into fileJson as the
                        // skeleton data.
                        if (FileUtils.isFile(it))
                            when {
                                it.name.endsWith(".json") -> {
                                    fileJson = Gdx.files.absolute(it.absolutePath)
                                }
                                it.name.endsWith(".skel") -> {
                                    fileJson = Gdx.files.absolute(it.absolutePath)
                                }
                                it.name.endsWith(".atlas") -> {
                                    fileAtlas = Gdx.files.absolute(it.absolutePath)
                                }
                            }
                    }

                    val atlasFile = fileAtlas
                    val jsonFile = fileJson
                    if (atlasFile != null && jsonFile != null) {
                        // The SpineData is created on the render thread, so this method returns at
                        // once and next fires later.
                        Gdx.app.postRunnable {
                            val spine = SpineUtils.createSpine(atlasFile, jsonFile)
                            if (spine != null) {
                                // It is cached even when superseded, so repeating the request for
                                // this folder is a hit.
                                cache.put(path, spine)
                            }
                            // A load superseded by a newer call is cached but not shown.
                            if (request != loadRequest) return@postRunnable
                            next?.invoke(spine)
                            if (liveSpine != spine) {
                                liveSpine = spine
                            }
                        }
                        return
                    }

                }

                /*失败回调*/
                next?.invoke(null)
                if (liveSpine != null) {
                    liveSpine = null
                }
            }
        }
    }

    /***
     * 让当前动画播放完后不再循环
     */
    @TimeLog
    fun playIdleAnimation(animation: String = "idle") {
        val currentT = (liveSpine?.state?.getCurrent(0) ?: null)
        // Only track 0's current entry stops looping, so it plays to its end; nothing happens
        // without a skeleton or an active entry.
        currentT?.loop = false
    }

    fun clearLiveSpine() {
        liveSpine.clearTrack()
        // Assigning through the setter also empties the old skeleton's track 0.
        liveSpine = null
    }

    override fun dispose() {
        super.dispose()
        liveSpine?.atlas?.dispose()
        // evictAll calls entryRemoved for every cached entry, which disposes each one's atlas.
        liveSpineCache.evictAll()

    }
}
