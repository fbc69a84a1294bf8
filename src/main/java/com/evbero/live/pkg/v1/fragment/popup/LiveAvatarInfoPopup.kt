/*
 * A bottom popup that shows an AvatarInfoEntry plus up to two QQ group buttons and a private-chat
 * button. The caller must set data, qqGroup1 and qqGroup2 before the popup is created, because
 * onCreate copies them into the binding only once; a null or empty group number passes a false
 * flag to the layout. Every tap goes through a shared DoubleTapCheck first. A group tap opens QQ
 * through a deep link, and a chat tap runs the toChat callback.
 */
package com.evbero.live.pkg.v1.fragment.popup

import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.databinding.DataBindingUtil
import com.evbero.common.asm.doubletap.DoubleTapCheck
import com.evbero.common.ext.util.showToast
import com.evbero.live.pkg.R
import com.evbero.live.pkg.databinding.LiveAvatarInfoPopupBinding
import com.evbero.live.pkg.entity.AvatarInfoEntry
import com.lxj.xpopup.core.BottomPopupView

class LiveAvatarInfoPopup(context: Context, val toChat: () -> Unit) : BottomPopupView(context) {
    private lateinit var mBinding: LiveAvatarInfoPopupBinding

    var qqGroup1: String? = null

    var qqGroup2: String? = null

    var data: AvatarInfoEntry? = null

    override fun getImplLayoutId(): Int {
        return R.layout.live_avatar_info_popup
    }

    override fun onCreate() {
        super.onCreate()
        // popupImplView holds the layout from getImplLayoutId; the !! throws if it is not a
        // data-binding layout.
        mBinding = DataBindingUtil.bind(popupImplView)!!
        mBinding.data = data
        mBinding.qqGroup1 = !qqGroup1.isNullOrEmpty()
        mBinding.qqGroup2 = !qqGroup2.isNullOrEmpty()
        mBinding.liveIvQqGroup1.setOnClickListener {
            if (!qqGroup1Tap.isNotDoubleTap()) return@setOnClickListener
            toQQGroup(qqGroup1!!)
        }
        mBinding.liveIvQqGroup2.setOnClickListener {
            if (!qqGroup2Tap.isNotDoubleTap()) return@setOnClickListener
            toQQGroup(qqGroup2!!)
        }
        mBinding.liveTvPrivateChat.setOnClickListener {
            if (!chatTap.isNotDoubleTap()) return@setOnClickListener
            toChat()
        }
    }

    // Opens the group card in the QQ app; shows a toast when QQ is not installed
    private fun toQQGroup(qqGroupNo: String) {
        try {
            val intent = Intent()
            intent.action = Intent.ACTION_VIEW
            intent.data = Uri.parse("mqqapi://card/show_pslcard?src_type=internal&version=1&uin=" + qqGroupNo + "&card_type=group&source=external")
            context.startActivity(intent)
        } catch (e: Exception) {
            e.printStackTrace()
            "QQ手机未安装".showToast()
        }
    }

    /**
     * These checkers live in the companion object, so one debounce state is shared by every
     * instance of this popup.
     */
    companion object {
        private val qqGroup1Tap = DoubleTapCheck()
        private val qqGroup2Tap = DoubleTapCheck()
        private val chatTap = DoubleTapCheck()
    }
}
