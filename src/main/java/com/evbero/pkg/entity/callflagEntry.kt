package com.evbero.pkg.entity

/**
 * Mutable holder whose four nullable fields all start null.
 */
class callflagEntry{
    var callFlag: Boolean?=null
    var noCallType: Int?=null
    var callRequestId: Long?=null
    var avatartId: Long?=null
}
