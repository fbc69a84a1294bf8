/*
 * Nullable data holder for one event and its EventChildInfo list; only packUnlockEventFlag cannot
 * be reassigned.
 */
package com.evbero.live.pkg.accompany.entity

data class EventInfo(
        var accompanyEventList: MutableList<EventChildInfo>?,
        var id: String?,
        var name: String?,
        var unlockAllConsumeNumber: Int?,
        var unlockAllDiscountNumber: Int?,
        val packUnlockEventFlag: String?,
)
