/*
 * Design canvas size and root bone name used by BaseSpineAdapter.
 */
@file:JvmName("BaseSpineAdapterKt")

package com.evbero.spine_libgdx.base.adapter

//spine应设置的画布宽高
const val SPINE_WIDTH = 1125

const val SPINE_HEIGHT = 2436

const val SPINE_ROOT_BONE = "root"
