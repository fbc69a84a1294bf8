/*
 * Stand-in for XPopup (com.lxj.xpopup, not served by the registry): a popup whose content sits below its anchor
 * view (atView), or above it when told so or when there is no room below, offsetY away from it,
 * lined up with the anchor's left edge (or centred on it with isCenterHorizontal). With no anchor
 * the content sits in the middle.
 */
package com.lxj.xpopup.core;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;

import com.lxj.xpopup.enums.PopupPosition;

public class AttachPopupView extends BasePopupView {
    /** Where the content went on the last layout: above the anchor, or below it. */
    boolean above;

    public AttachPopupView(@NonNull Context context) {
        super(context);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        View anchor = popupInfo.atView;
        View box = getContentBox();
        if (anchor == null || box == null) return;
        int[] at = anchorInThis(anchor);
        int w = box.getMeasuredWidth();
        int h = box.getMeasuredHeight();
        place(box, at[0], at[1], anchor.getWidth(), anchor.getHeight(), w, h);
    }

    /** Lays the content box out beside the anchor at x, y (in this view) of the given size. */
    void place(View box, int x, int y, int anchorWidth, int anchorHeight, int w, int h) {
        above = popupInfo.popupPosition == PopupPosition.Top
                || (popupInfo.popupPosition == null && y + anchorHeight + popupInfo.offsetY + h > getHeight()
                && y - popupInfo.offsetY - h >= 0);
        int left = popupInfo.isCenterHorizontal ? x + (anchorWidth - w) / 2 : x + popupInfo.offsetX;
        left = Math.max(0, Math.min(left, getWidth() - w));
        int top = above ? y - popupInfo.offsetY - h : y + anchorHeight + popupInfo.offsetY;
        box.layout(left, top, left + w, top + h);
    }

    int[] anchorInThis(View anchor) {
        int[] at = new int[2];
        int[] me = new int[2];
        anchor.getLocationInWindow(at);
        getLocationInWindow(me);
        return new int[]{at[0] - me[0], at[1] - me[1]};
    }
}
