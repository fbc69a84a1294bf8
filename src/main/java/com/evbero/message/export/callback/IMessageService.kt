package com.evbero.message.export.callback

import android.app.Activity
import com.evbero.common.entity.CommonUploadReturn
import kotlinx.coroutines.flow.Flow
import okhttp3.MultipartBody

/**
 * @Description 消息模块对外导出接口
 */
interface IMessageService {

    /**
     * 刷新未读消息数 (系统通知, 交易信息)
     */
    fun refreshTotalUnread(): Flow<Pair<Int, Int>>

    /**
     * 未读消息数 (系统通知, 交易信息), 每次刷新后发出
     */
    fun totalUnreadNumber(): Flow<Pair<Int, Int>>

    /**
     * 上传图片, path 为文件存放路径
     */
    fun uploadPicShort(path: String, file: MultipartBody.Part): Flow<CommonUploadReturn?>

    /**
     * 打开通知消息页
     */
    fun toNotifyMsgAct(activity: Activity)

    /**
     * 系统通知未读数减一
     */
    fun systemReadOneMessage()

    /**
     * 交易信息未读数减一
     */
    fun tradingReadOneMessage()
}
