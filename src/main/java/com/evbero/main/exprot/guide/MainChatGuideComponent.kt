package com.evbero.main.exprot.guide

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView

import com.binioter.guideview.Component

/**
 * Guide shown over the message tab once the other guides are done; a tap on it ends the guides.
 */
class MainChatGuideComponent(
    val jump: () -> Unit
) : Component {

    override fun getView(inflater: LayoutInflater?): View {
        return TextView(inflater!!.context).apply {
            text = "点这里，和角色聊聊天吧"
            setTextColor(Color.WHITE)
            setOnClickListener { jump.invoke() }
        }
    }

    override fun getAnchor(): Int = 2

    override fun getFitPosition(): Int = 48

    override fun getXOffset(): Int = 0

    override fun getYOffset(): Int = 0
}
