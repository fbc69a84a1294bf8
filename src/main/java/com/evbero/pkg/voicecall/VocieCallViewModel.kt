/*
 * Runs one voice call with an avatar, built on the iFlytek SpeechRecognizer and a shared socket.
 * startVoice, reached directly or through getAvatarInfoByID, stores the avatar, creates the
 * recognizer and connects the socket. It then publishes a waiting status. Each listening session
 * fills restult through onResult: on the last chunk, non-empty text is sent over the socket and
 * the recorded wav is renamed and uploaded, while empty text or error 20006 restarts listening and
 * error 10118 asks the server for a voice reply. tellStatuLiveData and call_statu carry call state
 * to the UI, and startTime counts seconds until calling turns false.
 */
package com.evbero.pkg.voicecall

import android.content.Context
import android.os.Bundle

import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.blankj.utilcode.util.LogUtils
import com.evbero.base.viewmodel.BaseViewModel
import com.evbero.basenetwork.network.ExceptionHandle
import com.evbero.basenetwork.network.utils.appContext
import com.evbero.callback.databind.StringObservableField
import com.evbero.common.ext.unitFormatFoS
import com.evbero.common.ext.flow.mapBaseResp
import com.evbero.common.ext.util.logE
import com.evbero.common.ext.util.showToast
import com.evbero.common.socket.Constants
import com.evbero.common.socket.SocketSingleUtils
import com.evbero.common.utils.MoshiHelper
import com.evbero.common.utils.commonHandleException
import com.evbero.pkg.ChatRepository
import com.evbero.pkg.chatService
import com.evbero.pkg.entity.AvatarInfoEntry
import com.evbero.pkg.entity.SendVoiceEntity
import com.evbero.pkg.msg.UploadFileProvidier
import com.evbero.pkg.msg.subscribeResp
import com.iflytek.cloud.InitListener
import com.iflytek.cloud.RecognizerListener
import com.iflytek.cloud.RecognizerResult
import com.iflytek.cloud.SpeechError
import com.iflytek.cloud.SpeechRecognizer
import com.jeremyliao.liveeventbus.LiveEventBus

import io.socket.client.Ack

import java.io.File

import kotlin.random.Random

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch

import org.json.JSONObject

/**
 * Registers itself as the RecognizerListener, so every session started by startListener reports
 * back into onResult and onError here.
 */
class VocieCallViewModel :BaseViewModel(),RecognizerListener{
    /**
     * Incremented by startTime on each tick and sent as time in the hang-up payload.
     */
    var callSeconds =0
    /**
     * The code here only reads this value, passing it unchanged into the call prompt, every voice
     * message and the hang-up payload.
     */
    var callRequestId:String? =null
    /**
     * Null until initSdk runs; while it is null, startListener and stopListener do nothing.
     */
    var mIat:SpeechRecognizer ? =null
    val chatrepository by lazy { ChatRepository() }
    /**
     * The value 9 makes showStatu treat the call as outgoing (OUT_WAIT) and any other value as
     * incoming; it is also sent in the call prompt.
     */
    var callTalkerType = 9
    var avatartinfo = ObservableField<AvatarInfoEntry>()
    var call_statu = StringObservableField()
    enum class VoiceCallStatus{
        IN_WAIT,
        IN_ON,
        IN_OFF,
        OUT_WAIT,
        OUT_ON,
        OUT_OFF,
        OTHER
    }

    /**
     * Starts at 1; the first out_on or in_on publishes its status and sets this to 2, so later
     * calls to either publish nothing.
     */
    var voice_statu = 1

    /**
     * setParam tells the recognizer to save its audio here, and sendMsg moves that file away after
     * each utterance.
     */
    var xfpath :String
    var cachepath:String?

    init {
        xfpath  =appContext.getExternalFilesDir("msc")?.absolutePath +"/iat.wav"
        cachepath = appContext.externalCacheDir?.absolutePath
    }

    /**
     * Assigned through value rather than postValue, so every method that sets it must run on the
     * main thread.
     */
    var tellStatuLiveData =MutableLiveData<VoiceCallStatus>()

    /**
     * Outgoing side: only sends the call prompt, while status changes come from showStatu and
     * out_on.
     */
    fun ring_on(){//打出的时候
        voiceCallRequest()
    }


    /**
     * Sends the hang-up with the elapsed seconds before clearing calling, which stops the
     * startTime loop at its next check.
     */
    fun call_off(status: String) {//挂断
        voice_off(status)
        tellStatuLiveData.value = VoiceCallStatus.OUT_OFF
        calling  =false
        call_statu.set("已挂断")
    }

    /**
     * Same steps as call_off, but publishes IN_OFF for the incoming side.
     */
    fun ring_off(status: String) {//拒听
        voice_off(status)
        tellStatuLiveData.value = VoiceCallStatus.IN_OFF
        calling  =false
        call_statu.set("已挂断")
    }
    var calling = true

