/*
 * Stand-in for the MSA device-identifier (OAID) SDK, which no registry serves; on a phone it asks
 * the maker's identifier service (through the native library msaoaidsec). This host has no such
 * service, so every request reports that the ids are not supported.
 */
package com.bun.miitmdid.core;

import android.content.Context;

import com.bun.miitmdid.interfaces.IIdentifierListener;
import com.bun.miitmdid.interfaces.IdSupplier;

public final class MdidSdkHelper {
    /** InitSdk's answer: this device offers no identifier service. */
    public static final int NOT_SUPPORTED = -1;

    private static final IdSupplier NONE = new IdSupplier() {
        public boolean isSupported() { return false; }
        public String getOAID() { return null; }
        public String getVAID() { return null; }
        public String getAAID() { return null; }
    };

    private MdidSdkHelper() {
    }

    public static int InitSdk(Context context, boolean isLogOn, IIdentifierListener listener) {
        if (listener != null) listener.onSupport(NONE);
        return NOT_SUPPORTED;
    }
}
