/*
 * Callback that receives a request's integer result code and message text.
 */
package com.ralnodex.paylib.interfaces;

/**
 * 请求回调
 */
public interface OnRequestListener {
    void onCallback(int code, String msg);
}
