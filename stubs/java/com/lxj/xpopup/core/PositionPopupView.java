/*
 * Stand-in for XPopup (com.lxj.xpopup, not served by the registry): a popup whose content sits at offsetX,
 * offsetY from the top left of the screen (centred across it with isCenterHorizontal).
 */
package com.lxj.xpopup.core;

import android.content.Context;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

public class PositionPopupView extends BasePopupView {
    public PositionPopupView(@NonNull Context context) {
        super(context);
    }

    @Override
    protected FrameLayout.LayoutParams getContentLayoutParams() {
        LayoutParams params = new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT,
                Gravity.TOP | (popupInfo.isCenterHorizontal ? Gravity.CENTER_HORIZONTAL : Gravity.START));
        params.leftMargin = popupInfo.isCenterHorizontal ? 0 : popupInfo.offsetX;
        params.topMargin = popupInfo.offsetY;
        return params;
    }
}
