/*
 * Shows a full-screen poster image taken from the intent, with an optional title and an optional
 * tap target. initView loads the image, adds a click handler only when a link is present, and sets
 * the title only when one is given. initImmersionBar makes the navigation bar transparent with
 * light status and navigation icons.
 */
package com.garrevan.mall.pkg.home.poster

import android.os.Bundle
import com.gyf.immersionbar.ImmersionBar
import com.garrevan.mall.pkg.databinding.ActivityMallPosterBinding
import com.evbero.base.activity.BaseDataBindingActivity
import com.evbero.common.asm.doubletap.DoubleTapCheck
import com.evbero.common.ext.startRouterOrWeb
import com.evbero.common.ext.view.loadImage
import com.beltebex.router.Router
import com.beltebex.router.getRouterString

@Router(router = "mall/poster")
class MallPosterActivity : BaseDataBindingActivity<ActivityMallPosterBinding>() {
    override fun ActivityMallPosterBinding.initView(savedInstanceState: Bundle?) {
        val binding = this
        setToolBar(arrayOf(binding.toolbar), binding.mallIvClose)
        binding.mallTvPoster.loadImage(intent.getRouterString("imageUrl"), null, true)
        val link = intent.getRouterString("link")
        if (link != null) {
            binding.mallTvPoster.setOnClickListener {
                // The checker lives in the companion object, so every poster screen shares it;
                // taps it treats as double taps are dropped, so one tap opens the link once.
                if (!doubleTapCheck.isNotDoubleTap()) return@setOnClickListener
                startRouterOrWeb(link)
            }
        }

        val title = intent.getRouterString("title")
        if (title != null) {
            binding.mallTvTitle.text = title
        }

    }

    override fun ImmersionBar.initImmersionBar() {
        val immersionBar = this
        immersionBar.transparentNavigationBar()
            .statusBarDarkFont(false)
            .navigationBarDarkIcon(false)
            .init()
    }


    companion object {
        private val doubleTapCheck = DoubleTapCheck()
    }
}
