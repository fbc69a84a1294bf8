/*
 * Opens the shared multi-process MMKV instance with ID "user", which `MvvmUserUtil` reads and
 * writes.
 */
@file:JvmName("MvvmUserUtilKt")

package com.evbero.login.pkg.utils

import com.tencent.mmkv.MMKV

/**
 * user相关ID
 */
private const val USER_MMKV_ID_TAG = "user"
internal val kv: MMKV? = MMKV.mmkvWithID(USER_MMKV_ID_TAG, MMKV.MULTI_PROCESS_MODE)
