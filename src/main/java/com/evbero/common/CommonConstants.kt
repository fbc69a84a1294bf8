/*
 * Holds app-wide string keys for extras, events and stored values, plus third-party app IDs and
 * server addresses. Fixed addresses are compile-time constants. BASE_API_URL and WEB_BASE_URL are
 * recomputed from the running CommonApplication on every read, so the page URLs built on
 * WEB_BASE_URL always follow the current webBaseUrl. Screen sizes are measured once, on first
 * access.
 */
package com.evbero.common

import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.ScreenUtils
import com.evbero.base.BaseApplication
import com.evbero.common.network.BackendUrl

object CommonConstants {

    /**
     * 第三方登录 app id
     */
    const val WX_APP_ID = "YOUR_WX_APP_ID"
    const val QQ_APP_ID = "YOUR_QQ_APP_ID"
    const val DATA_SPM = "data_spm"
    const val DATA = "data"


    /**
     * 消息通知
     */
    const val NOTICES_PUSH = "HOME_NITCES"

    /**
     * 是否刷新 商城列表的关闭通知event key
     */
    const val NOTICES_PUSH_MALL = "NOTICES_PUSH_MALL"

    //拒收退款后 是否允许返回上一级页面
    const val CAN_BACK_UPCAST = "CAN_BACK_UPCAST"

    /**
     * 首页点赞了 如果是详情的操作 更新首页的channel
     */
    const val HOME_FLOW_LIKE_REFRESH = "home_flow_like_refresh"

    /**
     * 首页网页通知消息关闭web
     */
    const val HOME_NITCES_CLOSE = "HOME_NITCES_CLOSE"

    const val ROUTER_MAIN = "main"
    const val ADDRESS_ID = "addressId"
    const val ID = "id"
    const val URL = "url"
    const val BUY_QUANTITY = "buy_quantity"
    const val GOODS_SKU = "goods_sku"
    const val GOODS_ENTITY = "goods_entity"
    const val POSITION = "position"
    const val TOTAL_PRICE = "total_price"
    const val TYPE = "type"
    const val TITLE = "title"
    /**
     * 支持 socket
     */
    const val BASE_SOCKET_URL = "https://ws.appsite.example/"

    /**
     * 未读消息
     */
    const val MESSAGE_UNREAD = "message_unread"
    const val REFRESH_OWN_CARD = "refresh_own_card"

    const val EVENT_ALL_USERINFO_UPDATA = "EVENT_ALL_USERINFO_UPDATA"
    const val KEY_MAIN_START_CHAPTER_GUIDE_FLAG = "KEY_MAIN_START_CHAPTER_GUIDE_FLAG"
    const val KEY_MAIN_INDEX = "index"

    const val ORDER_REPAY = "ORDER_REPAY"

    /**
     * FileProvider authority
     */
    const val APP_AUTHORITIES = "com.garrevan.sugarbox.fileProvider"

    /**
     * socket channel信息
     */
    const val CHANNEL_PUSH_CUSTOM_MESSAGE = "channel_push_custom_message"

    /**
     * 得到主页 未读消息体
     */
    const val CHANNEL_MAIN_MESSAGE_NUM_REF = "channel_main_message_num_ref"

    /**
     * 支付 回调
     */
    const val PAY_TRADE_TRY_SUCCESS = "pay_trade_try_success"

    /**
     * vip 的支付
     */
    const val PAY_TRADE_VIP_SUCCESS = "pay_trade_vip_success"

    /**
     * 试用的支付
     */
    const val PAY_TRADE_TRY = "pay_trade_try"

    /**
     * 排序类型
     */

    const val SORT_TYPE = "sort_type"
    const val SEARCH_TAG = "search_tag"
    /**
     * 订单状态筛选参数
     */
    const val ORDER_STATE = "order_state"

    /**
     * 登录手机号存储参数
     */
    const val PHONE_NUMBER = "phone_number"

    /**
     * 微信 登录
     */
    const val LOGIN_WX_SEND_DATA = "login_wx_send_data"

    /**
     * 默认网关地址
     **/
    var BASE_UAT_URL: String = "https://gateway.staging.appsite.example/"
    var BASE_UAT_SOCKET_URL: String = "https://ws.appsite.example/"

    const val BASE_URL = "https://gateway.appsite.example/"

    const val BASE_H5 = "https://h5.appsite.example/"

    /**
     * Every read goes through the getter below, which asks the current application instance each
     * time.
     */
    var BASE_API_URL: String = ""
        get() {
            // as? yields null for a null instance or one of another type, and only then does the
            // elvis pick BASE_UAT_URL.
            return (BaseApplication.getInstance() as? CommonApplication)?.apiBaseUrl ?: BASE_UAT_URL
        }

    /**
     * h5地址
     */
    val WEB_BASE_URL: String
        get() {
            // The literal is used only when the cast yields null; a CommonApplication's webBaseUrl
            // is taken as stored.
            val url = (BaseApplication.getInstance() as? CommonApplication)?.webBaseUrl ?: "https://h5.appsite.example/"
            // This logs at error level on every read, including each read of the page URLs derived
            // from this property.
            LogUtils.e("get: WEB_BASE_URL")
            // A trailing slash is added when missing, so page names can be appended by plain
            // concatenation; for example "base" becomes "base/" before BackendUrl.resolve, whose
            // result is returned unchanged.
            return BackendUrl.resolve(when (url.endsWith("/")) {
                true -> url
                false -> "$url/"
            })
        }

    /**
     * This is rebuilt from WEB_BASE_URL on every read, as are the other page URLs below.
     */
    val BASE_WEB_SERVICETERM: String
        get() = WEB_BASE_URL + "serviceTerm"

    /**
     * 隐私条款
     */
    val BASE_WEB_PRIVACY: String
        get() = WEB_BASE_URL +"privacyPolicy"

    /**
     * 卡池规则
     */
    val WEB_PRIZE_POOL_RULE: String
        get() = WEB_BASE_URL + "prizePoolRule"

    /**
     * VIP注意事项
     */
    val WEB_VIP_ASSOCIATE: String
        get() = WEB_BASE_URL + "memberServiceAgreement"

    /**
     * lazy measures the width once on first access and caches it, so later rotation or window
     * changes are not reflected.
     */
    val screenWidth by lazy { ScreenUtils.getScreenWidth() }

    /**
     * Like screenWidth, this is cached on first access.
     */
    val screenHeight by lazy { ScreenUtils.getScreenHeight() }
}
