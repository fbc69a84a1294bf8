/*
 * Holds one animation resource as read by Moshi, plus a local hide flag that Moshi skips.
 */
package com.evbero.live.pkg.entity.v2

import com.squareup.moshi.Json

/**
 * needToHide starts true and, being outside the constructor, is left out of equals, hashCode and
 * copy.
 */
data class AnimaResourceInfo(
  val animaDuration: Int?,
  val bindingType: Int?,
  val id: Long?,
  val motionId: Long?,
  val motionKey: String?,
  val resourceCode: String?,
  val resourceName: String?,
  val resourceSize: String?,
  val resourceUrl: String?,
  val skinId: Long?,
  val skinKey: String?,
) {
  /**
   * 是否需要隐藏
   */
  @Json(ignore = true) var needToHide: Boolean = true
}
