/*
 * Loads an avatar's chat message history through ChatRepository and publishes the results in
 * LiveData fields. getAvatarInfo stores the avatar in avatartinfo, sets avatartinfolive to true,
 * then starts the first history load. getHistory and getPositonHistory take avatarId from that
 * stored info, so called earlier they send a null avatarId. Each response's records are wrapped
 * into a list of ChatMessageEntry.
 */
package com.evbero.pkg.msg.history

import androidx.lifecycle.MutableLiveData
import com.evbero.base.viewmodel.BaseViewModel
import com.evbero.common.ext.flow.mapBaseResp
import com.evbero.common.ext.flow.subscribeResp
import com.evbero.pkg.ChatRepository
import com.evbero.pkg.entity.AvatarInfoEntry
import com.evbero.pkg.entity.ChatMessageEntry
import kotlinx.coroutines.Dispatchers

class MessageHistroyViewModel : BaseViewModel() {

    /**
     * Sent as "size" on each history request; "current" is fixed at 1, so loading more depends on
     * lastMessageId.
     */
    var Historysize: Int = 20

    val chatrepository : ChatRepository by lazy {
        ChatRepository()
    }
    var historylivedata = MutableLiveData<List<ChatMessageEntry>>()

    var loadMorelivedata = MutableLiveData<List<ChatMessageEntry>>()

    var positionLiveData = MutableLiveData<List<ChatMessageEntry>>()

    var chatModelType: Int = 1

    var avatartinfo: AvatarInfoEntry ?= null

    var avatartinfolive = MutableLiveData<Boolean>()

    /**
     * 获取消息历史
     *
     * @param lastMsgId 最后一条消息 id，为空时不传
     * @param sortType 为 2 时结果发往 historylivedata，否则发往 loadMorelivedata
     */
    fun getHistory(lastMsgId: Long?, sortType: Int) {
        val param = mutableMapOf<String, Any?>()

        param["avatarId"] = avatartinfo?.avatarId
        // The key is left out when lastMsgId is null, as in the first load from getAvatarInfo.
        lastMsgId?.let {
            param["lastMessageId"] = lastMsgId
        }
        param["sortType"] = sortType
        param["chatModelType"] = chatModelType
        param["current"] = 1
        param["size"] = Historysize

        chatrepository.getTalkHistories(param).mapBaseResp()
            .subscribeResp(viewModel = this, flowOn = Dispatchers.IO, showLoading = false) { entry ->

                val list = entry?.let {
                    ArrayList<ChatMessageEntry>().apply {
                        it.records?.forEach { record -> add(ChatMessageEntry(record)) }
                    }
                }

                if (sortType == 2) {
                    historylivedata.value = list

                } else {
                    loadMorelivedata.value = list
                }
            }

    }

  fun getPositonHistory(msgId: String?) {


      val  param = mutableMapOf<String, Any?>()
      param["avatarId"] = avatartinfo?.avatarId
      // Asks for up to 10 messages around positionMessageId; only this request shows the loading
      // indicator.
      param["limit"] = 10
      param["chatModelType"] = chatModelType
      param["positionMessageId"] =msgId

    chatrepository.getPosition(param).mapBaseResp()
        .subscribeResp(viewModel = this, flowOn = Dispatchers.IO, showLoading = true) { records ->
            val list = ArrayList<ChatMessageEntry>()
            records?.forEach { list.add(ChatMessageEntry(it)) }
            positionLiveData.value = list
        }

}

    fun getAvatarInfo(avatartId: String){
        chatrepository.getAvatartInfoById(mutableMapOf("id" to avatartId)).mapBaseResp()
            .subscribeResp(viewModel = this, flowOn = Dispatchers.IO, showLoading = false) { entry ->
                if (entry != null) {
                    avatartinfo = entry
                    avatartinfolive.value = true
                    // Sort type 2 sends this first page to historylivedata.
                    getHistory(null, 2)
                }
            }
    }
}
