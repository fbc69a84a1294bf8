/*
 * Stand-in for Jiguang JVerification (not served): events of the one-click login page.
 */
package cn.jiguang.verifysdk.api;

public abstract class AuthPageEventListener {
    public abstract void onEvent(int cmd, String msg);
}
