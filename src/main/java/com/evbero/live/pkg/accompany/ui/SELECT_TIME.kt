/*
 * Lists the selectable durations, each holding its length in seconds (MIN_15 holds 900).
 */
package com.evbero.live.pkg.accompany.ui

enum class SELECT_TIME(var second:Int) {
    MIN_5(60*5),
    MIN_15(60*15),
    MIN_30(60*30),
    MIN_60(60*60),
    MIN_120(60*120);
}
