/*
 * Mutable data holder whose fields all have defaults; exchange starts at 1.
 */
package com.evbero.pkg.msg.popup

data class ExchageElectrityEntry(
    var isVip: Boolean = false,
    var sugarNumber: Int = 0,
    var electrityNumber: Int = 0,
    var electrityMax: Int = 0,
    var desc: String = "",
    var exchange: Int = 1
)
