/*
 * Wraps the JPush SDK: jiGuangInit applies the collection authorization, turns off debug mode,
 * starts the SDK and requests the current alias. setAlias binds a user id as the alias and
 * deleteAlias removes it, and all three alias calls share one static sequence counter.
 */
package jiguang.core;

import android.content.Context;
import android.util.Log;

import cn.jiguang.api.utils.JCollectionAuth;
import cn.jpush.android.api.JPushInterface;
import cn.jpush.android.api.TagAliasCallback;

import java.util.Set;

public class JiguangInit  {

    public static final String TAG = "JiguangInit";
    private static final TagAliasCallback M_ALIAS_CALLBACK = new TagAliasCallback() {

        @Override
        public void gotResult(int code, String alias, Set<String> tags) {
            switch (code) {
                case 0:
                    Log.i(TAG, "Set tag and alias success");
                    break;

                case 6002:
                    Log.i(TAG, "Failed to set alias and tags due to timeout. Try again after 60s.");

                    break;

                default:
                    Log.e(TAG, "Failed with errorCode = " + code);
            }

        }
    };
    /**
     * Each alias call post-increments this shared counter, so the first request is sent with 1 and
     * the next with 2, giving every request its own sequence number.
     */
    public static int SET_ALIAS_SEQUENCE = 1;
    public static void jiGuangInit(Context context, Boolean isEnable){
        // Authorization is set before init so that it already applies when the SDK starts.
        JCollectionAuth.setAuth(context, isEnable);
         JPushInterface.setDebugMode(false);
        JPushInterface.init(context);
        JPushInterface.getAlias(context,SET_ALIAS_SEQUENCE++);


    }

    public static void setAlias(Context context,String user_id){

        JPushInterface.setAlias(context,SET_ALIAS_SEQUENCE++, user_id);
    }

    public static void deleteAlias(Context context){

        JPushInterface.deleteAlias(context,SET_ALIAS_SEQUENCE++);
    }

}
