/*
 * Describes one lottery by required id, with optional images, remark, start and end time strings
 * and a time-limit flag.
 */
package com.evbero.box.pkg.entity

import com.evbero.common.entity.CommonImageResource

data class Lottery(
    val bannerImageResource: CommonImageResource?,
    val endTime: String?,
    val id: String,
    val nameImageResource: CommonImageResource?,
    val remark: String?,
    val startTime: String?,
    val timeLimitFlag: String?
)
