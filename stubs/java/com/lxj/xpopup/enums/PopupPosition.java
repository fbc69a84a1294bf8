/*
 * Stand-in for XPopup (com.lxj.xpopup, not served by the registry): the side of its anchor an attached popup
 * shows on.
 */
package com.lxj.xpopup.enums;

public enum PopupPosition {
    Top, Bottom
}
