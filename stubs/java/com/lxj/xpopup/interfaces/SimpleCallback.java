/*
 * Stand-in for XPopup (com.lxj.xpopup, not served by the registry): an XPopupCallback to override in part.
 */
package com.lxj.xpopup.interfaces;

import com.lxj.xpopup.core.BasePopupView;

public class SimpleCallback implements XPopupCallback {
    @Override
    public void onDismiss(BasePopupView popupView) {
    }
}
