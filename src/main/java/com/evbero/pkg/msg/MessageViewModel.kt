/*
 * Backs a chat screen. It sends text and speech messages after a server sensitive-word check,
 * loads avatar, affinity, electricity and history data through repository flows, and publishes
 * results through LiveData and observable fields the UI watches. initPage is the entry point once
 * an avatar is known: it stores the avatar that getHistory, getSizeHistory and getAvatarInfo later
 * read, asks the shared socket to connect, and starts the config, electricity, affinity and
 * history loads. Speech input needs initVoiceSdk to report success before startListener is used;
 * the final recognition result is moved into the cache directory and routed through sendAudio.
 * Coroutine timers in viewModelScope drive a button countdown and a repeating reply request, and
 * chapter resources are verified by MD5 before being unzipped.
 */
package com.evbero.pkg.msg

import android.content.Context
import android.os.Bundle
import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.blankj.utilcode.util.EncryptUtils
import com.blankj.utilcode.util.FileUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.ZipUtils
import com.evbero.base.viewmodel.BaseViewModel
import com.evbero.basenetwork.network.utils.appContext
import com.evbero.callback.databind.IntObservableField
import com.evbero.callback.databind.StringObservableField
import com.evbero.common.ext.flow.mapBaseResp
import com.evbero.common.ext.unitFormat
import com.evbero.common.ext.util.showToast
import com.evbero.common.socket.SocketSingleUtils
import com.evbero.common.utils.MoshiHelper
import com.evbero.login.export.callback.loginService
import com.evbero.mine.export.callback.mineService
import com.evbero.mine.export.callback.mneVipInfoService
import com.evbero.pkg.ChatRepository
import com.evbero.pkg.chatService
import com.evbero.pkg.entity.AvatarInfoEntry
import com.evbero.pkg.entity.ChatMessageEntry
import com.evbero.pkg.entity.ElectricityInfo
import com.evbero.pkg.entity.FettleEntity
import com.evbero.pkg.entity.Record
import com.evbero.spine_libgdx.base.adapter.ChapterSpineAdapter
import com.iflytek.cloud.ErrorCode
import com.iflytek.cloud.RecognizerListener
import com.iflytek.cloud.RecognizerResult
import com.iflytek.cloud.SpeechConstant
import com.iflytek.cloud.SpeechError
import com.iflytek.cloud.SpeechRecognizer
import com.liulishuo.filedownloader.BaseDownloadTask
import com.liulishuo.filedownloader.FileDownloadSampleListener
import com.liulishuo.filedownloader.FileDownloader
import io.socket.client.Ack
import java.io.File
import java.io.IOException
import java.util.UUID
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

class MessageViewModel : BaseViewModel() {
    var initXfFlag = false
    /**
     * Recording target handed to the recognizer as ASR_AUDIO_PATH in setParam; startListener
     * renames it away after each final result, so every session writes to the same fixed name.
     */
    var xfpath = appContext.getExternalFilesDir("msc")?.absolutePath + "/iat.wav"
    /**
     * Nullable because externalCacheDir returns null when external storage is unavailable.
     */
    var cachepath = appContext.externalCacheDir?.absolutePath
    /**
     * Assigned in initVoiceSdk; until then startListener and stopListener do nothing because of
     * the safe calls.
     */
    var mIat: SpeechRecognizer? = null


    /**
     * Sent as chatModelType by getHistory only; getSizeHistory omits it.
     */
    var chatModelType = 1
    var notifactionAward: IntObservableField = IntObservableField(0)//开启通知奖励


    var bg_ava_ID: String? = null//选择更换的人物形象id

