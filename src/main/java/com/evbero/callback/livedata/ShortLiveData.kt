/*
 * A Short LiveData whose getValue is narrowed to non-null Short and falls back to 0 when unset.
 */
package com.evbero.callback.livedata

import androidx.lifecycle.MutableLiveData

class ShortLiveData : MutableLiveData<Short>() {
    override fun getValue(): Short {
        return super.getValue()?:0
    }
}
