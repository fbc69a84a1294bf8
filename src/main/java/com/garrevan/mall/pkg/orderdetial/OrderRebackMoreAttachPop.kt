/*
 * A popup attached to an anchor view that offers a single action on its first text item. On tap it
 * resolves the "mall/customerservice" route through getRouterAndParams and looks the route key up
 * in Warehouse.routes. It starts an activity only when the route is registered as an activity,
 * passing the route's parameters as string extras, and then dismisses itself. A double-tap check
 * kept in the companion filters the taps.
 */
package com.garrevan.mall.pkg.orderdetial

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.appcompat.widget.AppCompatTextView
import com.garrevan.mall.pkg.R
import com.evbero.common.asm.doubletap.DoubleTapCheck
import com.beltebex.router.Warehouse
import com.beltebex.router.getRouterAndParams
import com.beltebex.router.model.RouteType
import com.lxj.xpopup.core.AttachPopupView

class OrderRebackMoreAttachPop(context: Context) : AttachPopupView(context) {

    companion object {
        /**
         * Kept in the companion, so one check object is shared by every instance of this popup
         * rather than reset per popup.
         */
        private val doubleTapCheck = DoubleTapCheck()
    }

    override fun getImplLayoutId(): Int {
        return R.layout.order_reback_more_popup
    }

    override fun onCreate() {
        super.onCreate()
        findViewById<AppCompatTextView>(R.id.dialog_tv1).setOnClickListener {
            // A rejected tap returns before anything else, so the popup stays open and nothing is
            // launched.
            if (!doubleTapCheck.isNotDoubleTap()) {
                return@setOnClickListener
            }
            // The pair's first element is the key into Warehouse.routes and its second holds the
            // parameters that become intent extras.
            getRouterAndParams("mall/customerservice").also {
                val rt = Warehouse.routes[it.first]
                if (rt != null) {
                    when (rt.type) {
                        RouteType.ACTIVITY -> {
                            Intent(context, rt.destination).apply {
                                // Starting an activity from a non-Activity context requires
                                // FLAG_ACTIVITY_NEW_TASK on Android.
                                if (context !is Activity) {
                                    flags = Intent.FLAG_ACTIVITY_NEW_TASK
                                }
                                (it.second as? Map<String, String> ?: mutableMapOf()).forEach { (k, v) ->
                                    putExtra(k, v)
                                }

                                context.startActivity(this)
                            }
                        }
                        else -> {

                        }
                    }
                }
            }
            // Dismissal happens whether or not a route was found or launched, so an unregistered
            // or non-activity route closes the popup without any feedback.
            dismiss()
        }
    }
}
