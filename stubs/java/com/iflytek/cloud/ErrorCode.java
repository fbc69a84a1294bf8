/*
 * Stand-in for the iFlytek speech SDK (MSC; not served, recognition runs on iFlytek's servers).
 * Result codes.
 */
package com.iflytek.cloud;

public class ErrorCode {
    public static final int SUCCESS = 0;
    /** Speech recognition is not available on this host. */
    public static final int ERROR_NOT_AVAILABLE = -1;
}
