/*
 * Drives three stacked Spine layers (background, character, foreground) and a loading animation in
 * a libGDX adapter. Each layer is built from a named folder under the app cache path and kept in
 * its own three-entry LRU cache keyed by that full path. Layers are assigned through setters that
 * pass the new data to setAdaptation, give it a 0.3 default mix and clear the outgoing state's
 * animations. Only loadBackground assigns its result to a layer; the other loaders just hand data
 * to the callback. render advances every present layer, then draws them back to front in one
 * batch.
 */
package com.evbero.spine_libgdx.base.adapter

import com.badlogic.gdx.Gdx
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.PathUtils
import com.evbero.common.asm.timelog.TimeLog
import com.evbero.spine_libgdx.base.SpineData
import com.evbero.spine_libgdx.base.SpineUtils
import com.evbero.spine_libgdx.base.cache.LruSpineDataCache

class LiveSpineAdapter: BaseSpineAdapter() {

    companion object {
        val PATH_LIVE_SPINE_CACHE = "${PathUtils.getInternalAppCachePath()}/spine/live"
    }

    /**
     * The old state is emptied before the field is replaced, because afterwards it can no longer
     * be reached. canPlayTalkingAnim goes back to null on every assignment.
     */
    var backgroundSpine: SpineData? = null
        set(value) {
            setAdaptation(value)
            value?.state?.data?.defaultMix = 0.3f
            canPlayTalkingAnim = null
            field?.state?.setEmptyAnimations(0f)
            field = value
        }

    /**
     * Holds at most 3 background entries; it is created lazily on first use.
     */
    protected val backgroundCache by lazy {
        LruSpineDataCache(3)
    }

    var characterSpine: SpineData? = null
        set(value) {
            setAdaptation(value)
            value?.state?.data?.defaultMix = 0.3f
            canPlayTalkingAnim = null
            field?.state?.setEmptyAnimations(0f)
            field = value
        }

    var canPlayTalkingAnim: Boolean? = null

    protected val characterCache by lazy {
        LruSpineDataCache(3)
    }

    /**
     * Unlike the other setters, this one empties only track 0 of the old state and leaves
     * canPlayTalkingAnim untouched.
     */
    var foregroundSpine: SpineData? = null
        set(value) {
            setAdaptation(value)
            value?.state?.data?.defaultMix = 0.3f
            field?.state?.setEmptyAnimation(0, 0f)
            field = value
        }
    protected val foregroundCache by lazy {
        LruSpineDataCache(3)
    }

    /**
     * Built once and reused; loadingSpineCreate stays true while a creation is pending so that a
     * second one is not started.
     */
    internal var loadingSpine: SpineData? = null
    private var loadingSpineCreate: Boolean = false
    internal var mLoadingCall: ((SpineData?) -> Unit)? = null

    // Incremented on each background request; a posted creation applies only if it is still the latest.
    @Volatile
    private var backgroundLoadId = 0

    fun loadBackground(fileDirName: String, next: ((SpineData?) -> Unit)? = null) {
        val cache = backgroundCache
        // If call A takes id 1 and call B takes id 2 before A's folder finishes loading, A's
        // result is still cached but A returns without calling next or assigning.
        val loadId = ++backgroundLoadId
        val cacheKey = "${PATH_LIVE_SPINE_CACHE}/$fileDirName"
        val data = cache.get(cacheKey)
        if (data != null) {
            next?.invoke(data)
            // This guard stops the setter from running again on the same data, which would empty
            // its running animations.
            if (backgroundSpine != data) {
                backgroundSpine = data
            }
        } else {
            // Builds the spine from the atlas and skeleton files in the cached folder, null if missing
            SpineUtils.createSpineDataByFolderPath(cacheKey) { data ->
                data?.let {
                    // The result is cached even when the request is stale, so a later request for
                    // the same folder hits the cache.
                    cache.put(cacheKey, it)
                }
                if (loadId != backgroundLoadId) return@createSpineDataByFolderPath
                next?.invoke(data)
                if (backgroundSpine != data) {
                    backgroundSpine = data
                }
            }
        }
    }

