package com.evbero.pkg

import com.evbero.common.entity.MemoryBoxFavoriteEvent
import com.evbero.pkg.entity.ImageInfo

/**
 * 头像列表数据
 */
data class  AvatarList(
    // 陪伴次数
    var accompanyNumber: Int?,
    // 头像图片
    var avatarImageResource: ImageInfo?,
    // 角色名字
    var avatarName:String,
    // 角色id
    var id:String,
    // 角色封面
    var avatarTitle:String,
   // 角色简介
    var remark: String,
    // 解锁百分比
    var percentage: Int,
    // 多少个分段
    var segmentNumber: String,
    // 收集事件数量
    var collectEventNumber: Int?,
    // 绑定事件数量
    var bindEventNumber: Int?,
    // 记忆盒列表
    var favoriteEventList: List<MemoryBoxFavoriteEvent>?
        )
