/*
 * Model for the card row, of which HomeCardBinder shows at most three.
 */
package com.evbero.home.pkg.adapter

import com.evbero.home.pkg.entity.HomeOperationEntity

data class HomeCardData(
    val cards: List<HomeOperationEntity.Operation>
)
