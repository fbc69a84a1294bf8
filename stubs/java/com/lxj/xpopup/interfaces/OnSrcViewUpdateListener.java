/*
 * Stand-in for XPopup (com.lxj.xpopup, not served by the registry): the image viewer moved to another image,
 * whose source view the caller may point it at.
 */
package com.lxj.xpopup.interfaces;

import com.lxj.xpopup.impl.ImageViewerPopupView;

public interface OnSrcViewUpdateListener {
    void onSrcViewUpdate(ImageViewerPopupView popupView, int position);
}
