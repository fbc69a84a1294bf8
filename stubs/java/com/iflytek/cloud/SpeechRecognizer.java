/*
 * Stand-in for the iFlytek speech SDK (MSC; not served, recognition runs on iFlytek's servers).
 * Speech recognition is not available here: creating a recognizer answers a failure code, and
 * listening ends at once with an error.
 */
package com.iflytek.cloud;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class SpeechRecognizer {
    private SpeechRecognizer() {
    }

    /** The listener hears later, on the main thread, as from the SDK. */
    public static SpeechRecognizer createRecognizer(Context context, InitListener listener) {
        if (listener != null) {
            new Handler(Looper.getMainLooper()).post(() -> listener.onInit(ErrorCode.ERROR_NOT_AVAILABLE));
        }
        return new SpeechRecognizer();
    }

    /** Takes a setting of the recognition; with no service behind it, none changes anything. */
    public boolean setParameter(String key, String value) {
        return true;
    }

    public int startListening(RecognizerListener listener) {
        if (listener != null) {
            listener.onError(new SpeechError(ErrorCode.ERROR_NOT_AVAILABLE, "speech recognition is not available"));
        }
        return ErrorCode.ERROR_NOT_AVAILABLE;
    }

    public void stopListening() {
    }

    public void destroy() {
    }
}
