package com.evbero.pkg.msg

/**
 * One entry of the bottom menu: its name and icon address.
 */
data class BottomMenuEntry(
    var name: String? = null,
    var url: String? = null
)
