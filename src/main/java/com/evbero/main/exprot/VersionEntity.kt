/*
 * Holds the version record that UpdateActivity decodes from JSON. Every field defaults to null, so
 * missing keys stay null, and updateFlag is compared with the string 1 to force the update.
 */
package com.evbero.main.exprot

data class VersionEntity(
    //是否有更新
    val newVersionFlag: Boolean?=null,
    /**
     * 平台类型
     */
    val platformType: Int?=null,
    /**
     * 备注
     */
    val remark: String?=null,
    /**
     * 更新内容
     */
    val updateContent: String?=null,
    /**
     * 更新类型 1强制更新 0不强制
     */
    val updateFlag: String?=null,
    /**
     * 更新标题
     */
    val updateTitle: String?=null,
    /**
     * 最新版本安装包地址
     */
    val updateUrl: String?=null,

    val versionFormat: String?=null,
    /**
     * 最新版本名称
     */
    val versionNo: String?=null
)
