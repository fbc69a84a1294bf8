/*
 * Wraps an AppCompatEditText so that touch handling can be switched off: while canConsumeClick is
 * false, onTouchEvent reports every event as unhandled, so the field does not take focus or move
 * its cursor, and the touch goes on to the parent views.
 */
package com.evbero.common.widget

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.appcompat.widget.AppCompatEditText

class ChatEditTextView : AppCompatEditText {
    /**
     * Starts true, so the field acts as a normal edit text until setCanConsumeClick(false) is
     * called.
     */
    private var canConsumeClick: Boolean = true

    constructor(context: Context) : super(context)

    constructor(
        context: Context,
        attrs: AttributeSet?
    ) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    )

    override fun onTouchEvent(event: MotionEvent?): Boolean {
        if (canConsumeClick) {
            return super.onTouchEvent(event)
        } else {
            return false
        }
    }

    fun setCanConsumeClick(canConsumeClick: Boolean) {
        this.canConsumeClick = canConsumeClick
    }
}
