package com.evbero.live.pkg.accompany.entity

/**
 * 消息对应的图片资源信息
 */
data class DefaultImageResInfo(
    /** 动图时长 */
    val animaDuration: Int?,
    /** 绑定动画类型 */
    val bindingType: Int?,
    /** 资源ID */
    val id: String?,
    /** 动作ID */
    val motionId: String?,
    /** motionKeyCode */
    val motionKey: String?,
    /** 资源编码 */
    val resourceCode: String?,
    /** 资源名称 */
    val resourceName: String?,
    /** 下载的文件大小 */
    val resourceSize: String?,
    /** 下载地址 */
    val resourceUrl: String?,
    /** 形象皮肤表ID */
    val skinId: String?,
    /** skinKeyCode */
    val skinKey: String?
)
