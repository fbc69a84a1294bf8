/*
 * Stand-in for XPopup (com.lxj.xpopup, not served by the registry): hears when a popup is dismissed.
 */
package com.lxj.xpopup.interfaces;

import com.lxj.xpopup.core.BasePopupView;

public interface XPopupCallback {
    void onDismiss(BasePopupView popupView);
}
