/*
 * Stand-in for Jiguang JVerification (not served; one-click login asks the mobile carrier for the
 * phone number through Jiguang's servers). The SDK starts (init succeeds), but one-click login is
 * not available here: checkVerifyEnable is false and loginAuth answers that it failed, so callers
 * take their other sign-in ways.
 */
package cn.jiguang.verifysdk.api;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class JVerificationInterface {
    /** The code every request answers with. */
    public static final int NOT_AVAILABLE = -1;
    private static final String MESSAGE = "one-click login is not available";

    public static void setDebugMode(boolean debug) {
    }

    private static boolean initialized;

    public static void init(Context context, int timeout, RequestCallback<String> callback) {
        initialized = true;
        if (callback != null) post(() -> callback.onResult(0, "init success"));
    }

    public static boolean isInitSuccess() {
        return initialized;
    }

    public static boolean checkVerifyEnable(Context context) {
        return false;
    }

    public static void clearPreLoginCache() {
    }

    public static void setCustomUIWithConfig(JVerifyUIConfig config) {
    }

    public static void loginAuth(Context context, boolean autoFinish, VerifyListener listener,
                                 AuthPageEventListener pageListener) {
        if (listener != null) post(() -> listener.onResult(NOT_AVAILABLE, MESSAGE, null));
    }

    public static void dismissLoginAuthActivity() {
    }

    /** Answers come later on the main thread, as from the SDK. */
    private static void post(Runnable answer) {
        new Handler(Looper.getMainLooper()).post(answer);
    }
}
