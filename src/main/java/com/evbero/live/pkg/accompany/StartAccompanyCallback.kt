/*
 * Holds a do-nothing callback that takes an accompany event entity and ignores it.
 */
package com.evbero.live.pkg.accompany

import com.evbero.live.pkg.accompany.entity.AccompanyEventEntity

internal val StartAccompanyCallback = { it: AccompanyEventEntity -> }
