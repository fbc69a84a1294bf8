/*
 * Keeps one shared Socket.IO client for the app and relays server events onto the Bus as strings.
 * getSockInstance builds the client once, with the login query and all listeners. connect() must
 * follow it, because connect acts only on an existing instance. Messages sent while disconnected
 * are parked in catchList by event name, and onConnect re-emits them. releaseSocket disconnects,
 * detaches the same listener objects and drops both the instance and the cache, so the next
 * getSockInstance starts over with fresh credentials.
 */
package com.evbero.common.socket

import com.blankj.utilcode.util.LogUtils
import com.evbero.base.BaseApplication
import com.evbero.common.CommonApplication
import com.evbero.common.CommonConstants
import com.evbero.common.ext.activity.isLogin
import com.evbero.common.ext.util.logE
import com.evbero.common.network.BackendUrl
import com.evbero.login.export.callback.userIdService
import com.evbero.login.export.callback.userTokenService

import io.socket.client.Ack
import io.socket.client.IO
import io.socket.client.Socket
import io.socket.emitter.Emitter

import unnamed.Bus

object SocketSingleUtils {

    /**
     * Null until getSockInstance runs and again after releaseSocket; while it is null, connect and
     * releaseSocket do nothing and sendMsg only caches.
     */
    private var socketInstance: Socket? = null
    /**
     * Keyed by event name, so a second unsent message for the same event replaces the first;
     * access is guarded by locking on this map.
     */
    var catchList: MutableMap<String, String> = mutableMapOf()
    /**
     * Read only when the client is built, so a change takes effect after releaseSocket and a new
     * getSockInstance.
     */
    var SocketURL: String = CommonConstants.BASE_UAT_SOCKET_URL
    /**
     * Written into the query string at build time; if it is still null, the query carries the text
     * null.
     */
    var avatarId: Long? = null

    /**
     * Uses the application's socket base URL when the app instance is a CommonApplication,
     * otherwise the UAT constant.
     */
    init {
        SocketURL = (BaseApplication.instance as? CommonApplication)?.socketBaseUrl
            ?: CommonConstants.BASE_UAT_SOCKET_URL
    }

    // 初始化socket
    fun getSockInstance(): Socket? {
        if (socketInstance == null) {
            val options = IO.Options()
            options.transports = arrayOf("websocket")//使用websokcet通讯
            // When not logged in, no query is set, so the server receives no user, token or
            // avatar.
            if (isLogin) {
                options.query =
                    "userId=" + userIdService.getUserId() + "&Authorization=Bearer " + userTokenService.getToken() + "&avatarId=" + avatarId + "&clientType=2"

                LogUtils.e("socket:::::::" + "userId=" + userIdService.getUserId() + "&avatarId=" + avatarId + "&clientType=2")
            }

            // Up to 5 retries spaced 3000 ms apart, with a 1500 ms connection timeout.
            options.reconnectionAttempts = 5        //设置使用websocket尝试重试次数
            options.reconnectionDelay = 3000           //设置使用websocket尝试延时重试时间
            options.timeout = 1500
            try {

                LogUtils.e(SocketURL)
                // IO.socket only builds the client; no connection is made until connect() is
                // called.
                socketInstance = IO.socket(BackendUrl.resolve(SocketURL), options)
            } catch (e: Exception) {
                // Any failure, such as a URI syntax error, reaches the caller as an unchecked
                // RuntimeException carrying the original message.
                throw RuntimeException(e.message)
            }
            // Listeners are attached only on the first build, which is why releaseSocket must
            // remove these same objects before a rebuild.
            socketInstance?.on("connect", onConnect)
            socketInstance?.on("connecting", onConnectting)
            socketInstance?.on("disconnect", onDisconnect)
            socketInstance?.on(Constants.CHAT_TEXT_EVENT, chat_text_entry_message)//对方回复的信息
            socketInstance?.on(Constants.VOICE_CALL_HANG_UP_EVENT, voice_call_hang_up)//语音通话挂断
            socketInstance?.on(Constants.VOICE_UPLOAD_EVENT, voice_upload_event)//上传语音的事件
            socketInstance?.on(Constants.TALK_AWARD_EVENT, talk_award_event)//接受礼物
            socketInstance?.on(Constants.TALK_VALUE_UPDATE_EVENT, talk_value_update)//亲密度更新
            socketInstance?.on(Constants.CHAPTER_UNLOCK_EVENT, chapter_unlock_even)//解锁章节
            socketInstance?.on(Constants.CLIENT_VOICE_CHAT_EVENT, chat_voice_entry_message)//对方回复语音
            socketInstance?.on(Constants.TALK_INPUT_PROMPT_EVENT, talk_input_prompt_event)//对方，主动开口
            socketInstance?.on(Constants.LIVE_PUSH_EVENT, live_push_event)//消息推送
            socketInstance?.on(Constants.SERVER_EXCEPTION, server_error)//报错
            socketInstance?.on(Constants.CLIENT_VOICE_CALL_PROMPT_EVENT, voice_call_prompt_even)//语音来电提示
        }


        return socketInstance
    }

