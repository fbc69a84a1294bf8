/*
 * Holds a user's account details; every property is nullable, and only avatar and username can be
 * reassigned after construction.
 */
package com.evbero.login.pkg.entity

import java.io.Serializable

/**
 * Implements Serializable, as Authority does, because Java serialization needs the nested objects
 * to be serializable as well.
 */
data class UserDetialInfo(
    val accountNonExpired: Boolean?,
    val accountNonLocked: Boolean?,
    val authorities: List<Authority?>?,
    var avatar: String?,
    val credentialsNonExpired: Boolean?,
    val deptId: Int?,
    val enabled: Boolean?,
    val id: String?,
    val password: Any?,
    val phone: String?,
    val tenantId: Int?,
    val userCode: String?,
    var username: String?,
    val startFlag: Boolean?,
    val defaultNickNameFlag: Boolean?,
    val nickname: String?,
    val startChapterGuideFlag: Boolean?
):Serializable
