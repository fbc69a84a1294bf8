/*
 * Exposes a checkChange layout attribute that sets a CheckBox's checked-change listener.
 */
package com.evbero.login.pkg.binding

import android.widget.CheckBox
import android.widget.CompoundButton

import androidx.databinding.BindingAdapter

import kotlin.jvm.JvmStatic

object LoginViewBindAdapter {

    /**
     * JvmStatic lets generated binding code call this as a static method.
     */
    @BindingAdapter("checkChange")
    @JvmStatic
    fun checkChange(checkbox:CheckBox,listener:CompoundButton.OnCheckedChangeListener){
        checkbox.setOnCheckedChangeListener(listener)
    }
}
