/*
 * A process-wide singleton that turns a URI into a progressive MediaSource. Each call builds a new
 * HTTP factory with the app's user agent and the given headers, and DefaultDataSourceFactory sends
 * asset and file URIs to local readers instead. With caching on, reads go through one SimpleCache,
 * which is created on first use and shared by every later call.
 */
package com.evbero.common.video.exo

import android.content.Context
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.database.ExoDatabaseProvider
import com.google.android.exoplayer2.source.MediaSource
import com.google.android.exoplayer2.source.ProgressiveMediaSource
import com.google.android.exoplayer2.upstream.DataSource
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory
import com.google.android.exoplayer2.upstream.DefaultHttpDataSource
import com.google.android.exoplayer2.upstream.cache.Cache
import com.google.android.exoplayer2.upstream.cache.CacheDataSource
import com.google.android.exoplayer2.upstream.cache.LeastRecentlyUsedCacheEvictor
import com.google.android.exoplayer2.upstream.cache.SimpleCache
import com.google.android.exoplayer2.util.Util
import java.io.File

/**
 * 由地址 (http(s)://, asset:///, file://) 生成 Exo 的 MediaSource, 网络地址可走磁盘缓存
 */
class ExoMediaSourceHelper private constructor(context: Context) {

    private val appContext = context.applicationContext
    private val userAgent = Util.getUserAgent(appContext, appContext.packageName)
    private var cache: Cache? = null

    fun getMediaSource(uri: String, headers: Map<String, String>?, isCache: Boolean): MediaSource {
        // Cross-protocol redirects are allowed, so a redirect may switch between http and https.
        val httpFactory = DefaultHttpDataSource.Factory()
            .setUserAgent(userAgent)
            .setAllowCrossProtocolRedirects(true)
        // The headers become default properties on every HTTP request made for this source.
        headers?.let { httpFactory.setDefaultRequestProperties(it) }
        val upstream = DefaultDataSourceFactory(appContext, httpFactory)
        // FLAG_IGNORE_CACHE_ON_ERROR makes reads go straight upstream once the cache fails, so
        // playback continues without the cache.
        val factory: DataSource.Factory = if (isCache) {
            CacheDataSource.Factory()
                .setCache(getCache())
                .setUpstreamDataSourceFactory(upstream)
                .setFlags(CacheDataSource.FLAG_IGNORE_CACHE_ON_ERROR)
        } else upstream
        return ProgressiveMediaSource.Factory(factory).createMediaSource(MediaItem.fromUri(uri))
    }

    /**
     * Uses the external cache dir when there is one, else the internal one; least-recently-used
     * eviction keeps the cache under 512 MiB (536,870,912 bytes). SimpleCache allows one instance
     * per folder in a process, and keeping it in this singleton keeps that to one.
     */
    private fun getCache(): Cache = cache ?: SimpleCache(
        File(appContext.externalCacheDir ?: appContext.cacheDir, "exo-video-cache"),
        LeastRecentlyUsedCacheEvictor(512L * 1024 * 1024),
        ExoDatabaseProvider(appContext)
    ).also { cache = it }

    companion object {
        @Volatile
        private var instance: ExoMediaSourceHelper? = null

        /**
         * Double-checked locking: the volatile field lets later callers skip the lock, and the
         * second check inside it keeps two threads from each building a helper. Only the first
         * caller's context is used.
         */
        fun getInstance(context: Context): ExoMediaSourceHelper =
            instance ?: synchronized(this) {
                instance ?: ExoMediaSourceHelper(context).also { instance = it }
            }
    }
}
