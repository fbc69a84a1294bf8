package com.evbero.callback.livedata.event

import com.kunminx.architecture.ui.callback.UnPeekLiveData

/**
 * 不会向新观察者重放旧值的事件 LiveData
 */
class EventLiveData<T> : UnPeekLiveData<T>() {

}
