/*
 * Holds what a two-button dialog shows and does: the message, an optional title, button labels,
 * click callbacks that also receive the "not prompt" state, and whether each button's background
 * is filled.
 */
package com.evbero.common.xpop

import android.view.View

data class CommonDialogEntry(
    var msg: CharSequence?,
    var title: CharSequence? = null,
    var left: CharSequence? = "取消",
    var right: CharSequence? = "确认",
    var leftClick: ((view: View, isNotPrompt: Boolean) -> Unit)? = null,
    var rightClick: ((view: View, isNotPrompt: Boolean) -> Unit)? = null,
    var showNotPrompt: Boolean = false,//是否显示“不再提示”,默认不显示
    var notPromptChangedCall: ((isNotPrompt: Boolean) -> Unit)? = null,
    var leftBgFill: Boolean = false,//左侧按钮是否填充背景
    var rightBgFill: Boolean = true,
)
