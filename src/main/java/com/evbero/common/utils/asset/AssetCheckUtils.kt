/*
 * Checks whether a downloaded asset is already in a cache folder, optionally verifying its MD5,
 * and unpacks verified zip archives into a folder of their own. Both checks take the file name
 * from the last segment of the download link. zipAssetCacheCheck counts an existing extracted
 * folder as a hit before it looks at the archive. On a verified archive it calls unZipAsset, which
 * extracts into a temporary sibling folder, renames that folder and deletes the archive.
 * Exceptions in either check are logged and reported as false.
 */
package com.evbero.common.utils.asset

import com.blankj.utilcode.util.EncryptUtils
import com.blankj.utilcode.util.FileUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.ZipUtils
import java.io.File
import java.util.Locale

object AssetCheckUtils {
    /**
     * 解压缩临时文件夹后缀
     */
    private const val UNZIP_TEMP_SUFFIX = "_uz_temp"

    /**
     * 用于检测比较大的文件缓存是否存在
     * @param downloadLink 下载链接
     * @param md5 MD5值，为空时不做校验
     * @param cacheFolderPath 缓存文件夹路径
     * @return true：文件存在，false：文件不存在
     */
    fun assetCacheCheck(downloadLink: String, md5: String?, cacheFolderPath: String): Boolean {
        try {
            val fileName = downloadLink.substring(downloadLink.lastIndexOf("/") + 1)
            val file = File("$cacheFolderPath/$fileName")
            return if (FileUtils.isFileExists(file)) {
                // A null md5 skips verification; otherwise both hashes are lowercased with
                // Locale.ROOT so letter case does not matter.
                md5 == null || md5.lowercase(Locale.ROOT) == EncryptUtils.encryptMD5File2String(file).lowercase(Locale.ROOT)
            } else {
                false
            }
        } catch (e: Exception) {
            e.printStackTrace()
            LogUtils.e(e)
        }
        return false
    }

    /**
     * 检测资源文件缓存是否存在
     *
     * @param downloadLink 下载链接
     * @param md5 MD5值，为空时不做校验
     * @param cacheFolderPath 缓存文件夹路径
     * @param isMd5Name 是否使用md5作为文件名称
     * @return true：文件存在，false：文件不存在
     */
    fun zipAssetCacheCheck(downloadLink: String, md5: String?, cacheFolderPath: String, isMd5Name: Boolean = false): Boolean {
        try {
            val fileName = downloadLink.substring(downloadLink.lastIndexOf("/") + 1)
            // The folder name is md5 only when isMd5Name is set and md5 is non-empty; otherwise
            // the extension is cut off, so "b.zip" becomes "b"; a name without "." makes substring
            // throw, which the catch turns into false.
            val fileNameWithoutSuffix = if (isMd5Name) {
                if (!md5.isNullOrEmpty()) {
                    md5
                } else {
                    fileName.substring(0, fileName.lastIndexOf("."))
                }
            } else {
                fileName.substring(0, fileName.lastIndexOf("."))
            }

            // 如果 解压缩后的文件已存在  直接返回true 取解压后的文件
            if (FileUtils.isFileExists("$cacheFolderPath/$fileNameWithoutSuffix")) return true

            val file = File("$cacheFolderPath/$fileName")
            if (FileUtils.isFileExists(file)) {
                // An archive whose hash does not match is left on disk and the method falls
                // through to false.
                if (md5 == null || md5.lowercase(Locale.ROOT) == EncryptUtils.encryptMD5File2String(file).lowercase(Locale.ROOT)) {
                    // 解压
                    unZipAsset(file, fileNameWithoutSuffix, cacheFolderPath)
                    return true
                }
            }
        } catch (e: Exception) {
            // Failures from hashing or unzipping also end here, so callers only ever see false.
            e.printStackTrace()
            LogUtils.e(e)
        }
        return false
    }

    /**
     * 解压缩文件
     * @param downloadFile 下载文件
     * @param fileName 文件名
     * @param cacheFolderPath 缓存文件夹路径
     * @return 解压缩后的文件列表
     */
    @Throws(Exception::class)
    fun unZipAsset(downloadFile: File, fileName: String, cacheFolderPath: String): List<File> {
        // 先解压到临时文件夹
        val tempFolder = File("$cacheFolderPath/$fileName$UNZIP_TEMP_SUFFIX")
        // Clears leftovers of an earlier interrupted extraction so stale entries do not mix into
        // the new folder.
        if (FileUtils.isFileExists(tempFolder)) FileUtils.delete(tempFolder)

        // The final folder only appears after a complete unzip and rename, so the existence check
        // in zipAssetCacheCheck never sees a half-extracted folder.
        val unzipFile = ZipUtils.unzipFile(downloadFile, tempFolder)
        // 重命名为目标文件夹
        FileUtils.rename(tempFolder, fileName)

        // 删除原始压缩文件
        LogUtils.e(FileUtils.delete(downloadFile))

        // Maps each extracted path from the temporary folder to the renamed one, e.g.
        // "c/b_uz_temp/x/y.png" becomes "c/b/x/y.png".
        val targetFolder = File(tempFolder.parentFile, fileName)
        return unzipFile.map { File(targetFolder, it.relativeTo(tempFolder).path) }
    }
}