    var dutation = 0//当前剧情触发时间
    var isVip = false
    /**
     * Created on first use and shared by every repository request in this class.
     */
    val chatrepository: ChatRepository by lazy {
        ChatRepository()
    }
    var sendLiveData = MutableLiveData<ChatMessageEntry>()
    var historyData = MutableLiveData<List<ChatMessageEntry>>()
    /**
     * Current avatar; getHistory, getSizeHistory and getAvatarInfo read its avatarId, so initPage
     * or getAvatarInfoById must have set it first.
     */
    var avatartinfo = ObservableField<AvatarInfoEntry>()
    /**
     * Mirrors avatartinfo for LiveData observers, but getAvatarInfo updates only the observable
     * field, not this.
     */
    var avatartinfoLiveData = MutableLiveData<AvatarInfoEntry>()
    var oneHistoryData = MutableLiveData<ChatMessageEntry>()

    val avatarBg = StringObservableField("")
    var fettleinfo = ObservableField<FettleEntity>()
    var fettleInfoLiveData = MutableLiveData<FettleEntity>()
    var electricityInfo: ElectricityInfo? = null//电量信息
    var talkneedEle = 0//发消息的所需电量

    val electricityProgress = IntObservableField(0)//电量进度
    var musicPlayList: MutableList<Record> = ArrayList()//音乐播放列表
    var exchangeHeartLiveData = MutableLiveData<Boolean>()//兑换爱心通知
    /**
     * Page size sent by getHistory; getSizeHistory takes its size as an argument instead.
     */
    var Historysize = 20 ///历史记录的获取条数
    /**
     * Text goes to HttpServer.sendMsg only when the check's sensitiveFlag is not true, so a
     * response with null data also lets it through; a flagged text only shows a toast.
     */
    fun sendMsg(
        toString: String
    ) {
        val chatParamSensitive = mutableMapOf<String, Any?>()
        chatParamSensitive["str"] = toString
        chatParamSensitive["fullCheckFlag"] = true

        // Captured before the asynchronous check, so the id reflects when the send was requested,
        // not when the check returned.
        val requestId = System.currentTimeMillis()
        val cancellableFlow =
            chatrepository.sensitive(chatParamSensitive).mapBaseResp()
        cancellableFlow.subscribeResp(this@MessageViewModel) {
            onResponse(it) {
                if (data?.sensitiveFlag != true) {
                    HttpServer.sendMsg(requestId, toString, "1", this@MessageViewModel)
                } else {
                    "含有敏感词语，请更换自己的描述".showToast()
                }
            }
        }
    }


    var vipUpdataInfo = MutableLiveData<String>()
    /**
     * Posts the "message" field only when it is non-blank, so observers never receive an empty
     * notification; postValue lets the callback run on any thread.
     */
    fun getVipUpdataInfo_2() {
        chatService.getVipWelfareUpgradeNotification()
            .mapBaseResp().subscribeResp(this@MessageViewModel) {
                onResponse(it) {
                    val message = this.data?.get("message")
                    if (!message.isNullOrBlank()) {
                        vipUpdataInfo.postValue(message)
                    }
                }
            }
    }


    /**
     * Same sensitive-word gate as sendMsg, but forwards the recognized text together with the
     * recording path to HttpServer.sendAudio.
     */
    fun sendAudio(
        str: String,
        path: String
    ) {
        val chatParamSensitive = mutableMapOf<String, Any?>()
        chatParamSensitive["str"] = str
        chatParamSensitive["fullCheckFlag"] = true

        val requestId = System.currentTimeMillis()
        chatrepository.sensitive(chatParamSensitive).mapBaseResp()
            .subscribeResp(this@MessageViewModel) {
                onResponse(it) {
                    if (data?.sensitiveFlag != true) {
                        HttpServer.sendAudio(requestId, str, path, this@MessageViewModel)
                    } else {
                        "含有敏感词语，请更换自己的描述".showToast()
                    }
                }
            }
    }

