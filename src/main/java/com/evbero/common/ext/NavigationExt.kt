/*
 * Navigation helpers: throttled Jetpack Navigation calls, dispatch of a route string either to a
 * web view or to an Activity registered in the router's Warehouse, and bottom padding or margin
 * compensation for the system navigation bar. The throttle keeps one global timestamp shared by
 * every NavController. The bar helpers record the height already applied in a view tag, so calling
 * them again applies only the difference.
 */
package com.evbero.common.ext

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.core.view.updatePadding
import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.navigation.Navigation
import androidx.navigation.fragment.NavHostFragment
import com.blankj.utilcode.util.LogUtils
import com.gyf.immersionbar.ImmersionBar
import com.evbero.common.R
import com.evbero.login.export.callback.getWebviewService
import com.beltebex.router.Warehouse
import com.beltebex.router.getRouterAndParams
import com.beltebex.router.model.RouteType

fun Fragment.nav(): NavController =
    NavHostFragment.findNavController(this)

fun nav(view: View): NavController = Navigation.findNavController(view)

/**
 * 上一次导航时间
 */
var lastNavTime = 0L

/**
 * Ignores calls that come within interval ms of the last accepted one, such as a double tap. The
 * timestamp is stored before navigate runs, so a call that throws still opens the window, and any
 * exception from navigate is dropped.
 */
fun NavController.navigateAction(resId: Int, bundle: Bundle? = null, interval: Long = 500) {
    val now = System.currentTimeMillis()
    if (now >= lastNavTime + interval) {
        lastNavTime = now
        try {
            navigate(resId, bundle)
        } catch (e: Exception) {
        }
    }
}

/**
 * Null or empty routes do nothing; http and https URLs open in the web view service.
 */
fun Context.startRouterOrWeb(router: String?) {
    if (router.isNullOrEmpty()) {
        return
    }
    LogUtils.e(router)
    if (router.startsWith("http://") || router.startsWith("https://")) {
        getWebviewService().toWebView(this, router)
    } else {
        //会话列表入口改为打开 main?index=2
        if (router == "main?target=chatlist"){
            "main?index=2".getRouterAndParams().also { pair ->
                Warehouse.routes[pair.first]?.let { meta ->
                    if (meta.type == RouteType.ACTIVITY) {
                        val intent = Intent(this, meta.destination)
                        if (this !is Activity) {
                            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                        }
                        pair.second?.forEach { entity ->
                            intent.putExtra(entity.key, entity.value)
                        }
                        startActivity(intent)
                    }
                }
            }

        }else{
            // getRouterAndParams splits the string into a route key and a parameter map. Unknown
            // keys and route types other than Activity are ignored, and each parameter becomes an
            // Intent extra.
            router.getRouterAndParams().also { pair ->
                Warehouse.routes[pair.first]?.let { meta ->
                    if (meta.type == RouteType.ACTIVITY) {
                        val intent = Intent(this, meta.destination)
                        // Starting an Activity from a context that is not an Activity needs
                        // FLAG_ACTIVITY_NEW_TASK.
                        if (this !is Activity) {
                            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                        }
                        pair.second?.forEach { entity ->
                            intent.putExtra(entity.key, entity.value)
                        }
                        startActivity(intent)
                    }
                }
            }

        }

    }
}

fun Fragment.startRouterOrWeb(router: String) {
    // Does nothing while the fragment has no context.
    context?.startRouterOrWeb(router)
}



fun Context.setNavigationBar(vararg views: View) {
    val barHeight =ImmersionBar.getNavigationBarHeight(this)
    views.forEach {
        //tag 中记录上次已补偿的导航栏高度
        val navigationHeight = it.getTag(R.id.immersion_navigation_bar_height) as Int? ?: 0
        // Only the difference is applied: the first call with a 48 px bar adds 48, a repeat with
        // 48 does nothing, and if the bar becomes 0 the 48 is removed.
        if (navigationHeight != barHeight) {
            it.setTag(R.id.immersion_navigation_bar_height, barHeight)
            (it.layoutParams ?: ViewGroup.LayoutParams(-1, -2)).let { params ->
                if (params.height == -2 || params.height == -1) {
                    // A MATCH_PARENT or WRAP_CONTENT height has no pixel value yet, so the change
                    // waits until after layout. It then sets the measured height plus the
                    // difference, which turns the height into a fixed value.
                    it.post {
                        params.height = it.height + barHeight - navigationHeight
                        it.updatePadding(bottom = it.paddingBottom + barHeight - navigationHeight)
                        it.layoutParams = params
                    }
                } else {
                    params.height += barHeight - navigationHeight
                    it.updatePadding(bottom = it.paddingBottom + barHeight - navigationHeight)
                    it.layoutParams = params
                }
            }
        }
    }
}

fun Context.setNavigationBarMargin(vararg views: View) {
    val barHeight = ImmersionBar.getNavigationBarHeight(this)
    views.forEach {
        val navigationHeight =
            it.getTag(R.id.immersion_navigation_bar_height) as? Int ?: 0
        // Uses the same tag-based difference, applied to the bottom margin; the layout params must
        // be MarginLayoutParams or the cast throws.
        if (navigationHeight != barHeight) {
            it.setTag(R.id.immersion_navigation_bar_height, barHeight)
            (it.layoutParams ?: ViewGroup.MarginLayoutParams(-1, -2)).also { params ->
                (params as ViewGroup.MarginLayoutParams).let { vm ->
                    vm.setMargins(
                        vm.leftMargin,
                        vm.topMargin,
                        vm.rightMargin,
                        vm.bottomMargin + barHeight - navigationHeight
                    )
                    it.layoutParams = params
                }
            }
        }
    }
}
