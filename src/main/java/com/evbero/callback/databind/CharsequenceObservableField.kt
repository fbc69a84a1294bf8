package com.evbero.callback.databind

import androidx.databinding.ObservableField

/**
 * 自定义的 CharSequence 类型 ObservableField，get() 不为 null
 */
class CharsequenceObservableField(value: CharSequence = "") : ObservableField<CharSequence>(value) {
    override fun get(): CharSequence {
        return super.get() ?: ""
    }
}