    /**
     * Uploads a local recording in three steps: a missing file is logged and the method returns;
     * otherwise a random string is fetched and passed with the file to
     * UploadFileProvidier.uploadHuFile; the upload's fileUrl and fileCode are then reported
     * through HttpServer.audio under the caller's request and history ids.
     */
    internal fun uploadPath(
        requestId: String,
        talkhisid: String,
        path: String
    ) {
        val file = File(path)
        if (!file.exists()) {
            LogUtils.e("$path 不存在")
            return
        }

        chatService.getRandStr()
            .mapBaseResp()
            .subscribeResp(this@MessageViewModel, showLoadingDialog = true) {
                onResponse(it) {
                    UploadFileProvidier.uploadHuFile(data!!, file)
                        .collectWithLoad(this@MessageViewModel) {
                            onResponse(it) { code, msg, result ->
                                LogUtils.e("retrofitFragment", "upload:$code - $msg - $result")
                                // Runs for any response the upload handler delivers, so url and
                                // code may be null and are passed on as they are.
                                HttpServer.audio(
                                    requestId,
                                    talkhisid,
                                    result?.fileUrl,
                                    result?.fileCode,
                                    this@MessageViewModel
                                )
                            }
                        }
                }
            }
    }


    /**
     * Order matters for the history call: avatartinfo is set first because getHistory reads the
     * avatar id from it.
     */
    fun initPage(
        data: AvatarInfoEntry,
    ) {
        avatartinfo.set(data)
        SocketSingleUtils.avatarId = data.avatarId
        // getSockInstance() may return null, in which case no connection is attempted.
        SocketSingleUtils.getSockInstance()?.connect()
        getSysConfig()
        getEle()
        getFetter(data.avatarId)
        avatartinfoLiveData.value = data
        // A null lastMsgId leaves lastMessageId out of the request, loading the first page.
        getHistory(null)
    }


    fun getSysConfig() {
        // Launched in viewModelScope so the coroutine is cancelled with the ViewModel; the IO
        // dispatcher and the user-config request are handed to getSysConfigSubscribe.
        viewModelScope.launch {
            getSysConfigSubscribe(Dispatchers.IO, mineService.UserSystemConfig(), true, this@MessageViewModel, this@MessageViewModel)
        }
    }

    val qqGroupLiveData = MutableLiveData<Pair<String?, String?>>()

    /**
     * On a failed response the server message is shown; on success the two fields of data are
     * destructured into a pair for qqGroupLiveData, and null data leaves that LiveData unchanged.
     */
    private fun getQQ(id: String) {
        chatrepository
            .getQQ(
                mutableMapOf(
                    Pair("avatarId", id)
                )
            )
            .mapBaseResp()
            .let { MessageGetQQMap(it) }
            .subscribe(this) {
                onResponse(it) {
                    if (!isSuccess) {
                        msg.showToast()
                    } else {
                        this.data?.also { (qq, wechat) ->
                            qqGroupLiveData.value = qq to wechat
                        }
                    }
                }
            }
    }


    var bindVoiceLive: MutableLiveData<Pair<String, String>> = MutableLiveData()

    /*好感度*/
    fun getFetter(avatarId: Long?) {
        // A null avatarId makes the whole call a no-op.
        avatarId?.let {
            chatrepository.getFettleInfo(it).mapBaseResp().subscribeResp(this@MessageViewModel) {
                onResponse(it) {
                    fettleinfo.set(data)
                    fettleInfoLiveData.value = data
                }
            }
        }
    }

    /*电量*/
    fun getEle() {
        // Keeps the full electricity info and drives the progress field from
        // userElectricityNumber, using 0 when the data or field is missing.
        chatrepository.getElectricity().mapBaseResp().subscribeResp(this@MessageViewModel) {
            onResponse(it) {
                electricityInfo = data
                electricityProgress.set(data?.userElectricityNumber ?: 0)
            }
        }
    }

    /*获取历史消息*/
    fun getHistory(lastMsgId: Long?) {
        val historyParams = mutableMapOf<String, Any?>()
        historyParams["avatarId"] = avatartinfo.get()?.avatarId
        if (null != lastMsgId) {
            historyParams["lastMessageId"] = lastMsgId
        }
        historyParams["chatModelType"] = chatModelType
        historyParams["sortType"] = 2 //1 新到旧，2 旧到新
        historyParams["current"] = 1
        historyParams["size"] = Historysize
        chatrepository.getTalkHistories(historyParams).mapBaseResp()
            .subscribeResp(this@MessageViewModel) {
                onResponse(it) {
                    // Null records produce a null list, which observers receive as well.
                    historyData.value = data?.records?.map { ChatMessageEntry(it) }
                }
            }
    }

