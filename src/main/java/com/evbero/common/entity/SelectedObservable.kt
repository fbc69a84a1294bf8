/*
 * Base class for data-binding models that need a selection flag Moshi leaves out of JSON.
 */
package com.evbero.common.entity

import androidx.databinding.BaseObservable
import androidx.databinding.Bindable

import com.evbero.common.BR
import com.squareup.moshi.Json

open class SelectedObservable : BaseObservable() {
    @get:Bindable
    @Json(ignore = true)
    var isSelected: Boolean = false
        set(value) {
            field = value
            // Notifying after the field is stored means bound views read the new value.
            notifyPropertyChanged(BR.selected)
        }
}