    /**
     * Reads avatartinfo, so it must run after avatartinfo.set; startVoice keeps that order.
     */
    fun showStatu(){
        if(callTalkerType ==9){
            call_statu.set("等待"+avatartinfo.get()?.avatarName+"接听")
            tellStatuLiveData.value =VoiceCallStatus.OUT_WAIT
        }else{
            tellStatuLiveData.value =VoiceCallStatus.IN_WAIT
        }

    }
    /**
     * Collects recognizer chunks across one session and is cleared only by sendMsg.
     */
    var restult = ""
    val sendVoiceEntity by lazy { SendVoiceEntity() }

    /**
     * With result_type plain each chunk is appended as text; on the last chunk an empty total
     * restarts listening, otherwise the whole text is sent.
     */
    override fun onResult(result: RecognizerResult?, isLast: Boolean) {
        LogUtils.e("onResult:"+result?.resultString +"--"+isLast)
        result?.resultString?.let {
            restult+=it
        }
        if(isLast){
            LogUtils.e("restult:"+restult )
            if(restult.isEmpty()){
                startListener()
            }else{
                sendMsg(restult)
            }
        }
    }
    /**
     * Reached from recognizer error 10118; the response goes to handleResult, which may restart
     * listening.
     */
    private fun getVoiceReply(avatarId :Long ?){
        val requestTellBody = mutableMapOf<String,Any?>(
            "avatarId" to avatarId,
        )
        val flowData =
            chatrepository.voicereply(requestTellBody).mapBaseResp()
        viewModelScope.launch {
            flowData.flowOn(Dispatchers.IO)
                .onStart {
                    //　流开始时显示加载框
                    loadingChange.showDialog.postValue("loading...")
                }
                .catch { throwable ->
                    throwable.printStackTrace()
                    LogUtils.e(">>>>>>> Flow error : \n" + throwable)
                    val exception = ExceptionHandle.handleException(throwable)
                    exception.commonHandleException()
                }
                .onCompletion {
                    //　ui相关的操作
                    loadingChange.dismissDialog.postValue(false)
                }
                .collect {
                    //　请求成功，返回数据
                    handleResult(it)
                }
        }
    }
    /**
     * Only an explicit false restarts listening; true or null leaves the recognizer idle until
     * something else calls startListener.
     */
    private fun handleResult(result: Boolean?) {
        try {
            //按照正常逻辑，如果后台接口正常响应 返回正常业务的结果
            if(result == false)
                startListener()
        }catch (e:Exception){
            e.printStackTrace()
            val exception = ExceptionHandle.handleException(e)
            e.commonHandleException()

        }
    }
    /**
     * One random id links the recording and the message: for ranid 4211, iat.wav moves to
     * cachepath//4211.wav, and the socket message carries requestId 4211.
     */
    private fun sendMsg(content :String){
        val ranid = Random.nextLong(0,199999999 )
        val file = File(xfpath)
        if(file.exists()){
            // renameTo returns false on failure; then nothing is uploaded, but the text is still
            // sent below.
            val result = file.renameTo(File(cachepath +"//"+ranid+".wav"))
            if (result){
                LogUtils.e("修改名称:"+result )
                // Runs asynchronously, so the socket message below does not wait for the upload.
                uploadFile(File(cachepath +"//"+ranid+".wav"))
            }
        }

        // A single lazily created entity serves every message, so its fields are overwritten
        // before each send.
        sendVoiceEntity.apply {
            this.content =content
            this.requestId = ranid
            this.callRequestId = this@VocieCallViewModel.callRequestId
        }
        SocketSingleUtils.sendMsg(Constants.CLIENT_VOICE_CHAT_EVENT, MoshiHelper.mosh.adapter(SendVoiceEntity::class.java).toJson(sendVoiceEntity), ack)

        // Reset after sending so the next session starts from empty text.
        restult = ""
    }
    override fun onBeginOfSpeech() {

    }

    override fun onEndOfSpeech() {

    }

    /**
     * Only codes 10118 and 20006 lead anywhere; any other error leaves the recognizer stopped with
     * no restart.
     */
    override fun onError(error: SpeechError?) {
        if(error?.errorCode ==10118){
            getVoiceReply(avatartinfo.get()?.avatarId)
        }else if(error?.errorCode ==20006){
            startListener()
        }
    }

    override fun onEvent(p0: Int, p1: Int, p2: Int, p3: Bundle?) {

    }
    /**
     * setParam runs only when the init callback reports 0; a nonzero code shows a toast and leaves
     * mIat unconfigured.
     */
    fun initSdk(context: Context){
        mIat = SpeechRecognizer.createRecognizer(context, InitListener {
            if (it != 0) {
                "初始化失败".showToast()
            } else {
                mIat?.let { it1 -> setParam(it1) }
            }
        })
    }


    private fun setParam(iat: SpeechRecognizer) {
        LogUtils.e("setParam")
        iat.setParameter("params", null)
        iat.setParameter("engine_type", "cloud")
        iat.setParameter("result_type", "plain")
        iat.setParameter("language", "zh_cn")
        iat.setParameter("accent", "mandarin")
        iat.setParameter("vad_bos", "20000")
        iat.setParameter("vad_eos", "20000")
        iat.setParameter("asr_ptt", "1")
        iat.setParameter("audio_format","wav")
        // Saves each session's audio to xfpath, which sendMsg later renames and uploads.
        iat.setParameter("asr_audio_path",xfpath)
    }

