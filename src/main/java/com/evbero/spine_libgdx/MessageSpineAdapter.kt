/*
 * Draws one extra "live" Spine on top of what the parent adapter renders, loaded from a
 * subdirectory of PATH_CHAPTER_SPINE_CACHE and kept in an LRU cache keyed by that directory path.
 * loadLiveSpine scans the directory for a skeleton file and an atlas, then builds the SpineData
 * inside Gdx.app.postRunnable so creation runs on the render thread. A request counter lets only
 * the newest call assign liveSpine, and every assignment passes through setAdaptation.
 */
package com.evbero.spine_libgdx

import com.badlogic.gdx.Gdx
import com.badlogic.gdx.files.FileHandle
import com.blankj.utilcode.util.FileUtils
import com.blankj.utilcode.util.LogUtils
import com.evbero.common.asm.timelog.TimeLog
import com.evbero.spine_libgdx.base.SpineData
import com.evbero.spine_libgdx.base.SpineUtils
import com.evbero.spine_libgdx.base.adapter.ChapterSpineAdapter
import com.evbero.spine_libgdx.base.cache.LruSpineDataCache
import com.evbero.spine_libgdx.base.clearTrack
import com.evbero.spine_libgdx.base.setAnimation

import java.io.FileFilter

class MessageSpineAdapter: ChapterSpineAdapter() {

    protected val liveSpineCache by lazy {
        LruSpineDataCache(10)
    }
    @Volatile
    private var loadRequest = 0
    var liveSpine: SpineData? = null
        set(value) {
            setAdaptation(value)
            // Gives a 0.3-second crossfade between any two animations that have no explicit mix.
            value?.state?.data?.defaultMix = 0.3F
            field = value
        }

    override fun render() {
        // The live spine is updated and drawn after the parent's frame, so it appears on top.
        super.render()
        try {
            liveSpine?.run {
                state.update(Gdx.graphics.deltaTime);
                state.apply(skeleton);
                skeleton.updateWorldTransform();
            }
            liveSpine?.run {
                batch.begin()
                renderer.draw(batch, skeleton);
                batch.end()
            }
        }catch (e: Exception){
            e.printStackTrace()
            LogUtils.e(e)
            // If drawing threw between begin and end, the batch is closed here; otherwise the next
            // frame's begin would fail because it is still drawing.
            if (batch.isDrawing) {
                batch.end()
            }
        }
    }

    @TimeLog
    fun loadLiveSpine(fileDirName: String, next: ((liveSpine: SpineData?) -> Unit)? = null){
        val path = "${PATH_CHAPTER_SPINE_CACHE}/${fileDirName}"
        // Every call, a cache hit included, bumps the counter. For calls for A then B, requests 1
        // and 2: when A's runnable runs, loadRequest is 2, so A is cached but not shown.
        val request = ++loadRequest
        liveSpineCache.get(path)?.run {
            // On a hit, next runs synchronously on the calling thread, before liveSpine is
            // assigned.
            next?.invoke(this)
            liveSpine = this
            return@loadLiveSpine
        }

        path.let {
            // Skip files extracted into macOS "__MACOSX" metadata folders
            val atlasJsonFiles = FileUtils.listFilesInDirWithFilter(FileUtils.getFileByPath(it), FileFilter { file -> !file.path.contains("__MACOSX") }, true)
            if (atlasJsonFiles != null) {
                var atlasFile: FileHandle? = null
                var jsonFile: FileHandle? = null
                // The scan is recursive; with several candidates, the last listed skeleton file
                // (.json or binary .skel) and the last atlas win.
                for (file in atlasJsonFiles) {
                    if (FileUtils.isFile(file)) {
                        if (file.name.endsWith(".json") || file.name.endsWith(".skel")) {
                            jsonFile = Gdx.files.absolute(file.absolutePath)
                        } else if (file.name.endsWith(".atlas")) {
                            atlasFile = Gdx.files.absolute(file.absolutePath)
                        }
                    }
                }
                if (atlasFile != null && jsonFile != null) {
                    val atlasHandle: FileHandle = atlasFile
                    val jsonHandle: FileHandle = jsonFile
                    Gdx.app.postRunnable {
                        val spine = SpineUtils.createSpine(atlasHandle, jsonHandle)
                        // A null result is not cached, so a later call tries again; if still
                        // current, null is still passed to next and to liveSpine.
                        if (spine != null) {
                            liveSpineCache.put(path, spine)
                        }
                        // A load superseded by a newer call is cached but not shown.
                        if (request != loadRequest) return@postRunnable
                        next?.invoke(spine)
                        liveSpine = spine
                    }
                } else {
                    // Without both files, the callback gets null and the current live spine is
                    // cleared at once.
                    next?.invoke(null)
                    liveSpine = null
                }
            } else {
                // A null listing, such as for a missing directory, is handled the same way.
                next?.invoke(null)
                liveSpine = null
            }
        }
    }

    @TimeLog
    fun playIdleAnimation(animation: String = "idle"){
        val idleAnimationEntry = liveSpine.setAnimation(animation, true)
        // When setAnimation returns no entry, the live spine's track is cleared.
        if (idleAnimationEntry == null) {
            liveSpine.clearTrack()
        }
    }

    fun clearLiveSpine(){
        liveSpine.clearTrack()
        // The setter still runs with null, so setAdaptation receives null.
        liveSpine = null
    }

    override fun dispose() {
        super.dispose()
        // The current live spine's atlas is disposed directly before the cache is emptied.
        liveSpine?.atlas?.dispose()
        liveSpineCache.evictAll()
    }
}
