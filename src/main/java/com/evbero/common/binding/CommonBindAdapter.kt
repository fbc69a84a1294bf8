/*
 * Data-binding adapters that restyle TabLayout tabs as the selection moves and map card quality
 * and card type codes onto badge images and count text. Both tab adapters add a fresh
 * OnTabSelectedListener each time the binding runs, and that listener restyles the tab's custom
 * view on select and unselect. The card adapters compare an Int against the type values of
 * CardQualityType or CardType and set an image or text. Unmatched codes either clear the image or
 * leave the view as it was. Colors are resolved through BaseApplication.instance, so it must be
 * set before any tab changes state.
 */
package com.evbero.common.binding

import android.graphics.Typeface
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.databinding.BindingAdapter
import com.google.android.material.tabs.TabLayout
import com.evbero.base.BaseApplication
import com.evbero.common.CardQualityType
import com.evbero.common.CardType
import com.evbero.common.R
import com.evbero.common.widget.MyTabTextView

object CommonBindAdapter {
    @JvmStatic
    @BindingAdapter("bindingCommonTabListener")
    fun bindingCommonTabListener(tabLayout: TabLayout, index: Int) {
        // Reselecting a tab changes nothing, so only the transitions between tabs restyle the
        // views.
        tabLayout.addOnTabSelectedListener(object :
            TabLayout.OnTabSelectedListener {
            override fun onTabReselected(tab: TabLayout.Tab?) {
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
                // Both views are looked up inside the tab's custom view, and the safe calls skip
                // any tab that has no custom view or lacks either id.
                val textView =
                    tab?.customView?.findViewById<AppCompatTextView>(R.id.tv_tab_title)
                val imageView =
                    tab?.customView?.findViewById<AppCompatImageView>(R.id.iv_tab_indicator)
                textView?.let {
                    it.typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
                    it.setTextColor(
                        ContextCompat.getColor(
                            BaseApplication.instance!!,
                            R.color.common_black_1a
                        )
                    )
                    it.setBackgroundResource(R.drawable.common_tab_bg)
                }
                // INVISIBLE keeps the indicator's space in the layout, so the tab keeps the same
                // size as the selection moves away from it.
                imageView?.visibility = View.INVISIBLE
            }

            override fun onTabSelected(tab: TabLayout.Tab?) {
                val textView =
                    tab?.customView?.findViewById<AppCompatTextView>(R.id.tv_tab_title)
                val imageView =
                    tab?.customView?.findViewById<AppCompatImageView>(R.id.iv_tab_indicator)
                textView?.let {
                    it.typeface = Typeface.defaultFromStyle(Typeface.BOLD)
                    it.setTextColor(
                        ContextCompat.getColor(
                            BaseApplication.instance!!,
                            R.color.common_white
                        )
                    )
                    it.setBackgroundResource(R.drawable.common_tab_select_bg)
                }
                imageView?.visibility = View.VISIBLE
            }

        })
    }

    @JvmStatic
    @BindingAdapter(value = ["bindingHomeFlowTabListener", "selectTextSize", "unSelectTextSize"], requireAll = false)
    fun bindingHomeFlowTabListener(tabLayout: TabLayout, index: Int, selectTextSize: Float? = 15f, unSelectTextSize: Float? = 17f) {
        tabLayout.addOnTabSelectedListener(object :
            TabLayout.OnTabSelectedListener {
            override fun onTabReselected(tab: TabLayout.Tab?) {
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
                // This variant expects the custom view itself to be a MyTabTextView; a tab with no
                // custom view, or with one of another type, makes this cast throw.
                val textView =
                    tab?.customView as MyTabTextView
                textView.typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
                textView.setTextColor(
                    ContextCompat.getColor(
                        BaseApplication.instance!!,
                        R.color.common_gray_80
                    )
                )
                // Data binding calls this method with every argument and ignores the Kotlin
                // defaults, so an attribute the layout leaves out arrives as null and the fallback
                // applies; an unset unSelectTextSize gives 15sp.
                textView.textSize = unSelectTextSize ?:15f

            }

            override fun onTabSelected(tab: TabLayout.Tab?) {
                val textView =
                    tab?.customView as MyTabTextView
                textView.typeface = Typeface.defaultFromStyle(Typeface.BOLD)
                textView.setTextColor(
                    ContextCompat.getColor(
                        BaseApplication.instance!!,
                        R.color.common_black_1a
                    )
                )
                // An unset selectTextSize gives 17sp through this fallback.
                textView.textSize = selectTextSize ?: 17f
            }

        })
    }

