/*
 * Loads a background and a role Spine skeleton from directories under the app cache path and draws
 * both each frame on the base adapter's batch. A load first checks that slot's LRU cache. On a
 * miss it scans the directory for a skeleton file and an atlas, then posts creation to the libGDX
 * render thread. The result is always cached but is assigned only if no newer load for that slot
 * has started since. Assigning either property resets the outgoing animations, applies
 * setAdaptation, sets the default crossfade and clears canPlayTalkingAnim.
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
import java.io.FileFilter

/**
 * spine渲染器, 背景spine和主角spine渲染
 */
open class ChapterSpineAdapter : BaseSpineAdapter() {
    var bgSpine: SpineData? = null
        set(value) {
            // The outgoing instance may stay in a cache and be reassigned later, so its tracks are
            // emptied with zero mix before it is replaced.
            field?.state?.setEmptyAnimations(0f)

            setAdaptation(value)
            // defaultMix is in seconds, so background animations crossfade over 0.5 s and role
            // animations over 0.3 s.
            value?.state?.data?.defaultMix = 0.5f
            canPlayTalkingAnim = null
            field = value
        }
    var roleSpine: SpineData? = null
        set(value) {
            field?.state?.setEmptyAnimations(0f)

            setAdaptation(value)

            value?.state?.data?.defaultMix = 0.3f
            canPlayTalkingAnim = null
            field = value
        }

    /**
     * Null means undetermined; both setters reset it on every assignment.
     */
    var canPlayTalkingAnim: Boolean? = null

    // Incremented on each load request; a posted creation applies only if it is still the latest.
    @Volatile
    private var bgLoadId = 0
    @Volatile
    private var roleLoadId = 0

    /**
     * loadingSpine also stores into bgSpineCache, so its entry shares these four slots with
     * backgrounds.
     */
    protected val bgSpineCache by lazy { LruSpineDataCache(4) } // 数量
    protected val roleSpineCache by lazy { LruSpineDataCache(5) }


    /**
     * Each skeleton is advanced by the frame delta, posed and given world transforms; the
     * background is drawn before the role, so the role appears on top.
     */
    override fun render() {
        super.render()
        try {
            // Both properties are read once into locals so the null checks and smart casts stay
            // valid for the whole frame.
            val bgSpine = this.bgSpine
            bgSpine?.state?.update(Gdx.graphics.deltaTime)
            bgSpine?.state?.apply(bgSpine.skeleton)
            bgSpine?.skeleton?.updateWorldTransform()

            val roleSpine = this.roleSpine
            roleSpine?.state?.update(Gdx.graphics.deltaTime)
            roleSpine?.state?.apply(roleSpine.skeleton)
            roleSpine?.skeleton?.updateWorldTransform()
            if (bgSpine == null && roleSpine == null) return

            batch.begin()
            if (bgSpine != null) renderer.draw(batch, bgSpine.skeleton)

            if (roleSpine != null) renderer.draw(batch, roleSpine.skeleton)
            batch.end()
        } catch (e: Exception) {
            e.printStackTrace()
            LogUtils.e(e)
            // If an exception occurs after begin, the batch is ended so the next frame's begin
            // does not fail because the batch is still drawing.
            if (batch.isDrawing) batch.end()
        }
    }

