/*
 * Mutable role row whose time defaults to a fixed literal and whose unread count defaults to zero.
 */
package com.evbero.pkg.entity

class RoleEntry {
    var time: String = "3月3日 1:30"
    var rolename: String? = null
    var message: String? = null
    var headIcon: String? = null
    var notreadCount: Int = 0
}