    /*获取历史消息*/
    fun getSizeHistory(size: Int) {
        if (size <= 0) {
            return
        }
        val historyParams = mutableMapOf<String, Any?>()
        historyParams["current"] = 1
        historyParams["size"] = size
        historyParams["avatarId"] = avatartinfo.get()?.avatarId
        chatrepository.getTalkHistories(historyParams)
            .mapBaseResp()
            .subscribeResp(this@MessageViewModel) {
                onResponse(it) {
                    historyData.value = data?.records?.map { ChatMessageEntry(it) }
                }
            }
    }

    /**
     * Socket acknowledgement that only logs its arguments, serialized to a JSON array with the
     * shared Moshi instance.
     */
    val ack = Ack { os ->
        LogUtils.d(
            "ChatViewModel - onNewMessage - ackCallBack",
            MoshiHelper.mosh.adapter(Array<Any?>::class.java).toJson(os)
        )
    }

    /*获取人物形象详情*/
    fun getAvatarInfoById(avatarId: Long) {
        chatrepository
            .getAvatartInfoById(
                mutableMapOf(
                    Pair("id", avatarId)
                )
            )
            .mapBaseResp().subscribeResp(this@MessageViewModel) {
                onResponse(it) {
                    avatartinfo.set(data)
                    avatartinfoLiveData.value = data
                }
            }

    }


    /**
     * A non-null result runs the full initPage, so the socket connect and all data loads happen
     * again.
     */
    fun getAvatarInfoById(avatarId: String) {
        chatrepository
            .getAvatartInfoById(
                mutableMapOf(
                    Pair("id", avatarId)
                )
            )
            .mapBaseResp().subscribeResp(this@MessageViewModel) {
                onResponse(it) {
                    data?.let { initPage(it) }
                }
            }

    }

    /*立即刷新数据*/
    fun refresh(chatMessageEntry: ChatMessageEntry) {
        if (chatMessageEntry.record?.id != null) {
            getHistory(chatMessageEntry.record?.id)
        }
    }

    /**
     * Needs a current avatar id; without one nothing is requested.
     */
    fun getAvatarInfo() {
        avatartinfo.get()?.avatarId?.let {
            chatrepository
                .getAvatartInfoById(
                    mutableMapOf(
                        Pair("id", it)
                    )
                )
                .mapBaseResp().subscribeResp(this@MessageViewModel, showLoadingDialog = true) {
                    onResponse(it) {
                        avatartinfo.set(data)
                    }
                }

        }
    }

    /**
     * Observers see true only on success; failures show the server message and leave
     * exchangeHeartLiveData unchanged.
     */
    fun dhHeartValue(number: Int) {//兑换爱心
        val params = mutableMapOf<String, Any?>()
        params["number"] = number
        chatrepository.exchangeHeartSource(params).mapBaseResp()
            .subscribeResp(this@MessageViewModel, showLoadingDialog = true) {
                onResponse(it) {
                    if (isSuccess) {
                        exchangeHeartLiveData.value = true
                    } else {
                        msg.showToast()
                    }
                }
            }
    }

    @Deprecated("v110_0720废弃 关闭首次推荐", ReplaceWith(""))
    fun closeFristGuide() {
        chatrepository.closefristGuide().mapBaseResp().subscribeResp(
            this@MessageViewModel

        ) {
            onResponse(it) {

            }
        }
    }

    @Deprecated("v110_0720废弃 关闭推荐", ReplaceWith(""))
    fun closeGuide() {
        chatrepository.closeGuide().mapBaseResp().subscribeResp(this@MessageViewModel) {
            onResponse(it) {

            }
        }
    }

    var collectionLiveData = MutableLiveData<Boolean>()

