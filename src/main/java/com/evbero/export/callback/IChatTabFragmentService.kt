/*
 * Declares the chat module's exported service: fragment factories, a wallet stream, a Flow named
 * HelloRely and an exchange popup, resolved through chatService.
 */
package com.evbero.export.callback

import android.content.Context
import androidx.fragment.app.Fragment
import com.evbero.export.WalletEntry
import kotlinx.coroutines.flow.Flow

interface IChatTabFragmentService {

    fun getFragmentServiceName(): String

    fun fragmentInstance() : Fragment

    fun HelloRely() : Flow<Any>

    fun chatFragment(data: ChatInputEntity) : Fragment

    /**
     * Emits WalletEntry values whose two counts may each be null.
     */
    fun getWallet(): Flow<WalletEntry>
    /**
     * Defaults: type 1, no event params, no callback.
     */
    fun showExchangePop(
        context: Context,
        type: Int? = 1,
        eventParams: MutableMap<String, Any>? = null,
        callBack: (() -> Unit)? = null,
    )
}
