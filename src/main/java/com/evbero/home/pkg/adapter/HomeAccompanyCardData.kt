/*
 * Holds a single string as the item model for HomeAccompanyCardBinder.
 */
package com.evbero.home.pkg.adapter

data class HomeAccompanyCardData(
    val data: String
) {
}