    /**
     * 开始链接
     */
    fun connect() {
        // Does nothing if no client exists yet or if it is already connected.
        socketInstance?.takeIf { !it.connected() }?.apply {
            connect()
        }
    }

    //监听收到ack返回的消息
    val allack: Ack = Ack { args: Array<Any> ->
        val msg = args[0].toString()
        msg.logE("socket-Ack_event}")
        Bus.get(Constants.TALK_ACK_REBACK_EVENT, String::class.java).post(msg)
    }

    fun sendMsg(key: String, value: String, ack: Ack?) {
        LogUtils.e("sendMsg:${key} \n msg:${value}")
        socketInstance?.takeIf { it.connected() }?.apply {
            // A caller-supplied ack replaces the shared allack; it is not added alongside it.
            ack?.let { emit(key, value, it) } ?: emit(key, value, allack)
        } ?: kotlin.run {
            // 未连接时先缓存，连接成功后补发
            synchronized(catchList) {
                val s = socketInstance
                if (s != null && s.connected()) s.emit(key, value, ack ?: allack) else catchList[key] = value
            }
            // Starts a connection so that onConnect can flush the cache; with no client built yet,
            // the message stays cached.
            socketInstance?.connect()
        }
    }


    /**
     * 销毁
     */
    fun releaseSocket() {

        socketInstance?.disconnect()
        socketInstance?.off("connect", onConnect)
        socketInstance?.off("connecting", onConnectting)
        socketInstance?.off("disconnect", onDisconnect)
        socketInstance?.off(Constants.CHAT_TEXT_EVENT, chat_text_entry_message)
        socketInstance?.off(Constants.CLIENT_VOICE_CHAT_EVENT, chat_voice_entry_message)
        socketInstance?.off(Constants.SERVER_EXCEPTION, server_error)
        socketInstance?.off(Constants.VOICE_CALL_HANG_UP_EVENT, voice_call_hang_up)
        socketInstance?.off(Constants.VOICE_UPLOAD_EVENT, voice_upload_event)
        socketInstance?.off(Constants.TALK_INPUT_PROMPT_EVENT, talk_input_prompt_event)
        socketInstance?.off(Constants.TALK_AWARD_EVENT, talk_award_event)
        socketInstance?.off(Constants.CHAPTER_UNLOCK_EVENT, chapter_unlock_even)
        socketInstance?.off(Constants.TALK_VALUE_UPDATE_EVENT, talk_value_update)
        socketInstance?.off(
            Constants.CLIENT_VOICE_CALL_PROMPT_EVENT, voice_call_prompt_even
        )
        socketInstance?.off(Constants.LIVE_PUSH_EVENT, live_push_event)
        // Nulling the instance and clearing the cache drops any unsent messages, and the next
        // getSockInstance rebuilds with the current login and avatarId.
        socketInstance = null
        catchList.clear()
    }


