package com.evbero.mine.pkg.entity

import com.evbero.common.entity.MemoryBoxFavorite

/**
 * 页面描述   : 集雨忆箱实体类
 */
data class MemoryBoxEntity(
    val favoriteList: List<MemoryBoxFavorite>?,
    val memoryBoxTipContent: String?,
    val vipDiscountContent: String?
)
