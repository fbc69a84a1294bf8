/*
 * Holds one scene entry: nullable scene fields, three animation resources and mutable
 * download-state flags.
 */
package com.evbero.live.pkg.accompany.entity

import com.evbero.live.pkg.entity.v2.AnimaResourceInfo

data class AccompanySceneListInfo(
    var hasCurrentScene: Boolean? = null,
    val hasUnlockScene: Boolean? = null,
    val id: String? = null,
    val imageResource: ImageResource? = null,
    val name: String? = null,
    val sceneSentence: SceneSentence? = null,
    val imageAnimaResourceInfo: AnimaResourceInfo?,
    val prospectAnimaResourceInfo: AnimaResourceInfo?,
    val sceneAnimaResourceInfo: AnimaResourceInfo?,
    val noticeFlag: Boolean? = false,
    val noticeContent: String?
) {
    /**
     * These body properties sit outside the data-class constructor, so equals, hashCode, copy and
     * toString ignore both flags.
     */
    var isDownload: Boolean = false
    var isDwoning: Boolean = false
}
