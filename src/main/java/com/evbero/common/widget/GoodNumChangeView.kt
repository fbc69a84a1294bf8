/*
 * Builds a horizontal quantity picker from a minus TextView, a numeric EditText and a plus
 * TextView, all created in code by initView, which then wires their behaviour in initClickView.
 * The buttons step the number down to no less than 1 and up to maxNum, where a maxNum of 0 means
 * no upper limit. An input filter rejects leading zeros and values above maxNum. Each text change
 * is parsed and passed to inputnumchangs, and empty text falls back to defaultNum.
 */
package com.evbero.common.widget

import android.content.Context
import android.graphics.Typeface
import android.text.InputFilter
import android.text.InputType
import android.text.Spanned
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.blankj.utilcode.util.ConvertUtils
import com.blankj.utilcode.util.LogUtils
import com.evbero.base.BaseApplication
import com.evbero.common.R
import com.evbero.common.asm.doubletap.DoubleTap
import com.evbero.common.asm.doubletap.DoubleTapCheck
import com.evbero.common.ext.util.showMessage
import com.evbero.common.ext.view.afterTextChange

/**
 * 描述:    商品计算器
 */
class GoodNumChangeView : LinearLayout {

    private var minView: TextView? = null
    private var numView: EditText? = null
    private var addView: TextView? = null

    /**
     * Every constructor builds the children through initView, so the widget is complete whether it
     * is made in code or inflated. Property initializers such as defaultNum = 1 run before these
     * bodies, so initView already reads 1.
     */
    constructor(context: Context) : super(context) {
        initView()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        initView()
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        initView()
    }

    constructor(
        context: Context,
        attrs: AttributeSet?,
        defStyleAttr: Int,
        defStyleRes: Int
    ) : super(context, attrs, defStyleAttr, defStyleRes) {
        initView()
    }

    /**
    设置最大值
     */
    var maxNum = 9999
        set(value) {
            // Lowers the shown number when it exceeds the new limit. For example, with text "50"
            // and maxNum set to 20, the text becomes "20".
            field = value
            numView?.text?.let {
                val current = it.toString().toIntOrNull()
                if (current != null && current > maxNum) {
                    numView?.setText("$value")
                }
            }
        }
    /**
    设置默认值
     */
    var defaultNum = 1
        set(value) {
            field = value
            // Replaces whatever is shown with the new default. It is also the value used when the
            // text is emptied.
            numView?.setText("${defaultNum}")
        }

    /**
     * Receives the parsed number after each text change, including the fallback to defaultNum.
     */
    var inputnumchangs: ((num: Int) -> Unit)? = null
    private fun initClickView() {
        minView?.setOnClickListener(object : View.OnClickListener {
            private val doubleTap = DoubleTapCheck()
            @DoubleTap(except = true)
            override fun onClick(v: View) {
                // The floor is 1 whatever defaultNum is. At 1 the click does nothing.
                if (numView?.text.toString().toInt() > 1) {
                    numView?.setText("${numView?.text.toString().toInt() - 1}")
                    numView?.clearFocus()
                }
            }
        })
        addView?.setOnClickListener(object : View.OnClickListener {
            private val doubleTap = DoubleTapCheck()
            @DoubleTap(except = true)
            override fun onClick(v: View) {
                // For example, at 9999 with maxNum 9999 the result 10000 is refused and a message
                // naming the limit is shown.
                val max =  numView?.text.toString().toInt() + 1
                if (maxNum == 0 || max <= maxNum) {
                    numView?.setText("$max")
                    numView?.clearFocus()
                } else {
                    showMessage("不能超过最大数量$maxNum")
                }
            }
        })

        numView?.filters = arrayOf(object : InputFilter {
            override fun filter(
                source: CharSequence?,
                start: Int,
                end: Int,
                dest: Spanned?,
                dstart: Int,
                dend: Int
            ): CharSequence? {
                // The cursor position is read so that a 0 typed at the very start can be told
                // apart from one typed after other digits.
                val length = numView?.selectionStart!!
                LogUtils.e("source:$source-start$start-end$end-dest$dest-dstart$dstart-dend$dend")
                // Refuses a 0 typed into an empty field, so the number cannot begin with 0.
                if (source == "0" && dest.toString().isEmpty()) {
                    return ""
                }
                // Refuses a 0 inserted before existing digits. For example, typing 0 in front of
                // "5" would give "05".
                if (length == 0 && source == "0") {
                    if ((numView?.text?.length ?: 0) > 0) {
                        return ""
                    }
                }
                // A maxNum of 0 turns the upper limit off. Otherwise the text that would result
                // is compared with it. For example, with dest "99", source "9" and maxNum 100,
                // "999" is over the limit and the key is dropped.
                if (maxNum != 0) {
                    // The filter also runs for setText, including setNum and the setters, so
                    // values over the limit set in code are blocked too. If parsing fails, the
                    // replacement becomes empty: a deletion that empties the field still removes
                    // the text, while typed digits that overflow Int are dropped.
                    try {
                        // Builds the text that would result by splicing the inserted slice into
                        // dest. For example, dest "12" with the cursor at the end and "3" typed
                        // gives "123".
                        val result = dest?.replaceRange(dstart, dend, source?.subSequence(start, end) ?: "") ?: ""
                        if (result.toString().toInt() > maxNum) {
                            showMessage("不能超过最大数量${maxNum}")
                            return ""
                        }
                    } catch (e:java.lang.Exception){
                        return ""
                    }

                }
                // Null keeps the input unchanged.
                return null
            }
        })


        numView?.afterTextChange {
            if (it.isEmpty()) {
                // Empty text is refilled with defaultNum, and the cursor is moved to its end so
                // typing continues after it.
                numView?.setText("$defaultNum")
                inputnumchangs?.invoke(numView?.text.toString().toInt())
                numView?.setSelection(numView?.text?.length ?: 0)
            } else {
                inputnumchangs?.invoke(numView?.text.toString().toInt())
            }
        }
    }

