/*
 * Stand-in for XPopup (com.lxj.xpopup, not served by the registry): loads one image of an image viewer.
 */
package com.lxj.xpopup.interfaces;

import android.widget.ImageView;

public interface XPopupImageLoader {
    void loadImage(int position, Object url, ImageView imageView);
}