    /**
     * Posts isSuccess, so observers receive both true and false outcomes.
     */
    fun collectMsg(it: String?) {
        chatrepository.collectTalk(
            mutableMapOf(
                "talkHistoryId" to it
            )
        )
            .mapBaseResp()
            .subscribeResp(this@MessageViewModel, showLoadingDialog = true) {
                onResponse(it) {
                    collectionLiveData.value = isSuccess
                }
            }
    }

    var del_liveData = MutableLiveData<String>()
    /**
     * On success the deleted id is posted so the UI can find and remove the matching message.
     */
    fun del_msg(msgid: String?) {
        chatrepository.deltalk(
            mutableMapOf(
                "id" to (msgid)
            )
        )
            .mapBaseResp()
            .subscribeResp(this, showLoadingDialog = true) {
                onResponse(it) {
                    if (isSuccess) {
                        "删除成功".showToast()
                        del_liveData.value = msgid
                    } else {
                        it.msg.showToast()
                    }
                }
            }
    }

    var resPrepareResultLiveData = MutableLiveData<Boolean>()//剧情资源准备结果

    @Throws(IOException::class)
    fun compareOrDownloadRes(url: String, resourceCode: String) {
        val name = url.substring(url.lastIndexOf("/") + 1)
        val downloadZipFile = File(ChapterSpineAdapter.PATH_CHAPTER_SPINE_CACHE + "/" + name)
        if (FileUtils.isFileExists(downloadZipFile)) {
            // The lowercase MD5 is compared with resourceCode case-sensitively, so resourceCode
            // must be lowercase hex for a cached file to match.
            val md5 = EncryptUtils.encryptMD5File2String(downloadZipFile).lowercase()
            if (resourceCode == md5) {
                //存在，解压缩到本地
                val destPath = name.substring(0, name.lastIndexOf(".")).let {
                    ChapterSpineAdapter.PATH_CHAPTER_SPINE_CACHE + "/" + it
                }
                val destFile = File(destPath)
                // An existing folder is reused as it is; its contents are not re-verified.
                if (!FileUtils.isFileExists(destFile)) {
                    ZipUtils.unzipFile(downloadZipFile, destFile)
                }
                resPrepareResultLiveData.postValue(true)
                return
            }
        }
        // Reached when the zip is missing or its MD5 differs. The second setPath argument marks
        // the path as a directory, so completed reads the stored file back from
        // task.targetFilePath.
        FileDownloader.getImpl().create(url)
            .setPath(ChapterSpineAdapter.PATH_CHAPTER_SPINE_CACHE, true)
            .setListener(object : FileDownloadSampleListener() {
                override fun completed(task: BaseDownloadTask) {
                    super.completed(task)
                    try {
                        val zipFile = File(task.targetFilePath)
                        val md5 = EncryptUtils.encryptMD5File2String(zipFile).lowercase()
                        // A checksum mismatch posts false and leaves the downloaded file in place.
                        if (resourceCode != md5) {
                            resPrepareResultLiveData.postValue(false)
                            return
                        }
                        val destPath = name.substring(0, name.lastIndexOf(".")).let {
                            ChapterSpineAdapter.PATH_CHAPTER_SPINE_CACHE + "/" + it
                        }
                        // Unlike the cached branch, this one unzips even if the folder already
                        // exists.
                        ZipUtils.unzipFile(zipFile, File(destPath))
                        resPrepareResultLiveData.postValue(true)
                    } catch (e: IOException) {
                        LogUtils.e(e)
                        resPrepareResultLiveData.postValue(false)
                    }
                }

                // Any download failure reports false, so observers get one result per call either
                // way.
                override fun error(task: BaseDownloadTask, e: Throwable) {
                    super.error(task, e)
                    resPrepareResultLiveData.postValue(false)
                }
            }).start()
    }

    /**
     * The callback receives the init code; on success the parameters are applied before
     * result(true), so a listener started afterwards uses the configured engine.
     */
    fun initVoiceSdk(context: Context, result: (Boolean) -> Unit) {
        mIat = SpeechRecognizer.createRecognizer(context) { code ->
            LogUtils.e("initVoiceSdk:$code")
            if (code != ErrorCode.SUCCESS) {
                result(false)
            } else {
                mIat?.let {
                    //参数设置
                    setParam(it)
                }
                result(true)
            }
        }
    }

