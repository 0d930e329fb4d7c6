package com.xx.blbl.util

import android.content.Context
import android.os.Environment
import com.bumptech.glide.Glide

object DataCleanManager {
    // Drops the images Glide holds in memory; call on the main thread.
    fun clearMemoryCache(context: Context) {
        Glide.get(context).clearMemory()
    }

    // Deletes the on-disk caches (Glide's image cache lives in cacheDir too).
    fun clearDiskCache(context: Context) {
        cleanInternalCache(context)
    }

    /**
     * 清除本应用内部缓存
     * 清理的是 cacheDir、WebView 缓存和崩溃日志目录
     */
    fun cleanInternalCache(context: Context) {
        // 获取 WebView 缓存目录 (/data/data/包名/app_webview)
        val webViewCacheDir = java.io.File("/data/data/${context.packageName}/app_webview")
        
        // 清除应用缓存目录
        val cacheDir = context.cacheDir
        // Removes the cacheDir folder itself as well as its contents.
        deleteFile(cacheDir)
        
        // 清除 WebView 缓存
        if (webViewCacheDir.exists()) {
            deleteFile(webViewCacheDir)
        }
        
        // 清除崩溃日志目录 (外部存储)
        val crashLogDir = java.io.File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), "BLBL_Crash_Reports")
        // Deleted here but left out of getInternalCacheSize, so the freed space can exceed the
        // size shown.
        if (crashLogDir.exists()) {
            deleteFile(crashLogDir)
        }
    }

    /**
     * 获取内部缓存大小
     */
    fun getInternalCacheSize(context: Context): Long {
        // 获取 WebView 缓存目录 (/data/data/包名/app_webview)
        val webViewCacheDir = java.io.File("/data/data/${context.packageName}/app_webview")
        
        val cacheDir = context.cacheDir
        var totalSize = FileSizeUtil.getFileSizes(cacheDir)
        
        if (webViewCacheDir.exists()) {
            totalSize += FileSizeUtil.getFileSizes(webViewCacheDir)
        }
        
        // 不统计崩溃日志目录
        
        return totalSize
    }

    /**
     * 递归删除文件或目录
     */
    fun deleteFile(file: java.io.File) {
        // delete() results are ignored, so an undeletable file stays without error.
        if (!file.exists()) return
        if (file.isFile) {
            file.delete()
            return
        }
        if (file.isDirectory) {
            val childFiles = file.listFiles()
            // A null listing is treated like an empty one: only the directory itself is deleted.
            if (childFiles == null || childFiles.isEmpty()) {
                file.delete()
                return
            }
            for (childFile in childFiles) {
                deleteFile(childFile)
            }
            // Children go first because delete() fails on a non-empty directory.
            file.delete()
        }
    }
}
