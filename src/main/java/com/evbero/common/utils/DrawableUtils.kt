/*
 * Builds a two-state drawable that gives press feedback.
 */
package com.evbero.common.utils

import android.graphics.drawable.Drawable
import android.graphics.drawable.StateListDrawable

object DrawableUtils {

    /**
     * 按下时显示 pressed, 其余状态显示 normal
     */
    fun getStateListDrawable(pressed: Drawable, normal: Drawable): StateListDrawable =
        StateListDrawable().apply {
            addState(intArrayOf(android.R.attr.state_pressed), pressed)
            // StateListDrawable picks the first entry that matches, and an empty state set matches
            // every state, so this fallback has to be added last.
            addState(intArrayOf(), normal)
        }
}
