/*
 * Immutable rule record. Every field defaults to null, so callers can name any subset.
 */
package com.evbero.pkg.entity

data class AppActionRule(
    val id: String? = null,
    val remark: String? = null,
    val revision: String? = null,
    val ruleKey: String? = null,
    val ruleName: String? = null,
)
