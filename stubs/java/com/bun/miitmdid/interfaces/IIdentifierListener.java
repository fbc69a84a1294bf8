/*
 * Stand-in for the MSA device-identifier (OAID) SDK (not served): receives the result of
 * MdidSdkHelper.InitSdk.
 */
package com.bun.miitmdid.interfaces;

public interface IIdentifierListener {
    void onSupport(IdSupplier supplier);
}
