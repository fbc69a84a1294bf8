/*
 * Stand-in for the iFlytek speech SDK (MSC; not served, recognition runs on iFlytek's servers).
 * Why recognition failed.
 */
package com.iflytek.cloud;

public class SpeechError extends Exception {
    private final int errorCode;

    public SpeechError(int errorCode, String description) {
        super(description);
        this.errorCode = errorCode;
    }

    public int getErrorCode() {
        return errorCode;
    }
}
