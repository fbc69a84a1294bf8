package com.evbero.mine.pkg.generated.callback;

/**
 * A Kotlin () -> Unit bound in a layout, forwarded to one shared Listener with mSourceId.
 */
public final class Function0 implements kotlin.jvm.functions.Function0<kotlin.Unit> {
    final com.evbero.mine.pkg.generated.callback.Function0.Listener mListener;
    final int mSourceId;
    public Function0(com.evbero.mine.pkg.generated.callback.Function0.Listener listener, int sourceId) {
        this.mListener = listener;
        this.mSourceId = sourceId;
    }
    @Override
    public kotlin.Unit invoke() {
        return mListener._internalCallbackInvoke(mSourceId);
    }
    public interface Listener {
        kotlin.Unit _internalCallbackInvoke(int sourceId );
    }
}
