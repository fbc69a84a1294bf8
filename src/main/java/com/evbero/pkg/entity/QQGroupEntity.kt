/*
 * Models the QQ groups a user must join, each described by a nested ChatGroup value.
 */
package com.evbero.pkg.entity

data class QQGroupEntity(
    /**
     * 用户须加入的QQ群
     */
    val chatGroups: List<ChatGroup>?
) {
    /**
     * Every property is nullable and has no default, so callers must handle any field that comes
     * back missing.
     */
    data class ChatGroup(
        /**
         * QQ群渠道类型
         */
        val channelType: Int?,
        /**
         * QQ群界面显示群名称
         */
        val groupName: String?,
        /**
         * QQ群号
         */
        val groupNumber: String?,
        /**
         * QQ加群二维码资源标识
         */
        val groupQrCodeResourceId: Long?,
        /**
         * QQ加群二维码图片地址
         */
        val groupQrCodeUrl: String?,
        /**
         * QQ群标识
         */
        val id: Long?
    )
}