    @JvmStatic
    @BindingAdapter("bindingCardType")
    fun bindingCardType(
        ivCardType: AppCompatImageView,
        qualityType: Int,
    ) {
        // Each quality code picks its small badge, and any other code sets resource 0, which
        // clears the image so a reused view does not keep an earlier badge.
        when (qualityType) {
            CardQualityType.R.type -> {
                ivCardType.setImageResource(R.mipmap.common_icon_r)
            }
            CardQualityType.SR.type -> {
                ivCardType.setImageResource(R.mipmap.common_icon_sr)
            }
            CardQualityType.SSR.type -> {
                ivCardType.setImageResource(R.mipmap.common_icon_ssr)
            }
            else -> {
                ivCardType.setImageResource(0)
            }
        }
    }

    @JvmStatic
    @BindingAdapter("bindingCardBigType")
    fun bindingCardBigType(
        ivCardType: AppCompatImageView,
        qualityType: Int,
    ) {
        // This follows the same mapping as bindingCardType but uses the big badge images.
        when (qualityType) {
            CardQualityType.R.type -> {
                ivCardType.setImageResource(R.mipmap.common_icon_big_r)
            }
            CardQualityType.SR.type -> {
                ivCardType.setImageResource(R.mipmap.common_icon_big_sr)
            }
            CardQualityType.SSR.type -> {
                ivCardType.setImageResource(R.mipmap.common_icon_big_ssr)
            }
            else -> {
                ivCardType.setImageResource(0)
            }
        }
    }

    @JvmStatic
    @BindingAdapter("bindingCardAboutShow")
    fun bindingCardAboutShow(
        llCardMain: View,
        cardType:Int,
    ) {
        when (cardType) {
            CardType.CANDY_PAPER.type -> {
            }
            CardType.HEART_SOURCE.type -> {
            }
            CardType.FETTER_CARD.type -> {
            }
        }
    }
    @JvmStatic
    @BindingAdapter("bindingLetterOutherAboutShow")
    fun bindingLetterOutherAboutShow(
        llMain: View,
        cardType:Int,
    ) {
        when (cardType) {
            CardType.CANDY_PAPER.type -> {
            }
            CardType.HEART_SOURCE.type -> {
            }
            CardType.FETTER_CARD.type -> {
            }
        }
    }
    @JvmStatic
    @BindingAdapter("bindingLetterOutherShowIV")
    fun bindingLetterOutherShowIV(
        ivNum: AppCompatImageView,
        cardType:Int
    ) {
        // Both card types show the same icon, and any other type leaves the view's current image
        // in place.
        when (cardType) {
            CardType.CANDY_PAPER.type -> {
                ivNum.setImageResource(R.mipmap.heartvalue_icon)
            }
            CardType.HEART_SOURCE.type -> {
                ivNum.setImageResource(R.mipmap.heartvalue_icon)
            }
        }
    }

    @JvmStatic
    @BindingAdapter("intNum",  "cardType")
    fun bindingLetterOutherShowTv(
        tvNum: AppCompatTextView,
        intNum: Int,
        cardType:Int,
    ) {
        // The adapter runs only when the layout sets both intNum and cardType. The text is a fixed
        // label for the type, then "x", then the count, so a count of 3 ends in "x3". Other types
        // leave the text unchanged.
        when (cardType) {
            CardType.CANDY_PAPER.type -> {

                tvNum.text = "蜜心糖x${intNum}"
            }
            CardType.HEART_SOURCE.type -> {
                tvNum.text = "星源x${intNum}"
            }
        }
    }
}
