/*
 * Callback for an authentication attempt: onSuccess reports success, and onError passes the
 * exception behind a failure.
 */
package com.meldalix.voiceconvert.callback;

public interface AuthCallback {

    void onSuccess();

    void onError(Exception e);

}
