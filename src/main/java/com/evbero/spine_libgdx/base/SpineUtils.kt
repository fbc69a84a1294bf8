/*
 * Builds SpineData from a folder, from bundled assets or from file handles. The folder entry
 * points scan the directory recursively, skipping __MACOSX paths, for a skeleton file (.json or
 * .skel) and an .atlas file; if either is missing, the callback receives null. Every path ends in
 * createSpine, which loads the atlas and skeleton data and wraps them. With isInit the callback
 * runs synchronously on the caller's thread; otherwise it is posted with Gdx.app.postRunnable,
 * because libGDX texture loading needs the GL thread.
 */
package com.evbero.spine_libgdx.base

import com.badlogic.gdx.Gdx
import com.badlogic.gdx.files.FileHandle
import com.badlogic.gdx.graphics.g2d.TextureAtlas
import com.blankj.utilcode.util.FileUtils
import com.blankj.utilcode.util.LogUtils
import com.esotericsoftware.spine.AnimationState
import com.esotericsoftware.spine.AnimationStateData
import com.esotericsoftware.spine.Skeleton
import com.esotericsoftware.spine.SkeletonBinary
import com.esotericsoftware.spine.SkeletonData
import com.esotericsoftware.spine.SkeletonJson
import com.evbero.common.asm.timelog.TimeLog
import java.io.File

object SpineUtils {

    fun createSpineDataByFolderPath(
        folderPath: String?,
        isInit: Boolean = false,
        call: (SpineData?) -> Unit,
    ) {
        // A null path is reported through the callback rather than thrown.
        if (folderPath == null) {
            call.invoke(null)
            return
        }
        val file = FileUtils.getFileByPath(folderPath)
        // The final true requests a recursive listing that includes subfolders.
        val files = FileUtils.listFilesInDirWithFilter(file, MacOsxFileFilter, true)
        if (files == null) {
            call.invoke(null)
            return
        }
        var atlas: FileHandle? = null
        var skel: FileHandle? = null
        // If several files match a type, the last one listed wins; there is no check for
        // duplicates.
        for (f in files) {
            if (FileUtils.isFile(f)) {
                // Both formats count as skeleton data; createSpine chooses the reader from the
                // extension.
                if (f.name.endsWith(".json") || f.name.endsWith(".skel")) {
                    skel = Gdx.files.absolute(f.absolutePath)
                } else if (f.name.endsWith(".atlas")) {
                    atlas = Gdx.files.absolute(f.absolutePath)
                }
            }
        }
        if (atlas == null || skel == null) {
            call.invoke(null)
            return
        }
        // Without isInit the callback fires later, after this method has returned.
        if (isInit) {
            call.invoke(createSpine(atlas, skel))
        } else {
            Gdx.app.postRunnable {
                call.invoke(createSpine(atlas, skel))
            }
        }
    }

    /**
     * Performs the same scan and dispatch as createSpineDataByFolderPath, but starts from a File.
     */
    @TimeLog
    fun createSpineDataByFolder(
        folder: File?,
        isInit: Boolean = false,
        call: (SpineData?) -> Unit,
    ) {
        val files = FileUtils.listFilesInDirWithFilter(folder, MacOsxFileFilter, true)
        var atlas: FileHandle? = null
        var skel: FileHandle? = null
        if (files == null) {
            call.invoke(null)
            return
        }
        for (f in files) {
            if (FileUtils.isFile(f)) {
                if (f.name.endsWith(".json") || f.name.endsWith(".skel")) {
                    skel = Gdx.files.absolute(f.absolutePath)
                } else if (f.name.endsWith(".atlas")) {
                    atlas = Gdx.files.absolute(f.absolutePath)
                }
            }
        }
        if (atlas == null || skel == null) {
            call.invoke(null)
            return
        }
        if (isInit) {
            call.invoke(createSpine(atlas, skel))
        } else {
            Gdx.app.postRunnable {
                call.invoke(createSpine(atlas, skel))
            }
        }
    }

    /**
     * Resolves both names as internal asset handles without checking that they exist; a missing
     * file surfaces as a null result from createSpine.
     */
    fun createSpineDataAssets(
        assetsJsonName: String,
        assetsAtlasName: String,
        isInit: Boolean = false,
        call: (SpineData?) -> Unit,
    ) {
        Gdx.files.internal(assetsJsonName);
        val atlas = Gdx.files.internal(assetsAtlasName);
        val skel = Gdx.files.internal(assetsJsonName);
        if (isInit) {
            call.invoke(createSpine(atlas, skel))
        } else {
            Gdx.app.postRunnable {
                call.invoke(createSpine(atlas, skel))
            }
        }
    }

    fun createSpineData(
        atlasFile: FileHandle,
        jsonFile: FileHandle,
        isInit: Boolean = false,
        call: (SpineData?) -> Unit
    ) {
        // The callback receives null if loading fails inside createSpine.
        if (isInit) {
            call.invoke(createSpine(atlasFile, jsonFile))
        } else {
            Gdx.app.postRunnable {
                call.invoke(createSpine(atlasFile, jsonFile))
            }
        }
    }

    /**
     * Returns null on any exception, after logging it, instead of propagating it.
     */
    @TimeLog
    fun createSpine(atlasFile: FileHandle, jsonFile: FileHandle): SpineData? {
        var createdAtlas: TextureAtlas? = null
        try {
            val textureAtlas = TextureAtlas(atlasFile)
            createdAtlas = textureAtlas
            val json = SkeletonJson(textureAtlas)

            // A .skel file is Spine's binary export, which SkeletonJson can't read.
            val skeletonData: SkeletonData = if (jsonFile.extension() == "skel") {
                SkeletonBinary(textureAtlas).readSkeletonData(jsonFile)
            } else json.readSkeletonData(jsonFile)

            // The skeleton and the animation state both share the same SkeletonData.
            val skeleton = Skeleton(skeletonData)
            val animation = AnimationState(AnimationStateData(skeletonData))

            // isAdaptation and isReplace keep their defaults, false and true.
            return SpineData(
                textureAtlas,
                skeleton,
                animation,
                json
            )
        } catch (e: Exception) {
            // Frees the atlas textures only if the atlas was constructed before the failure.
            createdAtlas?.dispose()
            e.printStackTrace()
            LogUtils.e(e)
        }
        return null
    }
}
