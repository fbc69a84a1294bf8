/*
 * Shows a bottom sheet bound to an AvatarInfoEntry, with up to two QQ group buttons that each open
 * that group's card in the QQ app. The values are pushed into the data-binding layout only once,
 * in onCreate. So data, qqGroup1 and qqGroup2 must be set before the popup is first shown, and
 * later changes are not reflected.
 */
package com.evbero.pkg.msg.popup

import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.databinding.DataBindingUtil
import com.blankj.utilcode.util.LogUtils
import com.evbero.chat.pkg.R
import com.evbero.chat.pkg.databinding.MsgAvatarInfoPopupBinding
import com.evbero.common.asm.doubletap.DoubleTapCheck
import com.evbero.common.ext.util.showToast
import com.evbero.pkg.entity.AvatarInfoEntry
import com.lxj.xpopup.core.BottomPopupView

class MsgAvatarInfoPopup(context: Context, var data: AvatarInfoEntry?) : BottomPopupView(context) {
    override fun getImplLayoutId(): Int {
        return R.layout.msg_avatar_info_popup
    }

    /**
     * A null or empty value hides the matching button, through the binding flag set in onCreate.
     */
    var qqGroup1: String? = null
    var qqGroup2: String? = null
    private lateinit var mBinding: MsgAvatarInfoPopupBinding

    override fun onCreate() {
        super.onCreate()
        mBinding = DataBindingUtil.bind(popupImplView)!!
        LogUtils.e(data)
        mBinding.data = data
        mBinding.qqGroup1 = !qqGroup1.isNullOrEmpty()
        mBinding.qqGroup2 = !qqGroup2.isNullOrEmpty()
        mBinding.msgIvQqGroup1.setOnClickListener {
            // Each button has its own checker, so a tap on one button does not throttle a tap on
            // the other.
            if (doubleTapCheckGroup1.isNotDoubleTap) {
                toQQGroup(qqGroup1!!)
            }
        }
        mBinding.msgIvQqGroup2.setOnClickListener {
            if (doubleTapCheckGroup2.isNotDoubleTap) {
                toQQGroup(qqGroup2!!)
            }

        }
    }

    // Opens the group card in the QQ app; shows a toast if QQ is not installed
    private fun toQQGroup(qqGroupNo: String) {
        try {
            val intent = Intent()
            intent.action = "android.intent.action.VIEW"
            // The group number is placed as-is into the uin query parameter of the mqqapi deep
            // link.
            val url =
                "mqqapi://card/show_pslcard?src_type=internal&version=1&uin=$qqGroupNo&card_type=group&source=external"
            intent.data = Uri.parse(url)
            context.startActivity(intent)
        } catch (e: Exception) {
            e.printStackTrace()
            "QQ手机未安装".showToast()
        }
    }

    companion object {
        /**
         * These live in the companion object, so double-tap throttling is shared by every instance
         * of this popup.
         */
        private val doubleTapCheckGroup1 = DoubleTapCheck()
        private val doubleTapCheckGroup2 = DoubleTapCheck()
    }
}
