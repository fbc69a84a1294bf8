/*
 * Stand-in for the QQ open SDK (not served; it works through the QQ app): the answer to a QQ
 * login or share.
 */
package com.tencent.tauth;

public interface IUiListener {
    void onComplete(Object response);

    void onError(UiError error);

    void onCancel();

    void onWarning(int code);
}
