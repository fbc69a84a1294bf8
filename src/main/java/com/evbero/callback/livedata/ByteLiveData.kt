/*
 * A Byte LiveData whose getValue yields 0 while no value has been set.
 */
package com.evbero.callback.livedata

import androidx.lifecycle.MutableLiveData

class ByteLiveData : MutableLiveData<Byte>() {
    override fun getValue(): Byte? {
        return super.getValue()?:0
    }
}
