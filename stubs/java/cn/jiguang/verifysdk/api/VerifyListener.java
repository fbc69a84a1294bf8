/*
 * Stand-in for Jiguang JVerification (not served): the answer to a one-click login.
 */
package cn.jiguang.verifysdk.api;

public interface VerifyListener {
    void onResult(int code, String content, String operator);
}
