/*
 * Immutable pair of text and voice resource; both default to null, so no-argument construction
 * works.
 */
package com.evbero.live.pkg.accompany.entity

data class SceneSentence(
    val sentence: String? = null,
    val voiceResourceInfo: VoiceResourceInfo? = null
)
