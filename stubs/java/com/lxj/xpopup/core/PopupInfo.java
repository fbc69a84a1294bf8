/*
 * Stand-in for XPopup (com.lxj.xpopup, not served by the registry): the settings a Builder gives a popup.
 */
package com.lxj.xpopup.core;

import android.view.View;

import com.lxj.xpopup.animator.PopupAnimator;
import com.lxj.xpopup.enums.PopupPosition;
import com.lxj.xpopup.interfaces.XPopupCallback;

public class PopupInfo {
    public boolean isDestroyOnDismiss;
    public boolean hasShadowBg = true;
    /** 0: the popup's own shadow colour. */
    public int shadowBgColor;
    public boolean dismissOnTouchOutside = true;
    public boolean dismissOnBackPressed = true;
    public boolean autoOpenSoftInput;
    public boolean autoFocusEditText = true;
    public boolean isRequestFocus = true;
    /** For confirm popups: a button tap also dismisses. */
    public boolean autoDismiss = true;
    public XPopupCallback xPopupCallback;
    public PopupAnimator customAnimator;
    /** 0: the popup's own limit. */
    public int maxWidth;
    /** Attached and positioned popups: the anchor, the side and the shift from it. */
    public View atView;
    public PopupPosition popupPosition;
    public int offsetX;
    public int offsetY;
    public boolean isCenterHorizontal;
}
