/*
 * A bottom popup that shows a close button and four share options. Each tap first passes through
 * its own DoubleTapCheck. An accepted close tap dismisses the popup. An accepted share tap reports
 * a fixed integer code through clickShareType and leaves the popup open.
 */
package com.evbero.common.xpop

import android.content.Context
import android.view.View
import com.evbero.common.R
import com.evbero.common.asm.doubletap.DoubleTapCheck
import com.lxj.xpopup.core.BottomPopupView

class ShareBigPicBottomPop(context: Context) : BottomPopupView(context) {

    companion object {
        /**
         * These checkers live in the companion object, so every instance of this popup shares them
         * instead of getting its own.
         */
        private val doubleTapClose: DoubleTapCheck by lazy { DoubleTapCheck() }
        private val doubleTapQq: DoubleTapCheck by lazy { DoubleTapCheck() }
        private val doubleTapWx: DoubleTapCheck by lazy { DoubleTapCheck() }
        private val doubleTapFriend: DoubleTapCheck by lazy { DoubleTapCheck() }
        private val doubleTapDownload: DoubleTapCheck by lazy { DoubleTapCheck() }
    }

    var shareBigPicPath: String? = null

    /**
     * Receives 1 for share_qq, 2 for share_wx, 3 for share_friend and 4 for share_download; when
     * it is null, an accepted share tap does nothing.
     */
    var clickShareType: ((Int)->Unit)? = null

    override fun getImplLayoutId(): Int = R.layout._common_pop_share_big_pic

    override fun onCreate() {
        super.onCreate()
        findViewById<View>(R.id.dialog_iv_close).setOnClickListener {
            // Returns early whenever the checker rejects the tap, so dismiss runs only for
            // accepted taps.
            if (!doubleTapClose.isNotDoubleTap()) return@setOnClickListener
            dismiss()
        }
        findViewById<View>(R.id.share_qq).setOnClickListener {
            if (!doubleTapQq.isNotDoubleTap()) return@setOnClickListener
            clickShareType?.invoke(1)
        }
        findViewById<View>(R.id.share_wx).setOnClickListener {
            if (!doubleTapWx.isNotDoubleTap()) return@setOnClickListener
            clickShareType?.invoke(2)
        }
        findViewById<View>(R.id.share_friend).setOnClickListener {
            if (!doubleTapFriend.isNotDoubleTap()) return@setOnClickListener
            clickShareType?.invoke(3)
        }
        findViewById<View>(R.id.share_download).setOnClickListener {
            if (!doubleTapDownload.isNotDoubleTap()) return@setOnClickListener
            clickShareType?.invoke(4)
        }

    }

}
