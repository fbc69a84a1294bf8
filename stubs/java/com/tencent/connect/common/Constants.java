/*
 * Stand-in for the QQ open SDK (not served): keys of the login parameters.
 */
package com.tencent.connect.common;

public class Constants {
    public static final String KEY_SCOPE = "scope";
    public static final String KEY_QRCODE = "qrcode";
}
