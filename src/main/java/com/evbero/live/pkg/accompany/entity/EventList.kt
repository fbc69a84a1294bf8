/*
 * Wraps one nullable, mutable AccompanyEventListInfo list and adds no logic.
 */
package com.evbero.live.pkg.accompany.entity

data class EventList(
        var accompanyEventList: MutableList<AccompanyEventListInfo>?,
)
