/*
 * Adds an image-label row to the home list by inflating its layout. convert changes none of the
 * views, so each row shows only what the layout itself defines.
 */
package com.evbero.home.pkg.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import com.chad.library.adapter.base.binder.QuickDataBindingItemBinder
import com.evbero.home.pkg.databinding.HomeImageLabelBinderBinding

class HomeImageLabelBinder : QuickDataBindingItemBinder<HomeImageLabelData, HomeImageLabelBinderBinding>() {

    override fun onCreateDataBinding(layoutInflater: LayoutInflater, parent: ViewGroup, viewType: Int): HomeImageLabelBinderBinding = HomeImageLabelBinderBinding.inflate(layoutInflater, parent, false)

    override fun convert(
        holder: BinderDataBindingHolder<HomeImageLabelBinderBinding>,
        data: HomeImageLabelData
    ) {
    }
}
