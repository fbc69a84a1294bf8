/*
 * Actions MessageItemPopu reports through its click callback, one per menu row.
 */
package com.evbero.pkg.msg.popup

enum class Menu_ENUM {
    REPEAT_LISTEN,
    COLLECTION,
    DEL,
    TOCHAT
}
