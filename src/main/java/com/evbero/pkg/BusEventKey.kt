/*
 * Empty class with no members; the event key strings live in BusEventKeyKt.
 */
package com.evbero.pkg

class BusEventKey {

}