    fun setNum(num: Int) {
        // Passes through the input filter like any setText, so 0, or a value over a nonzero
        // maxNum, is replaced by empty text.
        numView?.setText(num.toString())
    }

    override fun clearFocus() {
        // Also drops focus from the inner EditText, which would otherwise keep it.
        numView?.clearFocus()
        super.clearFocus()
    }

    fun initView() {
        orientation = HORIZONTAL
        gravity = Gravity.CENTER_VERTICAL
        minView = TextView(context)
        minView?.setBackgroundResource(R.drawable.common_good_num_min)
        minView?.setTextColor(
            ContextCompat.getColor(
                BaseApplication.instance!!,
                R.color.common_gray_b3
            )
        )
        minView?.text = "-"
        minView?.gravity = Gravity.CENTER
        minView?.textSize = 20f
        val minLayoutParams: LayoutParams =
            LayoutParams(ConvertUtils.dp2px(32f), ConvertUtils.dp2px(30f))
        minLayoutParams.marginEnd =  ConvertUtils.dp2px(1f)
        minView?.layoutParams = minLayoutParams
        addView(minView)
        numView = EditText(context)
        numView?.background = null
        numView?.setPadding(ConvertUtils.dp2px(3f), 0, ConvertUtils.dp2px(3f), 0)
        numView?.setBackgroundResource(R.drawable.common_good_num_input)// 设置输入框背景
        numView?.setTextColor(
            ContextCompat.getColor(
                BaseApplication.instance!!,
                R.color.common_black_1a
            )
        )// 设置输入框字体颜色
        numView?.gravity = Gravity.CENTER// 设置输入框 gravity 为居中
        numView?.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14f)
        numView?.setLines(1)
        numView?.typeface = Typeface.DEFAULT_BOLD
        numView?.minWidth = ConvertUtils.dp2px(38f)
        // This text is set before initClickView installs the filter, so defaultNum is not checked
        // against maxNum here.
        numView?.setText("$defaultNum")// 设置默认展示的数字
        numView?.inputType = InputType.TYPE_CLASS_NUMBER
        numView?.setMaxEms(5) //最大宽度为 5 个字符宽
        val params =
            LayoutParams(LayoutParams.WRAP_CONTENT, ConvertUtils.dp2px(30f))//宽度自适应, 高度 30dp
        numView?.layoutParams = params
        // Changing the same params object after assigning it still applies, because addView comes
        // next.
        params.marginEnd = ConvertUtils.dp2px(1f)
        addView(numView)
        addView = TextView(context)
        addView?.setBackgroundResource(R.drawable.common_good_num_add)
        addView?.setTextColor(
            ContextCompat.getColor(
                BaseApplication.instance!!,
                R.color.common_gray_b3
            )
        )
        addView?.gravity = Gravity.CENTER
        addView?.text = "+"
        addView?.textSize = 20f
        val addLayoutParams: LayoutParams =
            LayoutParams(ConvertUtils.dp2px(32f), ConvertUtils.dp2px(30f))
        addView?.layoutParams = addLayoutParams
        addView(addView)
        // Must run after the children exist, because every listener and the filter are attached
        // through nullable references that would otherwise be skipped.
        initClickView()
    }
}
