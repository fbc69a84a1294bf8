/*
 * An EditText that watches its own text. It tells a single listener when the length reaches the
 * pin length, and when it drops back below after being full. entered records whether the last
 * change left the field full, which is what lets a cancel fire only once per drop from full.
 */
package com.evbero.mine.pkg.widget

import android.content.Context
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatEditText

/**
 * 验证码输入框：输满 maxLength（未设置时 6）位时回调 onPinEntered，输满后再删改时回调 onPinCancle
 */
class PinEntryEditText @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = androidx.appcompat.R.attr.editTextStyle
) : AppCompatEditText(context, attrs, defStyleAttr) {

    interface OnPinEnteredListener {
        fun onPinEntered(str: CharSequence?)
        fun onPinCancle()
    }

    private var listener: OnPinEnteredListener? = null
    private var entered = false

    /**
     * This is read on every change from the first LengthFilter, so a maxLength set later takes
     * effect. With no such filter it is 6.
     */
    private val pinLength: Int
        get() = filters.filterIsInstance<InputFilter.LengthFilter>().firstOrNull()?.max ?: 6

    init {
        addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                // The check is at least pinLength, so text longer than the limit also counts as
                // full.
                val full = (s?.length ?: 0) >= pinLength
                // onPinEntered fires on any change that leaves the text full, even if it was
                // already full, so the listener can be called more than once for the same pin.
                if (full) listener?.onPinEntered(s)
                else if (entered) listener?.onPinCancle()
                // Example with length 6: at 6 characters entered becomes true. Deleting to 5 calls
                // onPinCancle once and resets entered, so deleting to 4 calls nothing.
                entered = full
            }
        })
    }

    fun setOnPinEnteredListener(listener: OnPinEnteredListener) {
        this.listener = listener
    }
}
