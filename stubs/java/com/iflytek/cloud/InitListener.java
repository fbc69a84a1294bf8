/*
 * Stand-in for the iFlytek speech SDK (MSC; not served, recognition runs on iFlytek's servers).
 * The answer to creating a recognizer.
 */
package com.iflytek.cloud;

public interface InitListener {
    void onInit(int code);
}
