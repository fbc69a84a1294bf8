/*
 * Shows the given unlock rule text in a bubble popup attached to another view, with its own
 * background color and arrow size.
 */
package com.evbero.home.pkg.popup

import android.content.Context
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.evbero.base.BaseApplication
import com.evbero.home.pkg.R
import com.lxj.xpopup.core.BubbleAttachPopupView

/**
 * 章节解锁弹窗
 * @property rule 解锁规则字符串
 */
class UnlockConditionRulePopup(
    context: Context,
    private val rule:String
) : BubbleAttachPopupView(context) {

    override fun onCreate() {
        super.onCreate()

        // Color and screen density come from the application instance, not the popup's context.
        setBubbleBgColor(ContextCompat.getColor(BaseApplication.instance!!,R.color.common_black_80))
        // The arrow size is in dp, converted to pixels by screen density. For example, 5 at
        // density 3 gives 15 px.
        setArrowWidth((5*BaseApplication.instance!!.resources.displayMetrics.density).toInt())
        setArrowHeight((4*BaseApplication.instance!!.resources.displayMetrics.density).toInt())
        (popupImplView as? TextView)?.text = rule
    }

    override fun getImplLayoutId():Int = R.layout.home_unlock_condition_rule_popup
}
