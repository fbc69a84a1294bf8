/*
 * Declares the view handles for the activity_discovervideoplay layout and the static ways to
 * inflate it or attach to it. Each factory ends in a ViewDataBinding helper that builds the
 * concrete binding for that layout ID, so callers receive this abstract type with its six view
 * fields already filled. The overloads without a component argument pass DataBindingUtil's default
 * component; the ones marked deprecated take the component explicitly.
 */
package com.evbero.home.pkg.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evbero.home.pkg.R;

public abstract class ActivityDiscovervideoplayBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView discoverVideoPlayicon;
    @NonNull
    public final android.widget.SeekBar playSeekPro;
    @NonNull
    public final android.widget.FrameLayout playerRoom;
    @NonNull
    public final android.widget.TextView timeCurrent;
    @NonNull
    public final android.widget.TextView timeTotal;
    @NonNull
    public final android.widget.ImageView videoplayBack;

    /**
     * Stores the views found by the subclass once; _localFieldCount tells the base class how many
     * observable registrations to reserve.
     */
    protected ActivityDiscovervideoplayBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView discoverVideoPlayicon
        , android.widget.SeekBar playSeekPro
        , android.widget.FrameLayout playerRoom
        , android.widget.TextView timeCurrent
        , android.widget.TextView timeTotal
        , android.widget.ImageView videoplayBack
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.discoverVideoPlayicon = discoverVideoPlayicon;
        this.playSeekPro = playSeekPro;
        this.playerRoom = playerRoom;
        this.timeCurrent = timeCurrent;
        this.timeTotal = timeTotal;
        this.videoplayBack = videoplayBack;
    }

    /**
     * root may be null, in which case LayoutInflater attaches nothing and takes no layout params
     * from a parent; with attachToRoot true, the new views are added to root.
     */
    @NonNull
    public static ActivityDiscovervideoplayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityDiscovervideoplayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityDiscovervideoplayBinding>inflateInternal(inflater, R.layout.activity_discovervideoplay, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityDiscovervideoplayBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityDiscovervideoplayBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivityDiscovervideoplayBinding>inflateInternal(inflater, R.layout.activity_discovervideoplay, null, false, component);
    }
    /**
     * Wraps a view already inflated from this layout instead of inflating new views.
     */
    public static ActivityDiscovervideoplayBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityDiscovervideoplayBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityDiscovervideoplayBinding)bind(component, view, R.layout.activity_discovervideoplay);
    }
}
