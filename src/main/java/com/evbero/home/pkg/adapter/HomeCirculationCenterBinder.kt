/*
 * Hosts a flipping broadcast view inside the home list. The data passed to convert sets nothing on
 * the views. The flipping is driven only by the window attach and detach callbacks.
 */
package com.evbero.home.pkg.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import com.chad.library.adapter.base.binder.QuickDataBindingItemBinder
import com.evbero.home.pkg.databinding.HomeCirculationCenterBinderBinding

/**
 * 广播站
 */

class HomeCirculationCenterBinder : QuickDataBindingItemBinder<HomeCirculationCenterData, HomeCirculationCenterBinderBinding>() {
    override fun convert(holder: BinderDataBindingHolder<HomeCirculationCenterBinderBinding>, data: HomeCirculationCenterData) {
        holder.dataBinding.apply {

        }
    }

    override fun onViewAttachedToWindow(holder: BinderDataBindingHolder<HomeCirculationCenterBinderBinding>) {
        super.onViewAttachedToWindow(holder)
        // Each start here is paired with stopFlipping on detach, so a row that is scrolled off
        // screen or recycled stops flipping until it is attached again.
        holder.dataBinding.homeMvBroadcast.startFlipping()
    }

    override fun onViewDetachedFromWindow(holder: BinderDataBindingHolder<HomeCirculationCenterBinderBinding>) {
        super.onViewDetachedFromWindow(holder)
        holder.dataBinding.homeMvBroadcast.stopFlipping()
    }

    override fun onCreateDataBinding(layoutInflater: LayoutInflater, parent: ViewGroup, viewType: Int): HomeCirculationCenterBinderBinding = HomeCirculationCenterBinderBinding.inflate(layoutInflater, parent, false)
}
