/*
 * A String LiveData whose getValue is narrowed to non-null String and falls back to an empty
 * string when unset.
 */
package com.evbero.callback.livedata

import androidx.lifecycle.MutableLiveData

class StringLiveData : MutableLiveData<String>() {
    override fun getValue(): String {
        return super.getValue()?:""
    }
}