    private fun setParam(iat: SpeechRecognizer) {
        iat.apply {
            // Clearing with null first drops any earlier parameter set before the new values are
            // applied.
            setParameter(SpeechConstant.PARAMS, null)
            setParameter(SpeechConstant.ENGINE_TYPE, SpeechConstant.TYPE_CLOUD)
            setParameter(SpeechConstant.RESULT_TYPE, "plain")
            setParameter(SpeechConstant.LANGUAGE, "zh_cn")
            setParameter(SpeechConstant.ACCENT, "mandarin")
            // Front end-point silence: with 10000 ms the session waits up to that long for speech
            // to begin.
            setParameter(SpeechConstant.VAD_BOS, "10000")
            //设置语音后端点:后端点静音检测时间，即用户停止说话多长时间内即认为不再输入， 自动停止录音，范围{0~10000}
            setParameter(SpeechConstant.VAD_EOS, "10000")
            //设置标点符号,设置为"0"返回结果无标点,设置为"1"返回结果有标点
            setParameter(SpeechConstant.ASR_PTT, "1")
            setParameter(SpeechConstant.AUDIO_FORMAT, "wav")
            setParameter(SpeechConstant.ASR_AUDIO_PATH, xfpath)
        }
    }

    /**
     * resultText is local, so each session starts empty. Partial results are concatenated, e.g.
     * "ab" then "c" give "abc"; on the last result the recording is moved to a unique cache file
     * and sent via sendAudio. A failed rename or a missing file sends nothing, and recognition
     * errors only show a toast.
     */
    fun startListener() {
        var resultText = ""
        mIat?.startListening(object : RecognizerListener {
            override fun onVolumeChanged(volume: Int, data: ByteArray?) {

            }

            override fun onBeginOfSpeech() {

            }

            override fun onEndOfSpeech() {

            }

            override fun onResult(recognizerResult: RecognizerResult?, isLast: Boolean) {
                LogUtils.e("onResult:${recognizerResult?.resultString}--$isLast")
                resultText += recognizerResult?.resultString?.toString() ?: ""
                if (isLast) {
                    val file = File(xfpath)
                    if (file.exists()) {
                        // A random UUID name keeps successive recordings from overwriting each
                        // other in the cache directory.
                        val path = "$cachepath/${UUID.randomUUID()}.wav"
                        val newFile = File(path)
                        if (file.renameTo(newFile)) {
                            sendAudio(resultText, path)
                        }
                    }

                }
            }

            override fun onError(speechError: SpeechError?) {
                "未能识别你说的内容".showToast()
            }

            override fun onEvent(eventType: Int, arg1: Int, arg2: Int, obj: Bundle?) {
                LogUtils.e("onEvent:$eventType _ $arg1 _ $arg2")
            }

        })
    }

    /**
     * Does nothing when initVoiceSdk has not created the recognizer.
     */
    fun stopListener() {
        mIat?.stopListening()
    }

    var liveBtnLive = MutableLiveData<String>()//倒计时按钮显示内容
    var liveTimeJob: Job? = null
    var liveBtnJob: Job? = null
    /**
     * Both durations are in seconds and are multiplied by 1000 where they are used.
     */
    var waittime = 300L ///默认时长5min == 300s
    var djstime = 30L//默认时长30s

    var sendTimeJob: Job? = null
    var sendtime = 300L ///默认时长5min == 300s

    var pushLiveId: String? = null


    var likeLiveData = MutableLiveData<ChatMessageEntry>()

    /**
     * Any running timer is cancelled first, so only one countdown exists. With the defaults it
     * waits 300 − 30 = 270 s and then starts the button countdown at 30000 ms; if djstime exceeded
     * waittime the negative delay would return immediately.
     */
    fun startLiveTime() {
        if (liveTimeJob?.isActive == true) {
            liveTimeJob?.cancel()
        }
        liveTimeJob = flow {
            //进入界面倒计时
            delay(waittime * 1000 - djstime * 1000)
            emit(djstime * 1000)
        }.flowOn(Dispatchers.Main).onEach {
            startChangeUI(it)
        }.launchIn(this.viewModelScope)
    }

