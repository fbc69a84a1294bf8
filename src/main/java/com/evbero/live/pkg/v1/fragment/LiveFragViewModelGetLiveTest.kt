/*
 * Posts a float with postValue; several quick posts may reach observers only as the last one.
 */
package com.evbero.live.pkg.v1.fragment

import androidx.lifecycle.MutableLiveData

internal fun postFloatToLiveTest(liveData: MutableLiveData<Float>, value: Float) {
    liveData.postValue(value)
}
