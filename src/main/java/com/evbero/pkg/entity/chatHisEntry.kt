package com.evbero.pkg.entity

/**
 * Holds a Record list with three integer counters, all defaulting to null.
 */
data class chatHisEntry (
    val current: Int? = null, val records:List<Record>? = null,val size: Int? = null,val total: Int? = null)
