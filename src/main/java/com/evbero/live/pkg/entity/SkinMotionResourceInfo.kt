package com.evbero.live.pkg.entity

/**
 * 皮肤和动作资源
 * @property resourceCode 资源code
 */
data class SkinMotionResourceInfo(
    val bindingType: Int?,
    val id: Long?,
    val motionId: Long?,
    val motionKey: String?,
    val resourceCode: String?,
    val resourceName: String?,
    val resourceUrl: String?,
    val skinId: Long?,
    val skinKey: String?,
    val skinMotionId: Long?
)
