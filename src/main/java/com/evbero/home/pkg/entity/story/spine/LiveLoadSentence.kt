/*
 * Pairs a nullable sentence with an optional logo image resource.
 */
package com.evbero.home.pkg.entity.story.spine

import com.evbero.common.entity.CommonImageResource

data class LiveLoadSentence(
    val logoResource: CommonImageResource?,
    val sentence: String?
)
