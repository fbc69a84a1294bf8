/*
 * Stand-in for libGDX's Android backend (gdx-backend-android): the fragment host of a libGDX view.
 * The project hosts its views in SpineVmFragment/SpineVmActivity through AndroidGraphics; only the
 * host activity's callback type is used from here.
 */
package com.badlogic.gdx.backends.android;

import androidx.fragment.app.Fragment;

public class AndroidFragmentApplication extends Fragment {

    /** What the host activity of a libGDX fragment implements. */
    public interface Callbacks {
        void exit();
    }
}
