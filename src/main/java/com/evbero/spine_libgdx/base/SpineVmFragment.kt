/*
 * Embeds a libGDX surface in a data-binding fragment, built from mContext, and forwards the
 * fragment's resume, pause and destroy to it. Until initializeForView runs, those overrides only
 * call super.
 */
package com.evbero.spine_libgdx.base

import android.view.View
import androidx.databinding.ViewDataBinding
import com.badlogic.gdx.ApplicationListener
import com.badlogic.gdx.backends.android.AndroidApplicationConfiguration
import com.badlogic.gdx.backends.android.AndroidGraphics
import com.evbero.base.fragment.BaseVmFragment
import com.evbero.base.viewmodel.BaseViewModel

/**
 * BaseVmFragment that can host a libGDX view: initializeForView returns the view that runs the
 * listener, which follows this fragment's resume, pause and destroy.
 */
abstract class SpineVmFragment<DB : ViewDataBinding, VM : BaseViewModel> : BaseVmFragment<DB, VM>() {

    private var graphics: AndroidGraphics? = null

    fun initializeForView(listener: ApplicationListener, config: AndroidApplicationConfiguration): View {
        val graphics = AndroidGraphics(mContext, listener, config)
        this.graphics = graphics
        return graphics.view
    }

    /**
     * Posts through mActivity, as a Fragment has no runOnUiThread of its own.
     */
    fun runOnUiThread(runnable: Runnable) {
        mActivity.runOnUiThread(runnable)
    }

    override fun onResume() {
        super.onResume()
        graphics?.resume()
    }

    override fun onPause() {
        // As in the activity, pause comes before super and resume after it.
        graphics?.pause()
        super.onPause()
    }

    override fun onDestroy() {
        graphics?.destroy()
        super.onDestroy()
    }
}
