/*
 * Logs at verbose level, with its reason code, each time the cache data source skips the cache;
 * reads of cached bytes are ignored.
 */
package com.lansarex.instashortssdk

import app.briritro.video.Logger2
import com.google.android.exoplayer2.upstream.cache.CacheDataSource

internal class CacheEventListener : CacheDataSource.EventListener {
    override fun onCachedBytesRead(cacheSizeBytes: Long, cachedBytesRead: Long) {}
    override fun onCacheIgnored(reason: Int) {
        Logger2.logVerbose(BririTroView.logTag, "onCacheIgnored. reason:$reason")
    }
}
