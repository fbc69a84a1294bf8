/*
 * Sets a float through postValue, which delivers it on the main thread.
 */
package com.evbero.live.pkg.v1.fragment

import androidx.lifecycle.MutableLiveData

internal fun postFloatToLiveData(liveData: MutableLiveData<Float>, value: Float) {
    liveData.postValue(value)
}
