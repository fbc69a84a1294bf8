/*
 * Forwards a view click to a Listener together with the fixed sourceId given at construction.
 * Clicks that DoubleTapCheck flags are dropped first. Each instance creates its own check, so
 * suppression applies per listener rather than across listeners.
 */
package com.garrevan.mall.pkg.generated.callback;

import com.evbero.common.asm.doubletap.DoubleTapCheck;

public final class OnClickListener implements android.view.View.OnClickListener{
    final Listener mListener;
    final int mSourceId;

    private final DoubleTapCheck doubleTap;

    public OnClickListener(Listener listener, int sourceId) {
        mListener = listener;
        mSourceId = sourceId;
        doubleTap = new DoubleTapCheck();
    }

    @Override
    public void onClick(android.view.View v) {
        if (!doubleTap.isNotDoubleTap()) {
            return;
        }
        mListener._internalCallbackOnClick(mSourceId, v);
    }

    public interface Listener {
        void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0);
    }

}
