/*
 * Forwards a view click to a Listener together with the fixed source id given at construction, so
 * one Listener can serve several views and tell them apart by that id. Before forwarding, the
 * click passes through the instance's own DoubleTapCheck, and a click it rejects is dropped.
 */
package com.evbero.live.pkg.generated.callback;

import android.view.View;

import androidx.annotation.Nullable;

import com.evbero.common.asm.doubletap.DoubleTapCheck;

public final class OnClickListener implements View.OnClickListener {
    final Listener mListener; final int mSourceId;
    public OnClickListener(@Nullable Listener listener, int sourceId) {
        mListener = listener;
        mSourceId = sourceId;
        doubleTap = new DoubleTapCheck();
    }

    private final DoubleTapCheck doubleTap;
    @Override
    public void onClick(View callbackArg_0) {
        // Each instance has its own DoubleTapCheck, so the filter applies per listener and not
        // across views.
        if (!doubleTap.isNotDoubleTap()){
            return;
        }
        mListener._internalCallbackOnClick(mSourceId, callbackArg_0);
    }
    public interface Listener {
        void _internalCallbackOnClick(int sourceId , View callbackArg_0);
    }
}
