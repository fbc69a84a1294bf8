/*
 * Stand-in for Jiguang JPush (not served): the answer to an alias or tag request.
 */
package cn.jpush.android.api;

import java.util.Set;

public interface TagAliasCallback {
    void gotResult(int code, String alias, Set<String> tags);
}
