/*
 * Stand-in for the iFlytek speech SDK (MSC; not served, recognition runs on iFlytek's servers).
 * Registers the app id; there is no speech service to register with here.
 */
package com.iflytek.cloud;

import android.content.Context;

public class SpeechUtility {
    private static SpeechUtility utility;

    public static synchronized SpeechUtility createUtility(Context context, String params) {
        if (utility == null) utility = new SpeechUtility();
        return utility;
    }
}
