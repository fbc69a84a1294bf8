/*
 * Forwards a view click to a Listener together with the source id fixed at construction, after a
 * DoubleTapCheck drops clicks that follow too soon. Each instance owns its own check, so
 * throttling applies to each listener separately, not across views.
 */
package com.evbero.home.pkg.generated.callback;

import android.view.View;

import com.evbero.common.asm.doubletap.DoubleTapCheck;

public final class OnClickListener implements android.view.View.OnClickListener {
    final Listener mListener;
    final int mSourceId;
    private final DoubleTapCheck doubleTap;
    public OnClickListener(Listener listener, int sourceId) {
        this.mListener = listener;
        this.mSourceId = sourceId;
        doubleTap = new DoubleTapCheck();
    }

    @Override
    public void onClick(View callbackArg_0) {
        // ignore repeated clicks in quick succession
        if (!doubleTap.isNotDoubleTap()) {
            return;
        }
        mListener._internalCallbackOnClick(mSourceId, callbackArg_0);
    }

    public interface Listener {
        void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0);
    }
}
