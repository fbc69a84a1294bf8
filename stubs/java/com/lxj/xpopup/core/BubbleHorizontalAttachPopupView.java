/*
 * Stand-in for XPopup (com.lxj.xpopup, not served by the registry): a bubble beside its anchor: right of it
 * when there is room, else left of it, centred on it vertically and offsetX away from it.
 */
package com.lxj.xpopup.core;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;

public class BubbleHorizontalAttachPopupView extends BubbleAttachPopupView {
    private boolean right;

    public BubbleHorizontalAttachPopupView(@NonNull Context context) {
        super(context);
    }

    @Override
    boolean isHorizontal() {
        return true;
    }

    @Override
    boolean anchorBefore() {
        return right;
    }

    @Override
    void place(View box, int x, int y, int anchorWidth, int anchorHeight, int w, int h) {
        right = x + anchorWidth + popupInfo.offsetX + w <= getWidth() || x - popupInfo.offsetX - w < 0;
        int left = right ? x + anchorWidth + popupInfo.offsetX : x - popupInfo.offsetX - w;
        int top = Math.max(0, Math.min(y + (anchorHeight - h) / 2 + popupInfo.offsetY, getHeight() - h));
        box.layout(left, top, left + w, top + h);
        placed(y + anchorHeight / 2 - top);
    }
}
