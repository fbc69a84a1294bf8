/*
 * A Boolean LiveData whose getValue reports false instead of null while no value has been set.
 */
package com.evbero.callback.livedata

import androidx.lifecycle.MutableLiveData

class BooleanLiveData : MutableLiveData<Boolean>() {
    override fun getValue(): Boolean? {
        return super.getValue()?:false
    }
}
