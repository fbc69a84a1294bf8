/*
 * Launches the recharge screen for a result, and both overloads use request code 1008. The second
 * overload lets the caller fill in the intent, for example by adding extras, before the launch.
 */
package com.evbero.box.pkg

import android.app.Activity
import android.content.Intent
import com.evbero.box.export.callback.IBoxRechargeService
import com.evbero.box.pkg.recharge.RechargeActivity

class BoxRechargeServiceImpl : IBoxRechargeService {
    override fun boxRecharge(activity: Activity) {
        activity.startActivityForResult(
            Intent(activity, RechargeActivity::class.java),
            1008
        )
    }

    override fun boxRecharge(activity: Activity, call: (Intent.() -> Unit)) {
        activity.startActivityForResult(
            Intent(activity, RechargeActivity::class.java).apply(call),
            1008
        )
    }
}