    /**
     * Cancels the previous button countdown before starting a new one. Remaining times above zero
     * are shown through unitFormat; zero switches the button to its fixed label.
     */
    private fun startChangeUI(it: Long) {
        liveBtnJob?.cancel()
        liveBtnJob = flow {
            //按钮倒计时，每秒发送一次剩余毫秒数
            var time = it
            // Emits the remaining milliseconds once per second: 30000, 29000, … 1000, then 0 once
            // the countdown ends. A start value of zero or less emits only 0.
            while (time > 0) {
                emit(time)
                delay(1000)
                time -= 1000
            }
            emit(0L)
        }.flowOn(Dispatchers.IO).onEach {
            if (it > 0) {
                liveBtnLive.value = it.unitFormat()
            } else {
                liveBtnLive.value = "前往"
            }
        }.flowOn(Dispatchers.Main).launchIn(this.viewModelScope)
    }

    /**
     * Every sendtime seconds (300 by default) calls getMessage(true) and then reschedules itself.
     * The reschedule runs inside the old job, and cancelling that job there is harmless because
     * its flow emits only once and getMessage has already run; since flowOn follows onEach, that
     * block runs on IO.
     */
    fun startNotice() {
        sendTimeJob?.cancel()
        sendTimeJob = flow {
            //进入界面倒计时
            delay(sendtime * 1000)
            emit(1)
        }.onEach {
            getMessage(true)
            startNotice()
        }.flowOn(Dispatchers.IO).launchIn(this.viewModelScope)
    }

    /**
     * timeflag is sent as timeoutFlag; the response data is handed to HttpServer.sendReply as
     * received.
     */
    fun getMessage(timeflag: Boolean) {
        val params = mutableMapOf<String, Any?>()
        params["timeoutFlag"] = timeflag
        chatrepository.sendReply(params).mapBaseResp().subscribeResp(this) {
            onResponse(it) {
                HttpServer.sendReply(data)
            }
        }
    }

    @Deprecated("v110_废弃")
    fun callflag() {
    }

    //领取na币
    fun receiveOpenNotificationAward() {
        // The response is not inspected; only the loading dialog is shown while it runs.
        loginService.receiveOpenNotificationAward().subscribe(
            this@MessageViewModel,
            showLoadingDialog = true
        ) {
            onResponse(it) {

            }
        }
    }


    /*点赞消息*/
    fun likeMsg(
        entitry: ChatMessageEntry, like: Boolean
    ) {
        // Sends "1" to like and "2" to unlike. On success the same entry object gets the matching
        // starType and is reposted, so observers receive the mutated instance.
        chatrepository.likemsg(entitry.record?.id.toString(), if (like) "1" else "2").mapBaseResp()
            .subscribeResp(
                this@MessageViewModel,
                showLoadingDialog = true
            ) {
                onResponse(it) {
                    if (isSuccess) {
                        entitry.record?.starType = if (like) 1 else 2
                        likeLiveData.value = entitry
                    }
                }
            }
    }

    /**
     * Only updates isVip; nothing is posted, so callers read the flag on demand after the request
     * completes.
     */
    fun getvipInfo() {
        mneVipInfoService.getUserVipInfo().subscribe(this, showLoadingDialog = true) {
            onResponse(it) {
                // Only userVipFlag true counts as VIP; missing data leaves isVip false.
                isVip = data?.userVipFlag == true
            }
        }
    }

    @Deprecated("v110_720 废弃 首次进入聊天指引")
    /*获取首次进入聊天指引的tips*/
    fun getFristTipsContent() {
    }

    @Deprecated("v110_0720废弃 事件聊天指引")
    fun getTheaterTipsContent() {
    }


    @Deprecated("v110_0720废弃 刷新tips")
    fun refreshTips() {
    }
}
