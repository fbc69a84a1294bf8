/*
 * Exposes the home module through IHomeTabFragmentService: it reports the name NewHomeFragment,
 * creates a new NewHomeFragment on each call, and forwards reward-popup requests unchanged to
 * EarnRewardsPopup.
 */
package com.evbero.home.pkg

import android.content.Context
import androidx.fragment.app.Fragment
import com.evbero.home.export.callback.IHomeTabFragmentService

class TabFragmentServiceImpl : IHomeTabFragmentService {

    override fun getFragmentServiceName(): String {
        return "NewHomeFragment"
    }

    override fun fragmentInstance(): Fragment = NewHomeFragment()
    override fun showEarnRewardsPopup(
        context: Context,
        sugar: Int?,
        heart: Int?,
        title: String?,
        dismiss: () -> Unit
    ) {
        com.evbero.home.pkg.popup.EarnRewardsPopup.show(context, sugar, heart, title, dismiss)
    }
}
