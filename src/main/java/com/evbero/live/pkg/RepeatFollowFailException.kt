package com.evbero.live.pkg

import com.evbero.live.pkg.entity.v2.LiveEntity

/**
 * A repeated follow request that failed; carries the live group the view should still show.
 */
class RepeatFollowFailException(val liveEntity: LiveEntity?) : Exception()
