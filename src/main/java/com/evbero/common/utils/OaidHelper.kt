package com.evbero.common.utils

import android.content.Context
import com.bun.miitmdid.core.MdidSdkHelper
import com.bun.miitmdid.interfaces.IIdentifierListener
import com.bun.miitmdid.interfaces.IdSupplier

/**
 * Asks the MSA SDK for the device ids (OAID, VAID, AAID) and hands them to [appIdsUpdater].
 */
class OaidHelper(private val appIdsUpdater: AppIdsUpdater?) : IIdentifierListener {

    interface AppIdsUpdater {
        fun onIdsValid(oaid: String?, vaid: String?, aaid: String?)
    }

    fun getDeviceIds(context: Context) {
        MdidSdkHelper.InitSdk(context, false, this)
    }

    /** The updater hears only from a device whose identifier service supports the ids. */
    override fun onSupport(supplier: IdSupplier?) {
        if (supplier == null || !supplier.isSupported) return
        appIdsUpdater?.onIdsValid(supplier.oaid, supplier.vaid, supplier.aaid)
    }
}
