/*
 * Debug logging under the tag dbvclog, switched by the public static isPrintLog flag, which starts
 * on.
 */
package com.meldalix.voiceconvert.util;

import android.util.Log;

public class Utils {
    public static boolean isPrintLog = true;

    public static void log(String log){
        if(isPrintLog){
            Log.d("dbvclog",log);
        }
    }
}
