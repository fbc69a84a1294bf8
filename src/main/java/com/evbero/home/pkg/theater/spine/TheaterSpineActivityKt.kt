/*
 * Opens the theater Spine screen for a story id. It looks up the route in the router's table and
 * launches the registered activity with the route's parameters as string extras.
 */
package com.evbero.home.pkg.theater.spine

import android.app.Activity
import android.content.Context
import android.content.Intent
import com.beltebex.router.Warehouse
import com.beltebex.router.getRouterAndParams
import com.beltebex.router.model.RouteMeta
import com.beltebex.router.model.RouteType

fun startActTheaterSpine(context: Context, id: Long) {
    val routerAndParams = getRouterAndParams(
        "home/theater/spine"
    )
    (Warehouse.routes[routerAndParams.first] as? RouteMeta)?.let {
        if (it.type == RouteType.ACTIVITY) {
            val intent = Intent(context, it.destination)
            // Starting an activity from a non-Activity context needs a new task.
            if (context !is Activity) {
                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            }
            (routerAndParams.second as? Map<*, *>)?.forEach { (t, u) -> intent.putExtra(t as String, u as String) }
            // Added last, so it overrides any id extra from the route parameters.
            intent.putExtra("id", id.toString())
            context.startActivity(intent)
        }
    }
}
