/*
 * Keeps loaded Spine skeletons keyed by folder path and disposes each one's atlas when it leaves
 * the cache, whether by eviction, removal, replacement or evictAll. getOrPut answers a hit
 * synchronously. On a miss it scans the folder on the calling thread for an atlas and a .json or
 * .skel file, then builds the SpineData on the libGDX render thread, stores it and hands it to the
 * callback. A miss with no usable files reports null at once.
 */
package com.evbero.spine_libgdx.base.cache

import androidx.collection.LruCache
import com.badlogic.gdx.Gdx
import com.badlogic.gdx.files.FileHandle
import com.blankj.utilcode.util.FileUtils
import com.blankj.utilcode.util.LogUtils
import com.evbero.spine_libgdx.base.SpineData
import com.evbero.spine_libgdx.base.SpineUtils
import com.evbero.spine_libgdx.base.clearTrack
import java.io.File
import java.io.FileFilter

class LruSpineDataCache(size: Int) : LruCache<String, SpineData>(size) {
    override fun entryRemoved(
        evicted: Boolean,
        key: String,
        oldValue: SpineData,
        newValue: SpineData?
    ) {
        super.entryRemoved(evicted, key, oldValue, newValue)
        LogUtils.i("$key \n oldValue : $oldValue \n newValue : $newValue\n$evicted")
        // LruCache calls this for every removal, with evicted false when the cause is remove or a
        // put replacing the key; since the atlas is disposed here, a SpineData should not be drawn
        // after it leaves the cache.
        oldValue.clearTrack()
        oldValue.atlas.dispose()
    }

    fun getOrPut(key: String, call: (SpineData?) -> Unit) {
        val get = get(key)
        // On a hit the callback runs immediately on the calling thread.
        if (get != null) call(get)
        else {
            /*缓存里未命中*/
            val listFiles: MutableList<File>? =
                fun(): MutableList<File>? {
                    val fileByPath = FileUtils.getFileByPath(key)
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
                    // The last match wins, and .json and .skel both fill fileJson as the skeleton
                    // data file.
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
                    Gdx.app.postRunnable {
                        // This check runs on the render thread because another getOrPut for the
                        // same key may have stored a value since the scan, and putting over it
                        // would dispose that value's atlas through entryRemoved.
                        val cached = get(key)
                        if (cached != null) {
                            call.invoke(cached)
                            return@postRunnable
                        }
                        val spine = SpineUtils.createSpine(atlasFile, jsonFile)
                        if (spine != null) {
                            // If the key was filled while this was pending, the cached value is
                            // used above instead of loading again.
                            put(key, spine)
                        }
                        // A failed build is not cached and null is still passed on, so a later
                        // call for the key tries again.
                        call.invoke(spine)
                    }
                    // Returning here means the null callback below runs only when the scan found
                    // no atlas and skeleton pair.
                    return@getOrPut
                }

            }

            /*失败回调*/
            call.invoke(null)
        }
    }

    override fun create(key: String): SpineData? {
        return super.create(key)
    }
}
