/*
 * Data-binding adapters for the box module: one hands a LotteryResult, possibly null, straight to
 * CustomCardConstrlayout.setData, and the other picks the must-have badge image from a card
 * quality type.
 */
package com.evbero.box.pkg.binding

import androidx.appcompat.widget.AppCompatImageView
import androidx.databinding.BindingAdapter
import com.evbero.box.pkg.R
import com.evbero.box.pkg.entity.LotteryResult
import com.evbero.box.pkg.widget.CustomCardConstrlayout
import com.evbero.common.CardQualityType

object BoxBinding {

    @JvmStatic
    @BindingAdapter("bindingCustomCardConstrlayoutData")
    fun bindingCustomCardConstrlayoutData(
        view: CustomCardConstrlayout,
        data: LotteryResult?
    ) {
        view.setData(data)
    }

    @JvmStatic
    @BindingAdapter("bindingCustomMustBurstIvType")
    fun bindingCustomMustBurstIvType(
        view: AppCompatImageView,
        intType: Int?
    ) {
        // Only SSR and SR set an image; any other type, including null, leaves whatever drawable
        // the view already shows.
        if (intType == CardQualityType.SSR.type) {
            view.setImageResource(R.mipmap.icon_draw_ssr_must_have)
        } else if(intType == CardQualityType.SR.type) {
            view.setImageResource(R.mipmap.icon_draw_sr_must_have)
        }
    }
}