    //监听Socket连接状态
    private val onConnectting = Emitter.Listener {
        LogUtils.d("onConnectting")
    }


    private val onConnect = Emitter.Listener {
        LogUtils.d("onConnect:success")
        // Announces the connection on the Bus key connect with the value success.
        Bus.get("connect", String::class.java).post("success")

        synchronized(catchList) {
            if (catchList.isNotEmpty()) {
                catchList.forEach {
                    // Cached messages are re-emitted without an ack, so no reply to them is posted
                    // under TALK_ACK_REBACK_EVENT.
                    socketInstance?.emit(it.key, it.value)
                }
                catchList.clear()
            }
        }

    }
    private val onDisconnect = Emitter.Listener {
        LogUtils.d("onDisconnect")
    }


    // 语音上传回包
    private val voice_upload_event = Emitter.Listener {
        // Logged only; nothing is posted to the Bus for this event.
        LogUtils.d("voice_upload_event:" + it[0].toString())
    }

    // 文字聊天回包
    private val chat_text_entry_message = Emitter.Listener {
        // Each relaying listener posts the text of the first argument on the Bus under the same
        // constant it listens to, so subscribers use that constant as their key.
        Bus.get(Constants.CHAT_TEXT_EVENT, String::class.java).post(it[0].toString())
        LogUtils.d("chat_text_entry_message:" + it[0].toString())
    }

    // 语音聊天回包
    private val chat_voice_entry_message = Emitter.Listener {
        Bus.get(Constants.CLIENT_VOICE_CHAT_EVENT, String::class.java).post(it[0].toString())
        LogUtils.d("chat_voice_entry_message:" + it[0].toString())
    }

    // 语音通话挂断
    private val voice_call_hang_up = Emitter.Listener {
        LogUtils.d("voice_call_hang_up:" + it[0].toString())
        Bus.get(Constants.VOICE_CALL_HANG_UP_EVENT, String::class.java).post(it[0].toString())

    }

    // 接受礼物
    private val talk_award_event = Emitter.Listener {
        LogUtils.d("talk_award_event:" + it[0].toString())
        Bus.get(Constants.TALK_AWARD_EVENT, String::class.java).post(it[0].toString())

    }

    // 亲密度更新
    private val talk_value_update = Emitter.Listener {
        LogUtils.d("talk_value_update:" + it[0].toString())
        Bus.get(Constants.TALK_VALUE_UPDATE_EVENT, String::class.java).post(it[0].toString())

    }

    // 解锁内容
    private val chapter_unlock_even = Emitter.Listener {
        Bus.get(Constants.CHAPTER_UNLOCK_EVENT, String::class.java).post(it[0].toString())
        LogUtils.d("chapter_unlock_even:" + it[0].toString())

    }

    // 服务端报错
    private val server_error = Emitter.Listener {
        // Server errors are logged only and are not forwarded to the Bus.
        LogUtils.d("server_error:" + it[0].toString())

    }


    // 对方主动开口
    private val talk_input_prompt_event = Emitter.Listener {
        val msg = it[0].toString()
        msg.logE("socket-talk_input_prompt_event")
        Bus.get(Constants.TALK_INPUT_PROMPT_EVENT, String::class.java).post(msg)
    }


    private val live_push_event = Emitter.Listener {
        val msg = it[0].toString()
        msg.logE("socket-live_push_event")
        Bus.get(Constants.LIVE_PUSH_EVENT, String::class.java).post(msg)

    }

    // 语音来电提示
    private val voice_call_prompt_even = Emitter.Listener {
        Bus.get(Constants.CLIENT_VOICE_CALL_PROMPT_EVENT, String::class.java).post(it[0].toString())

    }

    private val greet_notify_event = Emitter.Listener {
        LogUtils.a("UnityPlayerViewModel - greet_notify_event", it[0].toString())
    }
}
