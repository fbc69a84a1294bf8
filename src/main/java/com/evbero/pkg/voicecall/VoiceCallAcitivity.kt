package com.evbero.pkg.voicecall

const val VOICE_KEY_AVATARID = "avatarId"

const val VOICE_KEY_CALLREQUESTID = "callRequestId"

/**
 * This value is all lowercase, unlike the camel-case avatarId and callRequestId keys.
 */
const val VOICE_KEY_CALLTYPE = "calltype"
