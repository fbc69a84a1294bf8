/*
 * Opens Android activities from route strings such as "path?key=value&key2=value2" and reads the
 * passed values back out of the receiving Intent. getRouterAndParams splits a route into a path
 * and an optional String map. The path is looked up in Warehouse.routes, and only entries of type
 * ACTIVITY are launched. Each parameter is copied as a String extra before the caller's Intent
 * callback and startActivity run. The getRouter* readers accept either a typed extra or that
 * String form.
 */
package com.beltebex.router

import android.app.Activity
import android.app.Application
import android.content.Context
import android.content.Intent
import android.util.Log
import com.beltebex.router.model.RouteType

/**
 * 扩展方法跳转相关
 */
fun  Context.routerAct(router: String, call: (Intent) -> Unit = {})
{
    var newRouter = router
    // Only the exact route "main?target=chatlist" is rewritten to "main?index=2" before parsing;
    // every other route passes through unchanged.
    if (newRouter == "main?target=chatlist") {
        newRouter = "main?index=2"
    }
    var pair = getRouterAndParams(newRouter)
    val meta = Warehouse.routes[pair.first]

    // An unregistered path returns silently, with no launch and no callback call.
    meta?: return

    if(meta!!.type==RouteType.ACTIVITY)
    {
        val intent = Intent(this, meta.destination)
        if(this !is Activity)
            // A non-Activity context such as the application needs FLAG_ACTIVITY_NEW_TASK to start
            // an activity; this assignment replaces any flags already on the Intent.
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        pair.second?.forEach { entry ->
            intent.putExtra(entry.key,entry.value)
        }
        // The callback runs after the route parameters are put, so an extra it sets under the same
        // key overwrites the route's value.
        call(intent)
        startActivity(intent)
    }
}

/**
 * 跳转
 */
fun navigationAct(router: String, mContext: Context = getAppContext(), call: (Intent) -> Unit = {}) {
    // Same flow as routerAct but without the chat-list rewrite, and the context defaults to the
    // application.
    var pair = getRouterAndParams(router)

    val meta = Warehouse.routes[pair.first]

    meta?: return

    if(meta!!.type== RouteType.ACTIVITY)
    {

        val intent = Intent(mContext, meta.destination)

        if (mContext !is Activity)
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK

        pair.second?.forEach { entry ->
            intent.putExtra(entry.key,entry.value)
        }
        call(intent)
        mContext.startActivity(intent)
    }

}

/**
 * appContext 的 Java 名，供直接调用
 */
fun getAppContext(): Application = appContext

/**
 * 按路由打开页面（routerAct 的简写）
 */
fun Context.executeRouter(router: String) = routerAct(router)

fun Context.openRouterActivity(router: String) = routerAct(router)

fun Context.startRouter(router: String) = routerAct(router)

/**
 * 按路由打开页面，params 在路由参数之后写入 Intent
 */
fun Context.toPageWithParams(router: String, params: Intent.() -> Unit) = routerAct(router) { it.params() }

fun String.toActivity(context: Context, params: Intent.() -> Unit = {}) = context.routerAct(this) { it.params() }

/**
 * 获取路径和参数
 */
fun getRouterAndParams(router: String): Pair<String, Map<String,String>?> {

    if (LogisticsCenter.isDebug())
        Log.e("router - > ", router)

    val params: MutableMap<String,String>?
    if(router.contains("?")) {
        // Only the first "?" splits path from query; for example "a?x=1?y" gives path "a" and
        // query "x=1?y".
        val reactPath = router.indexOf("?")

        val path = router.substring(0, reactPath)

        var param = router.substring(reactPath + 1)

        when {
            param.contains("&") -> {
                params = mutableMapOf<String, String>()

                // For example "id=5&flag&name=" yields {id:"5", name:""}: pieces without "=" are
                // dropped, a repeated key keeps its last value, and a value is cut at its next
                // "=".
                val split = param.split("&").toTypedArray()
                split.forEach { item ->
                    if (item.contains("=")) {
                        val itemSplit = item.split("=").toTypedArray()
                        params[itemSplit[0]] = itemSplit.getOrElse(1) {""}
                    }
                }
            }
            param.contains("=") -> {
                params = mutableMapOf<String, String>()

                val itemSplit = param.split("=").toTypedArray()
                params[itemSplit[0]] = itemSplit.getOrElse(1) {""}
            }
            else -> {

                // A query with no "=", as in "a?x", gives a null map, the same as a route with no
                // query.
                params = null
            }
        }
        return Pair(path,params)
    }else
        return Pair(router,null)
}



