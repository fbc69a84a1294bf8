/*
 * Stand-in for XPopup (com.lxj.xpopup, not served by the registry): a popup whose content sits in the middle
 * of the screen, at most 80% of its width unless told otherwise; a layout whose root is match_parent fills
 * that width.
 */
package com.lxj.xpopup.core;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

public class CenterPopupView extends BasePopupView {
    public CenterPopupView(@NonNull Context context) {
        super(context);
    }

    @Override
    protected int getMaxWidth() {
        return popupInfo.maxWidth != 0 ? popupInfo.maxWidth
                : (int) (getResources().getDisplayMetrics().widthPixels * 0.8f);
    }

    @Override
    protected FrameLayout.LayoutParams getContentLayoutParams() {
        FrameLayout.LayoutParams params = super.getContentLayoutParams();
        View impl = getPopupImplView();
        if (impl != null && impl.getLayoutParams().width == ViewGroup.LayoutParams.MATCH_PARENT) {
            params.width = ViewGroup.LayoutParams.MATCH_PARENT;
        }
        return params;
    }
}
