/*
 * A bubble popup attached to an anchor view that displays one text string through data binding.
 * getImplLayoutId supplies the layout. onCreate then binds the inflated popupImplView, sets
 * content as the binding's data, and colors both the bubble and its shadow white.
 */
package com.evbero.mine.pkg.memorybox

import android.content.Context

import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil

import com.evbero.base.BaseApplication
import com.evbero.mine.pkg.R
import com.evbero.mine.pkg.databinding.MineDialogMemoryBoxTipsBinding
import com.lxj.xpopup.core.BubbleAttachPopupView

/**
 * content is copied into the binding only in onCreate.
 */
class MemoryBoxFetterTipsPopup(context: Context, var content: String) : BubbleAttachPopupView(context) {
    private lateinit var mBinding: MineDialogMemoryBoxTipsBinding

    override fun getImplLayoutId(): Int {
        return R.layout._mine_dialog_memory_box_tips
    }

    override fun onCreate() {
        super.onCreate()
        // The !! throws if binding popupImplView yields null.
        mBinding = DataBindingUtil.bind<MineDialogMemoryBoxTipsBinding>(popupImplView)!!
        mBinding.data = content
        setBubbleShadowColor(ContextCompat.getColor(BaseApplication.getInstance()!!, R.color.ps_color_white))
        setBubbleBgColor(ContextCompat.getColor(BaseApplication.getInstance()!!, R.color.ps_color_white))
    }
}
