/*
 * Wraps a SpanUtils builder so styled text can be chained, then turns it into a spannable with
 * create() or puts it straight on a TextView with into().
 */
package com.evbero.common.utils.text

import android.text.SpannableStringBuilder
import android.widget.TextView
import com.blankj.utilcode.util.SpanUtils

/**
 * 富文本构建: 每个 set 方法作用于最近一次 append 的文字, 字号单位为 sp, null 文字按空串
 */
object TextUtils {

    fun getBuilder(text: CharSequence?) = Builder(text)

    class Builder(text: CharSequence?) {
        // The first text counts as the first append, so setters called right after getBuilder
        // style it.
        private val span = SpanUtils().append(text ?: "")

        fun append(text: CharSequence?) = apply { span.append(text ?: "") }

        fun setFontSize(size: Int) = apply { span.setFontSize(size, true) }

        fun setBold() = apply { span.setBold() }

        fun setForegroundColor(color: Int) = apply { span.setForegroundColor(color) }

        fun setStrikethrough() = apply { span.setStrikethrough() }

        fun setFontFamily(fontFamily: String) = apply { span.setFontFamily(fontFamily) }

        fun create(): SpannableStringBuilder = span.create()

        fun into(textView: TextView) {
            textView.text = create()
        }
    }
}
