/*
 * Stand-in for libGDX's Android backend (gdx-backend-android loads Android native code and draws
 * with GL, which this host lacks): the view's settings. The colour bits are kept; the stand-in's
 * view draws nothing, so they change nothing.
 */
package com.badlogic.gdx.backends.android;

public class AndroidApplicationConfiguration {
    public int r = 8, g = 8, b = 8, a = 0;
}
