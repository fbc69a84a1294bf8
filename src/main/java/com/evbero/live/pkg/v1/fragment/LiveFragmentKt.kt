/*
 * Holds one top-level, mutable, nullable LiveCacheData, which starts as null.
 */
package com.evbero.live.pkg.v1.fragment

var liveCacheData: LiveCacheData? = null
