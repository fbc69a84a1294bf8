/*
 * Holds the mutable settings a HeartValuePopup reads in onCreate: its texts, its button labels
 * with defaults, a type flag and optional click listeners.
 */
package com.evbero.pkg.accompany

import android.view.View

class HeartValuePopupEntry {
    var title: String? =null
    var msg: String?=null
    var left: String ="取消"
    var right: String="拨打"
    var type: Int = 0
    var leftClick: View.OnClickListener? = null
    var rightClick: View.OnClickListener? = null
}
