/*
 * Wraps one non-null call_connect_responseData under the key responseData.
 */
package com.evbero.pkg.voicecall

data class voice_call_connect(var responseData: call_connect_responseData)
