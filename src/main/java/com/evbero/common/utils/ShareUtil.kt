/*
 * Sends content out of the app through the system share sheet, WeChat or QQ. Each function creates
 * its SDK handle on every call, fills a request object or Bundle, and hands it to the SDK, keeping
 * nothing between calls. WeChat requests go to the timeline unless a scene is given. The QQ
 * functions forward the SDK's completion and error callbacks and do nothing on cancel or warnings.
 */
package com.evbero.common.utils

import android.app.Activity
import android.content.Context
import android.graphics.Bitmap
import android.os.Bundle
import androidx.core.app.ShareCompat
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.RegexUtils
import com.evbero.base.BaseApplication
import com.evbero.common.R
import com.evbero.common.ext.util.showMessage
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX
import com.tencent.mm.opensdk.modelmsg.WXImageObject
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import com.tencent.tauth.IUiListener
import com.tencent.tauth.Tencent
import com.tencent.tauth.UiError
import java.io.File

fun share(activity: Activity, title: String? = activity.getString(R.string.app_name), content: String?) {
    // Plain-text chooser: the title serves as both subject and chooser heading, and it defaults to
    // the app name.
    ShareCompat
        .IntentBuilder
        .from(activity)
        .setType("text/plain")
        .setSubject(title)
        .setText(content)
        .setChooserTitle(title)
        .startChooser()
}

/**
 *
 * @param context Context
 * @param title String? 标题
 * @param description String? 内容
 * @param targetType Int? 发送给好友为SendMessageToWX.Req.WXSceneSession 发表到朋友圈为 SendMessageToWX.Req.WXSceneTimeline 默认发表到朋友圈
 */

fun shareWXWebPage(
    context: Context,
    pageUrl: String,
    title: String?, description: String?,
    bitmap: Bitmap,
    targetType: Int?
) {
    val api: IWXAPI = WXAPIFactory.createWXAPI(context, "YOUR_WX_APP_ID")
    val webpage = WXWebpageObject()
    webpage.webpageUrl = pageUrl
    val msg = WXMediaMessage(webpage)
    msg.title = title
    msg.description = description
    // The thumbnail is built from the given bitmap via bitmapToArray. The page itself travels only
    // as its URL.
    msg.thumbData = bitmapToArray(bitmap, 118)
    val req = SendMessageToWX.Req()
    req.transaction = "webpage"
    req.message = msg
    // A null targetType falls back to the timeline; pass WXSceneSession to send to a chat. The
    // boolean from sendReq is discarded here.
    req.scene = targetType ?: SendMessageToWX.Req.WXSceneTimeline
    api.sendReq(req)
}

suspend fun shareWxBigPic(
    context: Context,
    bmp: Bitmap,
    targetType: Int?
): Boolean {
    val api: IWXAPI = WXAPIFactory.createWXAPI(context, "YOUR_WX_APP_ID")
    //初始化一个WXImageObject对象，填写分享的图片
    val textObj = WXImageObject(bmp)
    //用WXImageObject对象初始化一个WXMediaMessage 对象
    val msg = WXMediaMessage()
    msg.mediaObject = textObj
    msg.thumbData = bitmapToArray(bmp, 118)
    //发送数据到微信
    val req = SendMessageToWX.Req()
    req.transaction = "img"
    req.message = msg
    req.scene = targetType ?: SendMessageToWX.Req.WXSceneTimeline
    // Returns what sendReq reports, unlike shareWXWebPage, which ignores it.
    return api.sendReq(req)
}

/**
 * QQ 分享图片
 * @param context Activity
 * @param path String
 * @param onSuccess Function0<Unit>?
 */
fun qqImgShare(
    context: Activity,
    path: String,
    onSuccess: (() -> Unit)?,
    onError: ((String?) -> Unit)?,
) {
    val mTencent = Tencent.createInstance(
        "YOUR_QQ_APP_ID",
        context,
        "com.garrevan.sugarbox.fileProvider"
    )
    val bundle = Bundle()
    LogUtils.e(path)
    // URLs are passed as remote images; anything else is treated as a local file path.
    if (RegexUtils.isURL(path)) {
        bundle.putString("imageUrl", path)
    } else {
        // Local files of 5 × 1024 × 1024 = 5,242,880 bytes or more are refused with a toast, and
        // no share starts. File.length() reports 0 for a missing file, so such a path passes this
        // check.
        if (File(path).length() >= 5 * 1024 * 1024) {
            context.showMessage("当前图片过大")
            return
        }
        bundle.putString("imageLocalUrl", path)
    }
    // Requires BaseApplication.instance to be set; the !! throws otherwise.
    bundle.putString("appName", BaseApplication.instance!!.resources.getString(R.string.app_name))
    bundle.putInt("req_type", 5)
    mTencent.shareToQQ(context, bundle, object : IUiListener {
        override fun onComplete(p0: Any?) {
            onSuccess?.invoke()
        }

        override fun onError(p0: UiError?) {
            // A null error or message reaches the callback as the text "null", because toString()
            // is called on the nullable value.
            onError?.invoke(p0?.errorMessage.toString())
        }

        override fun onCancel() {
        }

        override fun onWarning(i: Int) {}
    })

}

/**
 * qq 空间分享图片
 * @param context Activity
 * @param path String
 * @param onSuccess Function0<Unit>?
 * @param onError Function0<Unit>?
 */
fun qqQzoneImgShare(
    context: Activity,
    path: String,
    onSuccess: (() -> Unit)?,
    onError: (() -> Unit)?,
) {
    val mTencent =
        Tencent.createInstance("YOUR_QQ_APP_ID", context)
    val bundle = Bundle()
    // Unlike qqImgShare, the path is always sent as a local file, with no URL detection, size
    // limit or file provider authority.
    bundle.putString("imageLocalUrl", path)
    bundle.putString("appName", BaseApplication.instance!!.resources.getString(R.string.app_name))
    bundle.putInt("req_type", 5)
    mTencent.shareToQQ(context, bundle, object : IUiListener {
        override fun onComplete(p0: Any?) {
            onSuccess?.invoke()
        }

        override fun onError(p0: UiError?) {
            onError?.invoke()
        }

        override fun onCancel() {
        }

        override fun onWarning(i: Int) {}
    })

}
