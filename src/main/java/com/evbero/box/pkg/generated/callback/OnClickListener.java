/*
 * Turns a View click into a call on Listener carrying the sourceId fixed at construction, unless
 * DoubleTapCheck reports the click as part of a double tap.
 */
package com.evbero.box.pkg.generated.callback;

import android.view.View;

import com.evbero.common.asm.doubletap.DoubleTapCheck;

public final class OnClickListener implements View.OnClickListener {
    final Listener mListener;
    // sourceId
    final int mSourceId;
    private final DoubleTapCheck doubleTap;
    public OnClickListener(Listener listener, int sourceId) {
        this.mListener = listener;
        this.mSourceId = sourceId;
        doubleTap = new DoubleTapCheck();
    }
    @Override
    public void onClick(android.view.View view0) {
        // Ignore clicks that arrive as part of a double tap
        if(!doubleTap.isNotDoubleTap() ){
            return;
        }
        // Passing mSourceId lets one Listener serve several OnClickListener objects and tell their
        // clicks apart.
        this.mListener._internalCallbackOnClick(this.mSourceId, view0);
    }
    public interface Listener {
        // OnClick
        void _internalCallbackOnClick(int sourceId , android.view.View view0);
    }
}
