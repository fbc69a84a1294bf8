/*
 * Stand-in for XPopup (com.lxj.xpopup, not served by the registry): a tap on a confirm popup's button.
 */
package com.lxj.xpopup.interfaces;

public interface OnConfirmListener {
    void onConfirm();
}
