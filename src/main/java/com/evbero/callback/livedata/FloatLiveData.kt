/*
 * A Float LiveData that starts with the constructor value (0f by default), so it holds a value
 * from creation; getValue unwraps the stored value with !!.
 */
package com.evbero.callback.livedata

import androidx.lifecycle.MutableLiveData

class FloatLiveData(value: Float = 0f) : MutableLiveData<Float>(value) {
    override fun getValue(): Float? {
        return super.getValue()!!
    }
}
