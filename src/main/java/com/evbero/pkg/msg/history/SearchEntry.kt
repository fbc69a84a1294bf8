/*
 * Holds one search hit: time text, content, record id and talker type.
 */
package com.evbero.pkg.msg.history

data class SearchEntry(
    var time: String?,
    var content: String,
    var id: String,
    var type: Int?
)
