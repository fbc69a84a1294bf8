/*
 * Implements the chat module's side of IChatTabFragmentService, so other modules can get chat
 * fragments, open the electricity exchange popup and fetch wallet and hello-reply data. The two
 * data methods call the shared chatService and unwrap each ApiResponse with mapBaseResp.
 */
package com.evbero.pkg

import android.content.Context
import android.os.Bundle
import androidx.fragment.app.Fragment
import com.evbero.common.ext.flow.mapBaseResp
import com.evbero.export.WalletEntry
import com.evbero.export.callback.ChatInputEntity
import com.evbero.export.callback.IChatTabFragmentService
import com.evbero.pkg.msg.MessageFragment
import com.evbero.pkg.msg.popup.ExchangeElectricityPopup
import com.lxj.xpopup.XPopup
import kotlinx.coroutines.flow.Flow

class TabFragmentServiceImpl : IChatTabFragmentService {

    override fun getFragmentServiceName(): String = "ChatFragment"

    override fun fragmentInstance(): Fragment = ChatFragment()

    override fun showExchangePop(
        context: Context,
        type: Int?,
        eventParams: MutableMap<String, Any>?,
        dismiss: (() -> Unit)?
    ) {
        // isDestroyOnDismiss releases the popup once it closes, so each call builds a fresh
        // ExchangeElectricityPopup. Auto soft input and auto focus are off so the keyboard stays
        // closed when it shows.
        XPopup.Builder(context)
            .isDestroyOnDismiss(true)
            .autoOpenSoftInput(false)
            .autoFocusEditText(false)
            .asCustom(ExchangeElectricityPopup(context, type, eventParams, dismiss))
            .show()
    }

    override fun chatFragment(data: ChatInputEntity): Fragment {
        val mFrag = MessageFragment()
        val bundle = Bundle()
        // ChatInputEntity travels through the Bundle as a Serializable under the key "data".
        bundle.putSerializable("data", data)
        mFrag.arguments = bundle
        return mFrag
    }

    override fun getWallet(): Flow<WalletEntry> {
      return chatService.getUserWalletInfo().mapBaseResp()
    }

    override fun HelloRely(): Flow<Any> {
        return chatService.getHelloReply().mapBaseResp()
    }
}
