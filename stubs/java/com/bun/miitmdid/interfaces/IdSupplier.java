/*
 * Stand-in for the MSA device-identifier (OAID) SDK, which no registry serves and which needs the
 * phone maker's identifier service: the ids one request found.
 */
package com.bun.miitmdid.interfaces;

public interface IdSupplier {
    boolean isSupported();

    String getOAID();

    String getVAID();

    String getAAID();
}
