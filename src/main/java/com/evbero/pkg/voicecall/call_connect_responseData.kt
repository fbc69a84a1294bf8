/*
 * Result of a call-connect attempt. The activity reads only callTalkerType and callConnectResult,
 * and any field may be null.
 */
package com.evbero.pkg.voicecall

data class call_connect_responseData(
    var avatarId:String?,
    var callRequestId:String?,
    var callConnectResult:Boolean?,
    var callConnectFailMessage:String?,
    var callTalkerType:Int?
)
