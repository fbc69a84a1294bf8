/*
 * Stand-in for Jiguang JPush (not served; push needs Jiguang's servers and a device). There is no
 * push service here: init starts nothing and the alias calls reach no server.
 */
package cn.jpush.android.api;

import android.content.Context;

public class JPushInterface {

    public static void setDebugMode(boolean debug) {
    }

    public static void init(Context context) {
    }

    public static void getAlias(Context context, int sequence) {
    }

    public static void setAlias(Context context, int sequence, String alias) {
    }

    public static void deleteAlias(Context context, int sequence) {
    }
}
