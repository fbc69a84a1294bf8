/*
 * Embeds a libGDX surface in a data-binding activity. initializeForView wraps the listener and
 * config in AndroidGraphics, keeps it and returns its view, and the lifecycle overrides forward to
 * it. Until initializeForView runs, those overrides only call super; a second call replaces the
 * kept graphics.
 */
package com.evbero.spine_libgdx.base

import android.view.View
import androidx.databinding.ViewDataBinding
import com.badlogic.gdx.ApplicationListener
import com.badlogic.gdx.backends.android.AndroidApplicationConfiguration
import com.badlogic.gdx.backends.android.AndroidGraphics
import com.evbero.base.activity.BaseVmActivity
import com.evbero.base.viewmodel.BaseViewModel
import com.gyf.immersionbar.ImmersionBar

/**
 * BaseVmActivity that can host a libGDX view: initializeForView returns the view that runs the
 * listener, which follows this activity's resume, pause and destroy.
 */
abstract class SpineVmActivity<DB : ViewDataBinding, VM : BaseViewModel> : BaseVmActivity<DB, VM>() {

    private var graphics: AndroidGraphics? = null

    fun initializeForView(listener: ApplicationListener, config: AndroidApplicationConfiguration): View {
        val graphics = AndroidGraphics(this, listener, config)
        this.graphics = graphics
        return graphics.view
    }

    override fun onResume() {
        super.onResume()
        graphics?.resume()
    }

    override fun onPause() {
        // The surface pauses before the activity does and resumes after it, and it is destroyed
        // before super.onDestroy.
        graphics?.pause()
        super.onPause()
    }

    override fun onDestroy() {
        graphics?.destroy()
        super.onDestroy()
    }

    /**
     * 用于状态栏设置TitleBar
     */
    protected fun setToolBar(vararg toolbar: View) {
        ImmersionBar.setTitleBar(this, *toolbar)
    }
}
