/*
 * Holds one authority string, Serializable so it can be nested in UserDetialInfo.
 */
package com.evbero.login.pkg.entity

import java.io.Serializable

data class Authority(
    val authority: String?
):Serializable
