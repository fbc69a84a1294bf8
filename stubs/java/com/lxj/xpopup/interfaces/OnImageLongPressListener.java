/*
 * Stand-in for XPopup (com.lxj.xpopup, not served by the registry): a long press on an image of an image viewer.
 */
package com.lxj.xpopup.interfaces;

import com.lxj.xpopup.core.BasePopupView;

public interface OnImageLongPressListener {
    void onLongPressed(BasePopupView popupView, int position);
}
