package com.evbero.live.pkg

/**
 * Internal, so only code in this module can read it.
 */
internal const val LIVE_ANIMATION_END_JUDGE_OFFSET = 300
