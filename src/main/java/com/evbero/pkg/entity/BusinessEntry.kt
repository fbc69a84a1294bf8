/*
 * Mutable item with preset defaults: a fixed time label, read set to true, and empty content.
 */
package com.evbero.pkg.entity

class BusinessEntry {
    var time = "3月3日 1:30"
    var read = true
    var content = ""
}
