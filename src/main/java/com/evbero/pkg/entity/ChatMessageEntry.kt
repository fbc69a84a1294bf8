/*
 * Maps a chat record to the view type a multi-item list adapter uses to pick a row layout.
 * itemType is recomputed on each read. It branches on talkerType first, then on talkType, and for
 * a talkType of 1 under talkerType 1 it branches on talkContentType as well. Replacing record
 * therefore changes the reported type.
 */
package com.evbero.pkg.entity

import com.chad.library.adapter.base.entity.MultiItemEntity
import com.evbero.pkg.msg.adapter.MessageType

class ChatMessageEntry(var record : Record?): MultiItemEntity {

    var showFy = false

    override val itemType: Int
        get() {
        // A null record makes talkerType null, so it falls through to the final else and yields
        // TEXT_MSG. For example, talkerType 1, talkType 1 and talkContentType 3 give VIDEO_MSG.
        return when(record?.talkerType){
            1 ->{
                when(record?.talkType){

                    //文本
                    1 -> {
                        // Content type 4 and talkType 2 both resolve to PHONE_MSG, so they share
                        // one item type.
                        when(record?.talkContentType){
                            1 -> MessageType.TEXT_MSG.type
                            //照片
                            2 -> MessageType.IMAGE_MSG.type
                            //视频
                            3 -> MessageType.VIDEO_MSG.type
                            //音频
                            4 -> MessageType.PHONE_MSG.type
                            //链接
                            5 -> MessageType.LINK_MSG.type
                            else -> MessageType.TEXT_MSG.type
                        }
                    }

                    //语音
                    2 -> MessageType.PHONE_MSG.type
                    else -> MessageType.TEXT_MSG.type
                }
            }

            // For talkerType 9, an unknown talkType falls back to SEND_TEXT, not TEXT_MSG.
            9 -> {
                when(record?.talkType){
                    1 -> {
                        MessageType.SEND_TEXT.type
                    }
                    2 -> {
                        MessageType.SEND_VOICE.type
                    }

                    3 -> {
                        MessageType.SEND_VOICE_TOTEXT.type
                    }
                    else -> MessageType.SEND_TEXT.type
                }
            }

            //系统
            -1 -> {
                MessageType.SYSTEM_DM.type
            }

            0 -> {
                MessageType.INPUT_ING.type
            }
            else ->{
                MessageType.TEXT_MSG.type
            }
        }
    }
}
