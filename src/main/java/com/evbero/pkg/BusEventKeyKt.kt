/*
 * Shared string keys for bus events; JvmName sets BusEventKeyKt as the Java class name.
 */
@file:JvmName("BusEventKeyKt")

package com.evbero.pkg

const val EVENT_GO_VOICE = "go_voice"

const val EVENT_VOICE_END = "vocie_end"

const val EVENT_BG_UPDATE = "bg_update"
