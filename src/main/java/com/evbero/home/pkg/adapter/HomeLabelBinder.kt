/*
 * Adds a label row whose tap opens GoodsPhysicalActivity. onClick builds an explicit intent with
 * no extras, so the row's data does not change where it leads. convert leaves the inflated layout
 * unchanged.
 */
package com.evbero.home.pkg.adapter

import android.app.Activity
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.chad.library.adapter.base.binder.QuickDataBindingItemBinder
import com.evbero.home.pkg.databinding.HomeLabelBinderBinding
import com.evbero.home.pkg.goods.physical.GoodsPhysicalActivity

class HomeLabelBinder : QuickDataBindingItemBinder<HomeLabelData, HomeLabelBinderBinding>() {
    override fun onClick(holder: BinderDataBindingHolder<HomeLabelBinderBinding>, view: View, data: HomeLabelData, position: Int) {
        super.onClick(holder, view, data, position)
        val intent = Intent(context, GoodsPhysicalActivity::class.java)
        // A context that is not an Activity, such as the application context, needs
        // FLAG_ACTIVITY_NEW_TASK to start an activity, or Android throws an exception.
        if (context !is Activity) {
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        }
        context.startActivity(intent)
    }

    override fun convert(
        holder: BinderDataBindingHolder<HomeLabelBinderBinding>,
        data: HomeLabelData
    ) {

    }

    override fun onCreateDataBinding(
        layoutInflater: LayoutInflater,
        parent: ViewGroup,
        viewType: Int
    ): HomeLabelBinderBinding = HomeLabelBinderBinding.inflate(layoutInflater, parent, false)
}
