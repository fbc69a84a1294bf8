/*
 * Stand-in for Jiguang JCore (not served; its SDK needs Jiguang's servers and native code): the
 * user's consent to data collection. There is no push service here to collect for, so the consent
 * changes nothing.
 */
package cn.jiguang.api.utils;

import android.content.Context;

public class JCollectionAuth {

    public static void setAuth(Context context, boolean isAuth) {
    }
}
