/*
 * Supplies the mall home tab for the tab-fragment service contract: a new MallHomeFragment on each
 * call, plus a fixed service name.
 */
package com.garrevan.mall.pkg

import androidx.fragment.app.Fragment
import com.garrevan.mall.pkg.home.fragment.MallHomeFragment
import com.evbero.mall.export.callback.IMallTabFragmentService

class TabFragmentServiceImpl:IMallTabFragmentService {
    override fun fragmentInstance(): Fragment = MallHomeFragment()

    override fun getFragmentServiceName(): String = "MallHomeFragment"
}