    /**
     * Passes this view model as listener, so results and errors come back to onResult and onError.
     */
    fun startListener(){
        LogUtils.e("startListener" )
        mIat?.startListening(this)
    }

    fun stopListener(){
        mIat?.stopListening()
    }

    override fun onVolumeChanged(p0: Int, p1: ByteArray?) {
    }
    /**
     * Emits before each one-second delay, so the first increment happens at once: the status shows
     * 1 second immediately and 2 after a second. It runs in MainScope, not viewModelScope, and
     * only calling turning false ends the loop.
     */
    fun startTime(){
        flow {
            while (true) {
                if (!calling) break
                emit(callSeconds);  delay(1000)
            }
        }.flowOn(Dispatchers.Main)
            .onEach {
                callSeconds += 1
                call_statu.set(callSeconds.unitFormatFoS())
            }
            .launchIn(MainScope())
    }
    /**
     * Sends the hang-up with elapsed seconds as a Long, then posts the status string to vocie_end
     * listeners.
     */
    fun voice_off(status: String){
        status.logE()
        val jsonObject = JSONObject()
        jsonObject.put("callRequestId",callRequestId)
        jsonObject.put("time",callSeconds.toLong())
        SocketSingleUtils.sendMsg(Constants.VOICE_CALL_HANG_UP_EVENT, jsonObject.toString(), ack)
        LiveEventBus.get("vocie_end",String::class.java).post(status)
    }
    /**
     * Null data skips startVoice, and exceptions thrown inside startVoice are caught here and
     * passed to commonHandleException.
     */
    fun getAvatarInfoByID(avatarId: String ,context: Context) {
        val requestRegisterBody = mutableMapOf<String, Any?>(
            "id" to avatarId  ,
        )
        val flowData =
            chatrepository.getAvatartInfoById(requestRegisterBody).mapBaseResp()
        viewModelScope.launch {
            flowData.flowOn(Dispatchers.IO)
                .onStart {
                    //　流开始时显示加载框
                    loadingChange.showDialog.postValue("loading...")
                }
                .catch { throwable ->
                    throwable.printStackTrace()
                    LogUtils.e(">>>>>>> Flow error : \n" + throwable)
                    val exception = ExceptionHandle.handleException(throwable)
                    exception.commonHandleException()
                }
                .onCompletion {
                    //　ui相关的操作
                    loadingChange.dismissDialog.postValue(false)
                }
                .collect {
                    //　请求成功，返回数据
                    try {
                        it?.let {
                            startVoice(it,context)
                        }
                    }catch (e:Exception){
                        e.printStackTrace()
                        val exception = ExceptionHandle.handleException(e)
                        e.commonHandleException()
                    }
                }
        }
    }
    /**
     * The avatar id is handed to SocketSingleUtils before connect, and avatartinfo is set before
     * showStatu reads the avatar name.
     */
    fun startVoice(avainfo:AvatarInfoEntry,context: Context){
        avatartinfo.set(avainfo)
        SocketSingleUtils.avatarId = avainfo.avatarId
        initSdk(context)
        SocketSingleUtils.getSockInstance()?.connect()
        showStatu()
    }
    /**
     * Publishes OUT_ON only while voice_statu is 1, then moves it to 2.
     */
    fun out_on() {
        if(voice_statu ==1) tellStatuLiveData.value= VoiceCallStatus.OUT_ON
        voice_statu =2
    }

    /**
     * Same one-time rule as out_on, publishing IN_ON instead.
     */
    fun in_on() {
        if(voice_statu ==1) tellStatuLiveData.value  =VoiceCallStatus.IN_ON
        voice_statu =2

    }
    /**
     * Shared by every socket send here; it only logs the server's reply arguments as JSON.
     */
    val ack = Ack { os ->
        LogUtils.d("ChatViewModel - onNewMessage - ackCallBack", MoshiHelper.mosh.adapter(Array<Any>::class.java).toJson(os))
    }
    //开启电话
    fun voiceCallRequest(){
        // A fresh requestId for each prompt, drawn from 0 up to but excluding 199999999.
        val ranid = Random.nextLong(0,199999999 )
        val jsonObject = JSONObject()
        jsonObject.put("callTalkerType",callTalkerType)
        jsonObject.put("requestId",ranid)
        jsonObject.put("callRequestId",callRequestId)
        SocketSingleUtils.sendMsg(Constants.CLIENT_VOICE_CALL_PROMPT_EVENT, jsonObject.toString(), ack)

    }
    /**
     * Both steps subscribe with this view model; a null random string skips the upload, and the
     * uploaded URL is only logged.
     */
    private fun uploadFile(file: File) {
        // As the chat's voice messages: the file server's random string, then the signed upload.
        chatService.getRandStr().mapBaseResp().subscribeResp(this) { rand ->
            rand.data?.let { UploadFileProvidier.uploadHuFile(it, file).subscribeResp(this) { up -> LogUtils.e("upload:" + up.data?.fileUrl) } }
        }
    }
}
