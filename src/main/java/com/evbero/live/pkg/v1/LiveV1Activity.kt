/*
 * Data-binding activity registered under the route live/spine/v1 that can host libGDX fragments
 * through AndroidFragmentApplication.Callbacks. It draws under a transparent navigation bar with
 * light status and navigation icons.
 */
package com.evbero.live.pkg.v1

import android.os.Bundle
import com.badlogic.gdx.backends.android.AndroidFragmentApplication
import com.gyf.immersionbar.ImmersionBar
import com.evbero.base.activity.BaseDataBindingActivity
import com.evbero.live.pkg.databinding.ActivityLiveV1Binding
import com.beltebex.router.Router
import com.liulishuo.filedownloader.FileDownloader

@Router(router = "live/spine/v1")
class LiveV1Activity :
    BaseDataBindingActivity<ActivityLiveV1Binding>(), AndroidFragmentApplication.Callbacks {

    override fun ImmersionBar.initImmersionBar() {
        transparentNavigationBar()
            .statusBarDarkFont(false)
            .navigationBarDarkIcon(false)
            .init()
    }

    override fun ActivityLiveV1Binding.initView(savedInstanceState: Bundle?) {
        // Raises the network thread limit of the shared FileDownloader instance to 12 during view
        // setup.
        FileDownloader.getImpl().setMaxNetworkThreadCount(12)

    }

    override fun exit() {

    }
}
