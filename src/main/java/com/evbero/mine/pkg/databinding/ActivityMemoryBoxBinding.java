/*
 * Declares the views of the activity_memory_box layout: the binding of an included title, a
 * RecyclerView and a SmartRefreshLayout around it, each set once in the constructor. It declares
 * no bindable variables. The static inflate and bind methods build the binding through
 * ViewDataBinding with the default component and cast it to this type.
 */
package com.evbero.mine.pkg.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.evbero.mine.pkg.R;

public abstract class ActivityMemoryBoxBinding extends ViewDataBinding {
    /**
     * Binding of the included title layout, not a view.
     */
    @NonNull
    public final MineCommonTitleBackBinding commonTitle;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    @NonNull
    public final com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout;

    /**
     * The views arrive already found in the inflated layout, and _localFieldCount gives the number
     * of observable slots the subclass tracks.
     */
    protected ActivityMemoryBoxBinding(Object _bindingComponent, View _root, int _localFieldCount
        , MineCommonTitleBackBinding commonTitle
        , androidx.recyclerview.widget.RecyclerView recyclerView
        , com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.commonTitle = commonTitle;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
    }

    @NonNull
    public static ActivityMemoryBoxBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true the inflated root is added to root; with false, root only
        // supplies layout parameters.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityMemoryBoxBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ActivityMemoryBoxBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_memory_box, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityMemoryBoxBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityMemoryBoxBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is given, so the root view gets no parent's layout parameters.
        return (ActivityMemoryBoxBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_memory_box, null, false, component);
    }
    /**
     * Wraps a view already inflated from this layout instead of inflating a new one.
     */
    public static ActivityMemoryBoxBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityMemoryBoxBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityMemoryBoxBinding)bind(component, view, R.layout.activity_memory_box);
    }

}
