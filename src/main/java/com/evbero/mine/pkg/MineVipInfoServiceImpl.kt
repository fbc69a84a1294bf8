/*
 * Wraps the VIP network API and popups for other modules. getUserVipInfo fetches VIP data and
 * stores each result as JSON through loginService, and getUserVipInfoUnsafe parses that stored
 * JSON back without a network call. startEnCountPop builds, shows and returns a MemoryBoxFetterPop
 * as Any, and callers hand that same object to enCountPopVipRefresh when VIP status changes.
 */
package com.evbero.mine.pkg

import android.app.Activity
import android.content.Context
import android.content.Intent
import com.evbero.base.viewmodel.BaseViewModel
import com.evbero.common.entity.MemoryBoxFavoriteEvent
import com.evbero.common.ext.flow.mapBaseResp
import com.evbero.common.utils.MoshiHelper
import com.evbero.login.export.callback.loginService
import com.evbero.mine.export.callback.IMineVipInfoService
import com.evbero.mine.export.callback.UserVipInfo
import com.evbero.mine.pkg.memorybox.MemoryBoxFetterPop
import com.evbero.mine.pkg.myvip.tobevip.ToBeVipActivity
import com.evbero.mine.pkg.network.vipApi
import com.lxj.xpopup.XPopup
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.onEach

class MineVipInfoServiceImpl: IMineVipInfoService {
    override fun getUserVipInfo(): Flow<UserVipInfo?> {
       return vipApi.getUserVipInfo()
           .mapBaseResp()
           .onEach {
            // Runs before the collector sees each value, so the stored JSON matches the latest
            // value fetched.
            loginService.saveVipInfo(MoshiHelper.mosh.adapter(UserVipInfo::class.java).toJson(it))
        }
    }

    override fun getUserVipInfoUnsafe(): UserVipInfo? {
        val userVipInfoType = object:MoshiHelper.TypeToken<UserVipInfo>(){}.type
        return loginService.getVipInfo()?.let {
            MoshiHelper.mosh.adapter<UserVipInfo>(userVipInfoType).fromJson(it)
        }
    }

    /**
     * call gets the Intent before launch so callers can add extras; results come back under
     * request code 1010.
     */
    override fun toBeVip(activity: Activity, call: (Intent)->Unit) {
        Intent(activity, ToBeVipActivity::class.java).let {
            call(it)
            activity.startActivityForResult(it, 1010)
        }

    }

    override fun exchangeEle(map: Map<String, Any>): Flow<Map<String, Any>?> {
        return vipApi.userElectricityExchange(map).mapBaseResp()
    }

    override fun startEnCountPop(
        context: Context,
        baseViewModel: Any,
        memoryBoxFavoriteEvent: Any,
        title: String?,
        fetterNumber: Int?,
        source: Int?
    ): Any {
        // A wrong view model fails with a generic Exception, while a wrong event type fails on the
        // cast below with ClassCastException.
        if (baseViewModel !is BaseViewModel) throw Exception("baseViewModel is not BaseViewModel")
        val event = memoryBoxFavoriteEvent as MemoryBoxFavoriteEvent
        // The fifth argument is true only when userBuyEventStatus equals 1.
        val pop = MemoryBoxFetterPop(
            context,
            baseViewModel,
            title,
            fetterNumber,
            event.userBuyEventStatus == 1,
            source
        )
        pop.memoryBoxFavoriteEvent = event
        // Without a title, back press dismisses the popup; with a title, it does not. A touch
        // outside never dismisses it.
        XPopup.Builder(context)
            .dismissOnBackPressed(title.isNullOrEmpty())
            .dismissOnTouchOutside(false)
            .hasNavigationBar(title.isNullOrEmpty())
            .asCustom(pop)
            .show()
        return pop
    }

    override fun enCountPopVipRefresh(enCountPop: Any, vipInfo: UserVipInfo) {
        // Objects that are not a MemoryBoxFetterPop, or a popup that is not showing, are left
        // unchanged.
        if (enCountPop !is MemoryBoxFetterPop) return
        if (enCountPop.isShow) {
            enCountPop.vipChange(vipInfo)
        }
    }

    override fun toBeVip(context: Context) {
        Intent(context, ToBeVipActivity::class.java).let {
            // Starting an activity from a non-Activity context needs FLAG_ACTIVITY_NEW_TASK, or
            // Android throws.
            if (context !is Activity) {
                it.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            }
            context.startActivity(it)
        }
    }
}
