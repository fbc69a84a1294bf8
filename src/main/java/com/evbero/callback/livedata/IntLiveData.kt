/*
 * An Int LiveData whose getValue is narrowed to non-null Int and falls back to 0 when unset.
 */
package com.evbero.callback.livedata

import androidx.lifecycle.MutableLiveData

class IntLiveData : MutableLiveData<Int>() {
    override fun getValue(): Int {
        return super.getValue()?:0
    }
}
