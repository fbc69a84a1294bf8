/*
 * Builds the route table at startup by turning a fixed list of class names into RouteMeta entries
 * in Warehouse.routes, keyed by the path in each class's Router annotation. init first passes the
 * application to InitProvider.attach, then loads each class through the application's class
 * loader, skips names that are absent or unannotated, and files a class as ACTIVITY only if it
 * extends Activity. The debug flag only switches the per-route log line, so setDebug has to run
 * before init for those lines to appear.
 */
package com.beltebex.router

import android.app.Activity
import android.app.Application
import android.util.Log
import com.beltebex.router.model.RouteMeta
import com.beltebex.router.model.RouteType

/**
 * 路由表的装载
 */
object LogisticsCenter {

    /**
     * Read once per registered route inside init; false keeps init silent.
     */
    private var debug = false

    /**
     * 路由表：每个标有 @Router 的类，路径取自注解
     * 同一路径出现两次时后登记的生效；本次构建中没有的类跳过
     */
    private val routerClasses = arrayOf(
        "com.evbero.main.exprot.MainActivity",
        "com.evbero.main.exprot.UpdateActivity",
        "com.evbero.login.pkg.login.loginmain.LoginMainActivity",
        "com.evbero.login.pkg.logout.LogoutActivity",
        "com.evbero.mine.pkg.address.AddressActivity",
        "com.evbero.mine.pkg.collect.MyCollectActivity",
        "com.evbero.mine.pkg.myvip.MyVipActivity",
        "com.evbero.mine.pkg.myvip.tobevip.ToBeVipActivity",
        "com.evbero.mine.pkg.memorybox.MemoryBoxActivity",
        "com.evbero.home.pkg.discover.DiscoverInfoActivity",
        "com.evbero.home.pkg.discover.DiscoverVideoPlayActivity",
        "com.evbero.home.pkg.goods.detail.GoodsDetailActivity",
        "com.evbero.home.pkg.goods.physical.GoodsPhysicalActivity",
        "com.evbero.home.pkg.preface.PrefaceActivity",
        "com.evbero.home.pkg.storychapter.StoryChapterActivity",
        "com.evbero.home.pkg.theater.TheaterActivity",
        "com.evbero.home.pkg.theater.spine.TheaterSpineActivity",
        "com.garrevan.mall.pkg.aftersales.AfterSalesActivity",
        "com.garrevan.mall.pkg.aftersales.AfterSalesListActivity",
        "com.garrevan.mall.pkg.aftersales.CustomerServiceActivity",
        "com.garrevan.mall.pkg.goods.detail.GoodsDetailActivity",
        "com.garrevan.mall.pkg.home.MallHomeActivity",
        "com.garrevan.mall.pkg.home.poster.MallPosterActivity",
        "com.garrevan.mall.pkg.logistics.LogisticsActivity",
        "com.garrevan.mall.pkg.orderconfirm.OrderConfirmActivity",
        "com.garrevan.mall.pkg.orderdetial.OrderDetailActivity",
        "com.garrevan.mall.pkg.realplaceorder.RealPlaceOrderActivity",
        "com.garrevan.mall.pkg.order.OrderActivity",
        "com.evbero.box.pkg.drawcard.DrawCardActivity",
        "com.evbero.box.pkg.fetterssetcard.FetterSetCardActivity",
        "com.evbero.pkg.fattlecard.FettleCarPlay",
        "com.evbero.pkg.msg.MessageActivity",
        "com.evbero.pkg.msg.AvatarInfoActivity",
        "com.evbero.pkg.msg.history.MessageHistoryActivity",
        "com.evbero.pkg.LiveUserInfoActivity",
        "com.evbero.pkg.background.BackgroundActivity",
        "com.evbero.pkg.chatbg.BackgroundActivity",
        "com.evbero.live.pkg.accompany.AccompanyActivity",
        "com.evbero.live.pkg.v1.liveindex.LiveIndexActivity",
        "com.evbero.live.pkg.LiveActivity",
        "com.evbero.live.pkg.v1.LiveV1Activity",
        "com.evbero.spine_libgdx.SpineTestActivity"
    )

    @JvmStatic
    fun init(context: Application) {
        InitProvider.attach(context)
        routerClasses.forEach { name ->
            val clazz = try {
                // Passing false loads the class without running its static initializers, so
                // listing a page here does not execute its code at startup.
                Class.forName(name, false, context.classLoader)
            } catch (e: ClassNotFoundException) {
                // Only ClassNotFoundException is caught; other loading errors escape and stop init
                // for the remaining names.
                return@forEach
            }
            // Works only because Router has RUNTIME retention; a listed class without the
            // annotation is left out of the table.
            val router = clazz.getAnnotation(Router::class.java) ?: return@forEach
            val type = if (Activity::class.java.isAssignableFrom(clazz)) RouteType.ACTIVITY else RouteType.UNKNOWN
            // The key and RouteMeta.path are the same string, so a lookup by path returns an entry
            // whose path matches it.
            Warehouse.routes[router.router] = RouteMeta(type, clazz, router.router)
            if (debug) Log.e("router - > ", "${router.router} -> $name")
        }
    }

    @JvmStatic
    fun setDebug(debug: Boolean) {
        this.debug = debug
    }

    @JvmStatic
    fun isDebug(): Boolean = debug
}
