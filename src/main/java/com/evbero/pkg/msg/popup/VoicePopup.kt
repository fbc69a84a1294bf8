/*
 * Records a press-and-hold voice clip. Pressing the button calls start and begins a per-second
 * counter, and releasing it calls end with the elapsed seconds. The counter runs as a flow in
 * GlobalScope on the main thread, so it stops only when timeFLow is cancelled. At 15 seconds the
 * counter stops itself, calls end and sets time to -1, so the later release does not call end a
 * second time.
 */
package com.evbero.pkg.msg.popup

import android.content.Context
import android.view.MotionEvent
import android.widget.ImageView
import android.widget.TextView
import com.evbero.chat.pkg.R
import com.evbero.common.asm.doubletap.DoubleTapCheck
import com.evbero.common.ext.unitFormatFoS
import com.evbero.common.ext.util.showToast
import com.lxj.xpopup.core.BottomPopupView
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.plus

class VoicePopup(contenxt: Context, var start: () -> Unit, var end: (time: Int) -> Unit) :
    BottomPopupView(contenxt) {
    override fun getImplLayoutId(): Int {
        return R.layout.voice_popup
    }

    /**
     * Holds the elapsed whole seconds of the current press; -1 marks a recording already ended by
     * the time limit.
     */
    var time = 0

    override fun onCreate() {
        super.onCreate()
        findViewById<ImageView>(R.id.iv_close_icon).setOnClickListener {
            if (!doubleTapCheck.isNotDoubleTap) {
                return@setOnClickListener
            }

            dismiss()
        }
        val tvVoiceDesc = findViewById<TextView>(R.id.tv_voice_desc)
        findViewById<TextView>(R.id.btn_voice_start).setOnTouchListener { v, event ->

            when (event.action) {
                MotionEvent.ACTION_DOWN -> {
                    start.invoke()
                    startTime(tvVoiceDesc)
                    v.background = resources.getDrawable(R.mipmap.input_voice_down)
                }
                MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                    // Skips end when the limit has already fired, then resets to 0 for the next
                    // press.
                    if (time >= 0) end.invoke(time)
                    time = 0
                    tvVoiceDesc.text = "按下开始说话"
                    v.background = resources.getDrawable(R.mipmap.input_voice_normal)
                    timeFLow?.cancel()
                }
            }

            // Returning true consumes every touch, so the button gets no separate click handling.
            true
        }
    }


    var timeFLow: Job? = null

    // Counts recording seconds once per second and stops the recording at the 15s limit
    private fun startTime(textView: TextView) {
        // Cancels any earlier counter, so only one job updates time and the label.
        timeFLow?.cancel()
        timeFLow = null
        time = 0
        timeFLow = flow {
            time = 0
            while (true) {
                // The counter is incremented before emit, so the first value is 1 and arrives
                // without waiting a second.
                time++
                emit(time)
                delay(1000L)
            }
        }.onEach {
            // The 15th emission throws, which routes control to catch below, so end receives 15.
            if (it >= 15 || time <= 0) {
                throw Exception("最大时间15s")
            }
            textView.text = it.unitFormatFoS()
        }.onCompletion {

        }.catch {
            end.invoke(time)
            time = -1
            textView.text = "按下开始说话"
            it.message.showToast()
            timeFLow?.cancel()
        }.launchIn(GlobalScope + Dispatchers.Main)
    }

    companion object {
        private val doubleTapCheck = DoubleTapCheck()
    }
}
