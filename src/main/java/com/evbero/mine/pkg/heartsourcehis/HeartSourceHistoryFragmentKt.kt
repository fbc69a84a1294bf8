/*
 * Holds the Bundle key for the page index passed to each fragment.
 */
@file:JvmName("HeartSourceHistoryFragmentKt")

package com.evbero.mine.pkg.heartsourcehis

const val HEART_SOURCE_STATE ="heart_source_state"
