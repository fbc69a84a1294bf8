/*
 * Pairs a nullable story name with a non-null list of Chapter items.
 */
package com.evbero.home.pkg.entity

data class NovaSerivalListEntity(
    val storyName: String?,
    val chapterList: List<Chapter>,
)
