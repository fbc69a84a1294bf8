/*
 * Wallet balances: candy paper and heart source counts, both nullable.
 */
package com.evbero.mine.pkg.entity

data class WalletEntry(
    val candyPaperNumber: Int? = null,
    val heartSourceNumber: Int? = null

)
