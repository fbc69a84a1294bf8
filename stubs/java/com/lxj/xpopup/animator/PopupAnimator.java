/*
 * Stand-in for XPopup (com.lxj.xpopup, not served by the registry): animates a popup's content view
 * (targetView) when it shows and when it is dismissed.
 */
package com.lxj.xpopup.animator;

import android.view.View;

public abstract class PopupAnimator {
    public View targetView;

    /** Puts targetView in its state before showing. */
    public abstract void initAnimator();

    public abstract void animateShow();

    public abstract void animateDismiss();
}
