/*
 * Extends UnPeekLiveData with two helpers that choose the lifecycle owner passed to observe:
 * either the activity itself or a fragment's view lifecycle.
 */
package com.evbero.callback.livedata.event

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import com.kunminx.architecture.ui.callback.UnPeekLiveData

/**
 * 不会向新观察者重放旧值的事件 LiveData
 */
class EventLiveData<T> : UnPeekLiveData<T>() {

    /**
     * The observer is removed automatically when the activity's lifecycle reaches DESTROYED, as
     * with any LiveData.observe call.
     */
    fun observeInActivity(activity: AppCompatActivity, observer: Observer<in T>) {
        observe(activity, observer)
    }

    /**
     * 跟随 Fragment 的视图生命周期
     */
    fun observeInFragment(fragment: Fragment, observer: Observer<in T>) {
        // viewLifecycleOwner throws while the fragment has no view, so call this only between
        // onCreateView and onDestroyView.
        observe(fragment.viewLifecycleOwner, observer)
    }
}
