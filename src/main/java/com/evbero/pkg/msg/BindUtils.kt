/*
 * Data binding adapter that caps an ElectricProgressView's progress at 100.
 */
package com.evbero.pkg.msg

import androidx.databinding.BindingAdapter

import com.evbero.common.widget.ElectricProgressView

object BindUtils{
    @BindingAdapter("setEleProgress")
    @JvmStatic
    fun bindingEleProgress(view: ElectricProgressView,pro:Int) {
        // For example, 150 becomes 100. Values of 100 or less, negatives included, pass through
        // unchanged.
        if(pro >100){
            view.progress = 100
        }else{
            view.progress = pro
        }
    }
}