    @TimeLog
    fun loadBgSpine(fileDirName: String, next: ((SpineData?) -> Unit)? = null) {
        val cache = bgSpineCache
        // A local extension so that both null and non-null results reach next.
        fun SpineData?.runNext() = next?.invoke(this)
        val key = PATH_CHAPTER_SPINE_CACHE + "/" + fileDirName
        // The id is taken before the cache check, so even a cache hit makes older pending posts
        // stale. Example: A is posted with id 1, then cached B takes id 2; when A's runnable runs,
        // 1 != 2, so A is cached but not shown and its callback is skipped.
        val loadId = ++bgLoadId

        cache.get(key)?.also {
            if (bgSpine != it) bgSpine = it
            it.runNext()
            return
        }

        // 在目录中查找骨骼文件(.json/.skel)和图集文件(.atlas)
        var atlasFile: FileHandle? = null
        var jsonFile: FileHandle? = null
        // The listing is recursive and skips __MACOSX entries; if several files match, the last
        // one listed is kept.
        FileUtils.listFilesInDirWithFilter(
            FileUtils.getFileByPath(key),
            FileFilter { !it.path.contains("__MACOSX") },
            true
        )?.forEach { file ->
            if (FileUtils.isFile(file)) {
                val name = file.name
                if (name.endsWith(".json") || name.endsWith(".skel")) {
                    jsonFile = Gdx.files.absolute(file.absolutePath)
                } else if (name.endsWith(".atlas")) {
                    atlasFile = Gdx.files.absolute(file.absolutePath)
                }
            }
        }

        val atlas = atlasFile
        val json = jsonFile
        if (atlas != null && json != null) {
            Gdx.app.postRunnable {
                // createSpine can return null; if this load is still the latest, that null is
                // assigned and passed to next.
                val new = SpineUtils.createSpine(atlas, json)
                new?.also {
                    cache.put(key, it)
                }

                if (loadId != bgLoadId) return@postRunnable
                if (bgSpine != new) bgSpine = new

                new.runNext()
            }

        } else {
            if (bgSpine != null) bgSpine = null
            next?.invoke(null)
        }
    }

    fun clearBgSpine() {
        bgSpine.clearTrack()
        bgSpine = null
    }

    @TimeLog
    fun loadRoleSpine(fileDirName: String, next: ((SpineData?) -> Unit)? = null) {
        val cache = roleSpineCache
        val loadId = ++roleLoadId
        fun SpineData?.runNext() = next?.invoke(this)
        val key = PATH_CHAPTER_SPINE_CACHE + "/" + fileDirName

        cache.get(key)?.also {
            if (roleSpine != it) roleSpine = it
            it.runNext()
            return
        }

        // 在目录中查找骨骼文件(.json/.skel)和图集文件(.atlas)
        var atlasFile: FileHandle? = null
        var jsonFile: FileHandle? = null
        FileUtils.listFilesInDirWithFilter(
            FileUtils.getFileByPath(key),
            FileFilter { !it.path.contains("__MACOSX") },
            true
        )?.forEach { file ->
            if (FileUtils.isFile(file)) {
                val name = file.name
                if (name.endsWith(".json") || name.endsWith(".skel")) {
                    jsonFile = Gdx.files.absolute(file.absolutePath)
                } else if (name.endsWith(".atlas")) {
                    atlasFile = Gdx.files.absolute(file.absolutePath)
                }
            }
        }

        val atlas = atlasFile
        val json = jsonFile
        if (atlas != null && json != null) {
            Gdx.app.postRunnable {
                val new = SpineUtils.createSpine(atlas, json)
                new?.also {
                    cache.put(key, it)
                }

                if (loadId != roleLoadId) return@postRunnable
                if (roleSpine != new) roleSpine = new

                new.runNext()
            }

        } else {
            if (roleSpine != null) roleSpine = null
            next?.invoke(null)
        }
    }

    /**
     * Loads a fixed internal asset and caches it in bgSpineCache; it never changes bgSpine or a
     * load id. On a hit, call runs immediately; on a miss it runs on the render thread.
     */
    fun loadingSpine(call: (SpineData?) -> Unit) {
        bgSpineCache.get("loading/baoshi/baoshi")?.also {
            call(it)
            return
        }
        val key = "loading/baoshi/baoshi"
        val json = key + ".json"
        val atlas = key + ".atlas"
        val atlasFile = Gdx.files.internal(atlas)
        val jsonFile = Gdx.files.internal(json)

        Gdx.app.postRunnable {
            val spine = SpineUtils.createSpine(atlasFile, jsonFile)
            spine?.also {
                bgSpineCache.put(key, it)
            }
            call(spine)
        }
    }

    fun clearRoleSpine() {
        roleSpine.clearTrack()
        roleSpine = null
    }

    /**
     * Only the atlases of the two current instances are disposed directly before both caches are
     * emptied.
     */
    override fun dispose() {
        super.dispose()
        bgSpine?.atlas?.dispose()
        roleSpine?.atlas?.dispose()
        bgSpineCache.evictAll()
        roleSpineCache.evictAll()
    }

    companion object {
        /**
         * Load keys are this root plus "/" plus the directory name.
         */
        val PATH_CHAPTER_SPINE_CACHE = PathUtils.getInternalAppCachePath() + "/spine/data"
    }
}
