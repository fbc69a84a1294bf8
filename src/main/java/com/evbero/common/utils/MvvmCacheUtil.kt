/*
 * Keeps app flags, cached server addresses and small lists in one MMKV store opened in
 * multi-process mode, which getAppKV exposes. Each MvvmCacheUtil accessor reads or writes a single
 * key and falls back to a fixed default when the key is absent. Several flags work one way only: a
 * getter that defaults to true is paired with a setter that writes false, so the value changes
 * after the first call to that setter. Search history is stored as a JSON string array through
 * MoshiHelper. The notice time is stored as epoch milliseconds and checked against a one-week
 * window.
 */
package com.evbero.common.utils

import com.blankj.utilcode.util.LogUtils
import com.tencent.mmkv.MMKV

object MvvmCacheUtil {

    fun getTestString(): String? = getAppKV()?.decodeString("string") // 根据 key 获取数据

    fun setTestString(string:String) { getAppKV()?.encode("string", string) } // 根据 key 存入数据


    /**
     * Backed by the SharedPreferences-style getBoolean and putBoolean calls, so a key that was
     * never written reads as false.
     */
    var isTheaterMute: Boolean      //选界面静音
        get() = getAppKV()?.getBoolean(KV_THEATER_MUTE, false) ?: false
        set(value) {
            getAppKV()?.putBoolean(KV_THEATER_MUTE, value)
        }
    var isLiveExitPrompt: Boolean      // 退出直播提示
        get() = getAppKV()?.getBoolean(KV_LIVE_EXIT_PROMPT, false) ?: false
        set(value) {
            getAppKV()?.putBoolean(KV_LIVE_EXIT_PROMPT, value)
        }
    var isLiveEntranceGuide: Boolean    //直播间余额气泡指引
        get() = getAppKV()?.getBoolean(KV_LIVE_ENTRANCE_GUIDE, false) ?: false
        set(value) {
            getAppKV()?.putBoolean(KV_LIVE_ENTRANCE_GUIDE, value)
        }

    fun setVocieNotice(b: Boolean) {  //判断是否通知语音连线新人
        getAppKV()?.putBoolean(KV_VOICE_NOTICE, b)
    }
    fun set_live_version_notices(notice:Boolean){
        getAppKV()?.putBoolean(KV_LIVE_VERSION,notice)
    }
    /**
     * Defaults to true, so it reports true until set_live_version_notices stores a value.
     */
    fun live_version_notices():Boolean?{
        return getAppKV()?.getBoolean(KV_LIVE_VERSION,true)

    }

    /**
     * [是否语音有新连接提醒消息显示]
     * @return Boolean
     */
    fun isVoiceCallNotice(): Boolean {
        return getAppKV()?.getBoolean(KV_VOICE_NOTICE, false) ?: false
    }

    fun getexchangeConfig(): Int {
        return getAppKV()?.getInt(KV_EXCHANGE_CONFIG, 0) ?: 0
    }

    fun setexchangeConfig(con: Int) {
        getAppKV()?.putInt(KV_EXCHANGE_CONFIG, con)
    }
    //是否是安装第一次打开
    fun isFristOpen():Boolean?{
        // Stays true until openFrist writes false under the same "openApp" key.
        return getAppKV()?.getBoolean("openApp",true)
    }
    //更新状态 已经第二次打开
    fun openFrist() {
        getAppKV()?.putBoolean("openApp",false)
    }
    /**
     * 是否关闭互动类通知栏
     */
    fun isCloseNotifactionForChat():Boolean?{
        return getAppKV()?.getBoolean("close_notifaction_for_chat",false)
    }
    fun closeNotifactionforchat(){
        getAppKV()?.putBoolean("close_notifaction_for_chat",true )
    }

    fun saveOaid(oaid: String) {
        getAppKV()?.putString("oaid", oaid)
    }

    fun getOaid(): String {
        return getAppKV()?.getString("oaid", "") ?: ""
    }

    fun saveApiBaseUrl(base_gateway: String) {
        getAppKV()?.putString("base_gateway", base_gateway)
    }

    fun getApiBaseUrl(): String {
        return getAppKV()?.getString("base_gateway", "") ?: ""
    }

    /**
     * 缓存多进程api地址
     */
    fun saveProcessApiBaseUrl(baseApi: String?) {
        getAppKV()?.putString(KV_PROCESS_API_BASE_URL, baseApi)
    }

    /**
     * Passing null as the default means a caller sees null both when nothing was saved and when
     * null was explicitly stored.
     */
    fun getProcessApiBaseUrl(): String? {
        return getAppKV()?.getString(KV_PROCESS_API_BASE_URL, null)
    }

    /**
     * 缓存多进程h5地址
     */
    fun saveProcessWebBaseUrl(apiUrl: String?) {
        getAppKV()?.putString(KV_PROCESS_WEB_BASE_URL, apiUrl)
    }

    fun getProcessWebBaseUrl(): String? {
        return getAppKV()?.getString(KV_PROCESS_WEB_BASE_URL, null)
    }

    /**
     * 缓存多进程socket地址
     */
    fun saveProcessSocketBaseUrl(apiUrl: String?) {
        getAppKV()?.putString(KV_PROCESS_SOCKET_BASE_URL, apiUrl)
    }

