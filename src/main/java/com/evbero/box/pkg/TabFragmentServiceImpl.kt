/*
 * Supplies the box tab: each call creates a new BoxFragment, named by that fragment's simple class
 * name.
 */
package com.evbero.box.pkg

import androidx.fragment.app.Fragment

import com.evbero.box.export.callback.IBoxTabFragmentService

/**
 * @Description 包箱页实现类
 */
class TabFragmentServiceImpl : IBoxTabFragmentService {
    override fun fragmentInstance(): Fragment = BoxFragment()
    override fun getFragmentServiceName(): String = BoxFragment::class.java.simpleName
}