/**
 * 以扩展形式调用：router.getRouterAndParams()
 */
@JvmName("getRouterAndParamsOf")
fun String.getRouterAndParams(): Pair<String, Map<String, String>?> = getRouterAndParams(this)

/**
 * 参数
 */
fun Intent.getRouterString(key: String): String? {
    return getStringExtra(key)
}

fun Intent.getRouterInt(key: String,def: Int): Int {
    return getRouterInt(key)?:def
}
fun Intent.getRouterInt(key: String): Int? {
    // -100 marks "no int extra", so a real int extra of -100 falls through to the String lookup;
    // the Long, Float and Double readers use the same marker.
    val intExtra = this.getIntExtra(key, -100)
    if(intExtra!=-100)
        return intExtra
    // Route parameters arrive as String extras, so text like "12" is parsed here; non-numeric text
    // prints the stack trace and gives null.
    val string =  this.getStringExtra(key)
    return if(string != null&&string.isNotEmpty()) {
        try {
            Integer.valueOf(string)
        }catch (e: Exception){
            e.printStackTrace()
            null
        }
    } else {
        null
    }
}

fun Intent.getRouterLong(key: String,def: Long): Long {
    return getRouterLong(key)?:def
}
fun Intent.getRouterLong(key: String): Long? {
    val intValue = this.getLongExtra(key, -100)
    if(intValue!=-100.toLong())
        return intValue
    val string =  this.getStringExtra(key)
    return if(string != null&&string.isNotEmpty()) {
        try {
            java.lang.Long.valueOf(string)
        }catch (e: Exception){
            e.printStackTrace()
            null
        }
    } else {
        null
    }
}

fun Intent.getRouterFloat(key: String,def: Float): Float {
    return getRouterFloat(key)?:def
}
fun Intent.getRouterFloat(key: String): Float? {
    val floatValue = this.getFloatExtra(key, -100f)
    if(floatValue!=-100f)
        return floatValue
    val string =  this.getStringExtra(key)
    return if(string != null&&string.isNotEmpty()) {
        try {
            java.lang.Float.valueOf(string)
        }catch (e: Exception){
            e.printStackTrace()
            null
        }
    } else {
        null
    }
}

fun Intent.getRouterDouble(key: String,def: Double): Double {
    return getRouterDouble(key)?:def
}
fun Intent.getRouterDouble(key: String): Double? {
    val doubleValue = this.getDoubleExtra(key, -100.0)
    if(doubleValue!=-100.0)
        return doubleValue
    val string =  this.getStringExtra(key)
    return if(string != null&&string.isNotEmpty()) {
        try {
            java.lang.Double.valueOf(string)
        }catch (e: Exception){
            e.printStackTrace()
            null
        }
    } else {
        null
    }
}

fun Intent.getRouterBoolean(key: String,def:Boolean=false): Boolean {
    val boolean = this.getBooleanExtra(key, def)
    val string =  this.getStringExtra(key)
    // A non-empty String extra takes priority over a Boolean extra; parseBoolean gives true only
    // for "true" in any letter case, so "1" gives false.
    val value: Boolean? = if(string != null&&string.isNotEmpty()) {
        try {
            java.lang.Boolean.parseBoolean(string)
        }catch (e: Exception){
            e.printStackTrace()
            when (string) {
                "1", "true" -> true
                else -> null
            }
        }
    } else {
        null
    }
    return value ?: boolean
}
