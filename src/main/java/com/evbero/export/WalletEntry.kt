package com.evbero.export

/**
 * 钱包实体
 */
data class WalletEntry(
        val heartSourceNumber: Int? = null,
        val candyPaperNumber: Int? = null,
)