    fun getProcessSocketBaseUrl(): String? {
        return getAppKV()?.getString(KV_PROCESS_SOCKET_BASE_URL, null)
    }

    fun saveWebBaseUrl(base_h5: String) {
        getAppKV()?.putString("base_h5", base_h5)
    }

    fun saveSocketBaseUrl(base_socket: String) {
        getAppKV()?.putString("base_socket", base_socket)
    }

    fun saveSearchHistory(str: String) {
        // Keeps the newest query first, drops an earlier copy of the same query, and trims the
        // tail before inserting.
        var jsonStr = getAppKV()?.getString("search_history", "") ?: ""
        var list = if (jsonStr.isNotEmpty()){
            try {
                var list = MoshiHelper.mosh.adapter<MutableList<String>>(object :
                    MoshiHelper.TypeToken<MutableList<String>>(){}.type).fromJson(jsonStr)
                if(list != null) {
                    if (list.contains(str)) {
                        list.remove(str)
                    }
                    // The trim runs before the add. With 11 stored entries, one is removed to
                    // leave 10, and the insert brings it back to 11. With 10 stored entries,
                    // nothing is trimmed and the insert makes 11.
                    if(list.size > 10){
                        list.remove(list.last())
                    }
                    list.add(0, str)
                }
                list
            }catch (e: Exception){
                e.printStackTrace()
                // A stored value that cannot be parsed is deleted. An empty list is then written
                // back at the end, so the new query is not saved on this call.
                getAppKV()!!.remove("search_history")
                mutableListOf<String>()
            }
        }else{
            mutableListOf<String>()
        }

        // Serializes through a raw List adapter, producing the same JSON array shape that
        // getSearchHistory reads back.
        jsonStr = MoshiHelper.mosh.adapter(List::class.java).toJson(list)
        getAppKV()?.putString("search_history", jsonStr)
    }
    fun getSearchHistory(): List<String>? {
        // Returns null when the store is unavailable or when parsing yields null. Any exception
        // thrown while parsing returns an empty list instead.
        val history = getAppKV()?.getString("search_history", "")
        var list: List<String>? = null
        try {
            if(history != null) {
                list = MoshiHelper.mosh.adapter<List<String>>(object :
                    MoshiHelper.TypeToken<List<String>>(){}.type).fromJson(history)
            }
        }catch (e: Exception){
            e.printStackTrace()
            list = mutableListOf<String>()
        }

        return list
    }

    fun firstShowHomeGuide(): Boolean? {
        return getAppKV()?.getBoolean("firstShowHomeGuide",true)
    }

    fun showHomeGuide() {
        getAppKV()?.putBoolean("firstShowHomeGuide",false)
    }

    fun saveNoticeTime(time: Long) {
        getAppKV()?.putLong("notice_time", time)
    }

    /**
     * Returns true when no time has been saved (the stored value is 0) or when the saved time is
     * more than one week old. Otherwise it returns false.
     */
    fun getNoticeTime(): Boolean {
        val TimeDate = getAppKV()?.getLong("notice_time",0L)
        if(TimeDate != 0L){
            val endDate2 = System.currentTimeMillis()

            // 毫秒差转换为秒后与一周的秒数比较
            val time = (endDate2 - TimeDate!!) / 1000
            LogUtils.e("TimeDate:$time ----${60 * 60 * 24 * 7}")
            // 604800 is the number of seconds in a week. Example: a time saved 3 days ago gives
            // 259200 seconds, which is at or under 604800, so the method returns false.
            if(time <= 60 * 60 * 24 * 7){
                return false
            }
        }
        return true
    }

    fun saveSelectRoul(roulId: String) {
        getAppKV()?.putString("ROUL_ID", roulId)
    }
    fun getSaveRoul(): String? {
        return getAppKV()?.getString("ROUL_ID", null)
    }


}

private const val OTHER_MMKV_ID_TAG = "app"
/**
 * Opened once, when this file's top-level declarations are first used, so MMKV must be initialized
 * before that. Multi-process mode lets separate app processes share the same "app" store.
 */
private val appKV = MMKV.mmkvWithID(OTHER_MMKV_ID_TAG, MMKV.MULTI_PROCESS_MODE)// 用一个新的 MMKV 并指定为多进程模式

fun getAppKV(): MMKV? {
    return appKV
}
private const val KV_EXCHANGE_CONFIG = "kv_exchange_config"
private const val KV_VOICE_NOTICE = "kv_voice_notice"//语音有新连接消息提醒
/**退出直播提示*/
private const val KV_LIVE_EXIT_PROMPT = "kv_live_exit_prompt"
private const val KV_LIVE_ENTRANCE_GUIDE = "kv_live_entrance_guide"
/**
 * The three process-URL keys let one process publish the API, H5 and socket addresses for others
 * to read through the getProcess methods.
 */
private const val KV_PROCESS_API_BASE_URL = "kv_process_api_base_url"
private const val KV_PROCESS_WEB_BASE_URL = "kv_process_web_base_url"
private const val KV_PROCESS_SOCKET_BASE_URL = "kv_process_socket_base_url"
private const val KV_THEATER_MUTE = "kv_theater_mute"
private const val KV_LIVE_VERSION = "kv_live_version"//直播功能更新提示
