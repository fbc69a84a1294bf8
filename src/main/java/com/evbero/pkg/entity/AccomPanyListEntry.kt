/*
 * Holds a nullable list of contentsEntry items, which is null until assigned.
 */
package com.evbero.pkg.entity

class AccomPanyListEntry {
    var contents: List<contentsEntry>? = null

}
