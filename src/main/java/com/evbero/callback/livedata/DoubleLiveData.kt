/*
 * A Double LiveData whose getValue yields 0.0 while no value has been set.
 */
package com.evbero.callback.livedata

import androidx.lifecycle.MutableLiveData

class DoubleLiveData : MutableLiveData<Double>() {
    override fun getValue(): Double? {
        return super.getValue()?:0.0
    }
}
