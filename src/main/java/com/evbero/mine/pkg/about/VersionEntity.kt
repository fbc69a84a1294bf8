/*
 * Version-check result that the about screen serializes whole as JSON into the update screen's
 * "data" extra; every field is nullable.
 */
package com.evbero.mine.pkg.about

data class VersionEntity(
    val newVersionFlag: Boolean? = null,
    val platformType: Int? = null,
    val remark: String? = null,
    val updateContent: String? = null,
    val updateFlag: String? = null,
    val updateTitle: String? = null,
    val updateUrl: String? = null,
    val versionFormat: String? = null,
    val versionNo: String? = null
)
