/*
 * Stand-in for XPopup (com.lxj.xpopup, not served by the registry): named show/dismiss animations. The stand-in
 * animates only through a custom PopupAnimator, so these name the wish alone.
 */
package com.lxj.xpopup.enums;

public enum PopupAnimation {
    TranslateAlphaFromLeft
}
