package com.evbero.pkg.entity

/**
 * Both counts default to null, so absent values stay null, not zero.
 */
data class WalletEntry(
    val candyPaperNumber: Int? = null,
    // heart source number
    val heartSourceNumber: Int? = null,
)
