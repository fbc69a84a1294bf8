package com.evbero.live.pkg.entity.v2

import com.evbero.common.entity.CommonImageResource

/**
 * 描述: 直播开机语
 */
data class LiveLoadSentence(
    // Logo图片
    val logoResource: CommonImageResource?,
    // 播放一句话
    val sentence: String?
)
