/*
 * Read-only entry with fixed literal fields, so every instance holds the same values.
 */
package com.evbero.pkg.entity

class SystemEntry {
    val time = "3月3日 1:30"
    val message = "恭喜你获得纪北辰SSR金卡"
    val read = true
}
