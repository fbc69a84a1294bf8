/*
 * Draws up to three Spine layers (background, character and foreground), stacked back to front
 * after the base adapter renders, and loads each layer's skeleton and atlas from a folder under
 * the app's cache directory. Each load call first checks a per-layer cache keyed by the full
 * folder path. On a miss it scans the folder for a skeleton file and an atlas, then builds the
 * SpineData in a runnable posted to the libGDX render thread and caches it. Only background loads
 * assign their layer and drop the results of superseded requests; character and foreground loads
 * just hand the result to the callback. Assigning a layer empties the outgoing layer's animations.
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
import com.evbero.spine_libgdx.base.setAnimation
import java.io.FileFilter

class AccompanySpineAdapter : BaseSpineAdapter(true) {
    /**
     * Cache keys are PATH_LIVE_SPINE_CACHE plus "/" plus the folder name, and the three caches are
     * built with sizes 3, 2 and 3.
     */
    protected val backgroundCache by lazy { LruSpineDataCache(3) }
    protected val characterCache by lazy { LruSpineDataCache(2) }
    protected val foregroundCache by lazy { LruSpineDataCache(3) }
    
    /**
     * The setter adapts the incoming data and gives it a 0.3 second default mix between
     * animations. It then sets every track of the outgoing data to an empty animation with no mix
     * time. Assigning the same instance again would empty its own animations, so the loaders
     * compare before assigning.
     */
    var backgroundSpine: SpineData? = null
        set(value) {
            setAdaptation(value)
            value?.state?.data?.defaultMix = 0.3f
            field?.state?.setEmptyAnimations(0f)
            field = value
        }
    
    var characterSpine: SpineData? = null
        set(value) {
            setAdaptation(value)
            value?.state?.data?.defaultMix = 0.3f
            field?.state?.setEmptyAnimations(0f)
            field = value
        }
    
    /**
     * Unlike the other two layers, only track 0 of the outgoing foreground is emptied.
     */
    var foregroundSpine: SpineData? = null
        set(value) {
            setAdaptation(value)
            value?.state?.data?.defaultMix = 0.3f
            field?.state?.setEmptyAnimation(0,0f)
            field = value
        }
    
    /**
     * All three layers advance by the frame delta and pose their skeletons before any drawing
     * happens. They are then drawn in one batch in background, character, foreground order, so
     * later layers cover earlier ones.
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
            
            // The batch is opened only when at least one layer is set.
            if (backgroundSpine != null || characterSpine != null || foregroundSpine!=null) {
                batch.begin()
                backgroundSpine?.let {
                    renderer.draw(batch, it.skeleton)
                }
                characterSpine?.let {
                    renderer.draw(batch, it.skeleton)
                }

                foregroundSpine?.let {
                    renderer.draw(batch, it.skeleton)
                }
                batch.end()
            }
            
        } catch (e: Exception) {
            e.printStackTrace()
            LogUtils.e(e)
            // An exception between begin and end would leave the batch drawing; ending it here
            // lets the next frame's begin call succeed.
            if (batch.isDrawing) {
                batch.end()
            }
        }
    }
    
    /**
     * Counts background requests. Each call takes the next number, and a posted build only shows
     * its result if its number is still the latest. Example: requests for a then b get ids 1 and
     * 2; when a's build runs, 1 != 2, so a is cached but neither passed to next nor shown.
     */
    @Volatile
    private var backgroundLoadId = 0

    /**
     * 加载背景
     */
    fun loadBackground(fileDirName: String, next: ((SpineData?) -> Unit)? = null) {
        // This is incremented even on a cache hit, so a hit also makes any pending build stale.
        val loadId = ++backgroundLoadId
        val spineData = backgroundCache[PATH_LIVE_SPINE_CACHE + "/" + fileDirName]
        if (spineData != null) {
            // next runs before the assignment, so the callback still sees the previous
            // backgroundSpine set.
            next?.invoke(spineData)
            if (backgroundSpine != spineData) {
                backgroundSpine = spineData
            }
        }
        else {
            // skip macOS archive metadata folders
            val files = FileUtils.listFilesInDirWithFilter(
                    FileUtils.getFileByPath(PATH_LIVE_SPINE_CACHE + "/" + fileDirName),
                    FileFilter { !it.absolutePath.contains("__MACOSX") }, true)

            // files1 takes the skeleton (.json or .skel) and files2 the atlas; if several files
            // match, the one listed last wins. A missing folder leaves files null and both handles
            // unset.
            var files1: FileHandle? = null
            var files2: FileHandle? = null
            run lit@{
                files?.forEach {
                    if (it.isFile) {
                        if (it.name.endsWith(".json")) {
                            files1 = Gdx.files.absolute(it.absolutePath)
                        }
                        else if (it.name.endsWith(".skel")) {
                            files1 = Gdx.files.absolute(it.absolutePath)
                        }
                        else if (it.name.endsWith(".atlas")) {
                            files2 = Gdx.files.absolute(it.absolutePath)
                        }
                    }
                }
                // Without a skeleton or an atlas, the callback gets null and the background is
                // cleared; return@lit leaves only the run block.
                files1 ?: run {
                    next?.invoke(null)
                    if (backgroundSpine != null) {
                        backgroundSpine = null
                    }
                    return@lit
                }
                files2 ?: run {
                    next?.invoke(null)
                    if (backgroundSpine != null) {
                        backgroundSpine = null
                    }
                    return@lit
                }
                // The build runs later on the render thread via postRunnable, after this method
                // has returned, so creating the data happens on the thread that draws it.
                Gdx.app.postRunnable {
                    val spine = SpineUtils.createSpine(files2!!, files1!!)
                    // A null result is not cached, so a later request for the same folder scans
                    // and builds again.
                    spine?.let {
                        backgroundCache.put("$PATH_LIVE_SPINE_CACHE/$fileDirName", it)
                    }
                    // A load superseded by a newer request is cached but not shown.
                    if (loadId != backgroundLoadId) return@postRunnable
                    next?.invoke(spine)
                    if (backgroundSpine != spine) {
                        backgroundSpine = spine
                    }
                }
            }
        }
    }
    
    /**
     * 加载人物
     */
    fun loadCharacter(fileDirName: String, next: ((SpineData?) -> Unit)? = null) {
        // Unlike loadBackground, character loads never assign characterSpine and carry no request
        // id. Every posted build reports to next in the order the builds run, and the caller
        // decides what to show.
        val spineData = characterCache[PATH_LIVE_SPINE_CACHE + "/" + fileDirName]
        
        if (spineData != null) {
            next?.invoke(spineData)
        }
        else {
            // skip macOS archive metadata folders
            val files = FileUtils.listFilesInDirWithFilter(
                    FileUtils.getFileByPath(PATH_LIVE_SPINE_CACHE + "/" + fileDirName),
                    FileFilter { !it.absolutePath.contains("__MACOSX") }, true)
            var files1: FileHandle? = null
            var files2: FileHandle? = null
            run lit@{
                files?.forEach {
                    if (it.isFile) {
                        if (it.name.endsWith(".json")) {
                            files1 = Gdx.files.absolute(it.absolutePath)
                        }
                        else if (it.name.endsWith(".skel")) {
                            files1 = Gdx.files.absolute(it.absolutePath)
                        }
                        else if (it.name.endsWith(".atlas")) {
                            files2 = Gdx.files.absolute(it.absolutePath)
                        }
                    }
                }
                files1 ?: run { next?.invoke(null); return@lit }
                files2 ?: run { next?.invoke(null); return@lit }
                Gdx.app.postRunnable {
                    val spine = SpineUtils.createSpine(files2!!, files1!!)
                    spine?.let {
                        characterCache.put("$PATH_LIVE_SPINE_CACHE/$fileDirName", it)
                    }
                    next?.invoke(spine)
                }
            }
        }
    }
    
    /**
     * 加载前景
     */
    fun loadForeground(fileDirName: String, next: ((SpineData?) -> Unit)? = null) {
        // This follows the same flow as loadCharacter but uses foregroundCache; the result is only
        // passed to next.
        val spineData = foregroundCache[PATH_LIVE_SPINE_CACHE + "/" + fileDirName]
        if (spineData != null) {
            next?.invoke(spineData)
        }
        else {
            // skip macOS archive metadata folders
            val files = FileUtils.listFilesInDirWithFilter(
                    FileUtils.getFileByPath(PATH_LIVE_SPINE_CACHE + "/" + fileDirName),
                    FileFilter { !it.absolutePath.contains("__MACOSX") }, true)
            var files1: FileHandle? = null
            var files2: FileHandle? = null
            run lit@{
                files?.forEach {
                    if (it.isFile) {
                        if (it.name.endsWith(".json")) {
                            files1 = Gdx.files.absolute(it.absolutePath)
                        }
                        else if (it.name.endsWith(".skel")) {
                            files1 = Gdx.files.absolute(it.absolutePath)
                        }
                        else if (it.name.endsWith(".atlas")) {
                            files2 = Gdx.files.absolute(it.absolutePath)
                        }
                    }
                }
                files1 ?: run { next?.invoke(null); return@lit }
                files2 ?: run { next?.invoke(null); return@lit }
                Gdx.app.postRunnable {
                    val spine = SpineUtils.createSpine(files2!!, files1!!)
                    spine?.let {
                        foregroundCache.put("$PATH_LIVE_SPINE_CACHE/$fileDirName", it)
                    }
                    next?.invoke(spine)
                }
                
            }
        }
    }
    
    @TimeLog
    fun loadingSpine(ani: String? = null, call: (SpineData?) -> Unit) {
        // Clearing these layers first empties their animations through the setters before the
        // loading animation is built.
        characterSpine = null
        foregroundSpine = null
        // The callback is stored in a field and read only when the runnable runs. If this is
        // called again before then, every pending build reports to the newest callback.
        mLoadingCall = call
        // 人物
        "loading/accompany/jiazai".let {
            "$it.json".let { j ->
                "$it.atlas".let { a ->
                    Gdx.files.internal(j).let { jf ->
                        Gdx.files.internal(a).let { af ->
                            Gdx.app.postRunnable {
                                // The data is built from bundled internal assets and is not
                                // cached, so each call builds a new SpineData. When ani is given,
                                // it is set looping on the new data.
                                val spine = SpineUtils.createSpine(af, jf)
                                spine?.let {
                                    if (ani != null) {
                                        it.setAnimation(ani, true)
                                    }
                                }
                                mLoadingCall?.invoke(spine)
                            }
                        }
                    }
                }
            }
        }
    }
    
    private var mLoadingCall: ((SpineData?) -> Unit)? = null
    
    /**
     * 销毁资源
     */
    override fun dispose() {
        // Only the atlases of the spines currently assigned are disposed here; the caches are then
        // cleared with evictAll.
        super.dispose()
        backgroundSpine?.atlas?.dispose()
        characterSpine?.atlas?.dispose()
        foregroundSpine?.atlas?.dispose()
        backgroundCache.evictAll()
        characterCache.evictAll()
        foregroundCache.evictAll()
    }
    
    companion object {
        /**
         * This is the root of all layer folders; every cache key and folder lookup uses this
         * prefix plus "/" plus the folder name.
         */
        val PATH_LIVE_SPINE_CACHE = "${PathUtils.getInternalAppCachePath()}/spine/live"//自定义路径
    }
}
