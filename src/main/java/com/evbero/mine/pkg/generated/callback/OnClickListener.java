/*
 * Passes a view click on to one shared Listener with the source id set at construction, which lets
 * one binding serve several clickable views. Each instance owns a DoubleTapCheck, and a click for
 * which isNotDoubleTap() returns false stops here and never reaches the listener.
 */
package com.evbero.mine.pkg.generated.callback;

import com.evbero.common.asm.doubletap.DoubleTapCheck;

public final class OnClickListener implements android.view.View.OnClickListener {
    final com.evbero.mine.pkg.generated.callback.OnClickListener.Listener mListener;
    final int mSourceId;
    private final DoubleTapCheck doubleTap;
    public OnClickListener(com.evbero.mine.pkg.generated.callback.OnClickListener.Listener listener, int sourceId) {
        this.mListener = listener;
        this.mSourceId = sourceId;
        doubleTap = new DoubleTapCheck();
    }
    @Override
    public void onClick(android.view.View callbackArg_0) {
        if (!doubleTap.isNotDoubleTap()) {
            return;
        }
        mListener._internalCallbackOnClick(mSourceId, callbackArg_0);
    }
    public interface Listener {
        void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0);
    }
}