    fun loadCharacter(fileDirName: String, next: ((SpineData?) -> Unit)? = null) {
        val cache = characterCache
        val cacheKey = "${PATH_LIVE_SPINE_CACHE}/$fileDirName"
        val data = cache.get(cacheKey)
        if (data != null) {
            next?.invoke(data)
        } else {
            // There is no load id here, so every pending request calls back in completion order,
            // even when it has been superseded.
            SpineUtils.createSpineDataByFolderPath(cacheKey) { data ->
                data?.let {
                    cache.put(cacheKey, it)
                }
                next?.invoke(data)
            }
        }
    }

    fun loadForeground(fileDirName: String, next: ((SpineData?) -> Unit)? = null) {
        val cache = foregroundCache
        val cacheKey = "${PATH_LIVE_SPINE_CACHE}/$fileDirName"
        val data = cache.get(cacheKey)
        if (data != null) {
            next?.invoke(data)
        } else {
            SpineUtils.createSpineDataByFolderPath(cacheKey) { data ->
                data?.let {
                    cache.put(cacheKey, it)
                }
                next?.invoke(data)
            }
        }
    }

    /**
     * Character and foreground are cleared first. While a creation is pending, each call replaces
     * mLoadingCall, so only the latest callback receives the result.
     */
    @TimeLog
    fun loadingSpine(call: (SpineData?) -> Unit) {
        characterSpine = null
        foregroundSpine = null
        mLoadingCall = call
        if (loadingSpine != null) {
            call(loadingSpine)
            mLoadingCall = null
            return
        }
        if (loadingSpineCreate) {
            return
        }
        loadingSpineCreate = true
        val dirJsonPath = "loading/live_loading/live_loading.json"
        val dirAtlasPath = "loading/live_loading/live_loading.atlas"
        val atlasFile = Gdx.files.internal(dirAtlasPath)
        val jsonFile = Gdx.files.internal(dirJsonPath)
        // Creation runs on the render thread. The callback fires even when the result is null, and
        // it is not cleared afterwards.
        Gdx.app.postRunnable {
            val data = SpineUtils.createSpine(atlasFile, jsonFile)
            data?.let {
                loadingSpine = it
            }
            loadingSpineCreate = false
            mLoadingCall?.invoke(data)
        }
    }

    /**
     * All states advance before any drawing starts. The draw order puts the foreground on top, and
     * the batch opens only if at least one layer exists.
     */
    override fun render() {
        super.render()
        try {
            backgroundSpine?.run {
                state.update(Gdx.graphics.deltaTime)
                state.apply(skeleton)
                skeleton.updateWorldTransform()
            }
            characterSpine?.run {
                state.update(Gdx.graphics.deltaTime)
                state.apply(skeleton)
                skeleton.updateWorldTransform()
            }
            foregroundSpine?.run {
                state.update(Gdx.graphics.deltaTime)
                state.apply(skeleton)
                skeleton.updateWorldTransform()
            }
            if (backgroundSpine != null || characterSpine != null || foregroundSpine != null) {
                batch.begin()
                backgroundSpine?.run {
                    renderer.draw(batch, skeleton)
                }
                characterSpine?.run {
                    renderer.draw(batch, skeleton)
                }
                foregroundSpine?.run {
                    renderer.draw(batch, skeleton)
                }
                batch.end()
            }
        } catch (e: Exception) {
            e.printStackTrace()
            LogUtils.e(e)
            // Ending an open batch here keeps the next frame's batch.begin from failing because
            // drawing is already in progress.
            if (batch.isDrawing) {
                batch.end()
            }
        }
    }

    /**
     * Atlases are freed only for the current layers and the loading spine; all three caches are
     * then emptied.
     */
    override fun dispose() {
        super.dispose()
        backgroundSpine?.atlas?.dispose()
        characterSpine?.atlas?.dispose()
        foregroundSpine?.atlas?.dispose()
        loadingSpine?.atlas?.dispose()
        backgroundCache.evictAll()
        characterCache.evictAll()
        foregroundCache.evictAll()
    }
}
