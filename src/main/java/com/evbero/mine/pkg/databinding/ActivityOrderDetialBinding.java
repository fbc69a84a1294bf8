/*
 * Declares the binding type for the order-detail layout, which holds the layout's two AppCompat
 * buttons, its RecyclerView and the binding of its included title as public final fields. A
 * subclass supplies those objects through the constructor. Callers get an instance through the
 * static inflate and bind methods, which all resolve to the activity_order_detial layout id and
 * cast the base library's result to this type. Each method logs under "TimeLog" when it takes more
 * than 100 ms.
 */
package com.evbero.mine.pkg.databinding;

import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.evbero.mine.pkg.R;

public abstract class ActivityOrderDetialBinding extends ViewDataBinding {

    @NonNull
    public final androidx.appcompat.widget.AppCompatButton cancelButton;
    /**
     * This field holds a binding for the included title, not a View, so the title's views are
     * reached through it.
     */
    @NonNull
    public final MineCommonTitleBackBinding includedTitle;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView orderDetailRecyclerview;
    @NonNull
    public final androidx.appcompat.widget.AppCompatButton payButton;

    /**
     * _localFieldCount is forwarded unchanged to ViewDataBinding. The four objects are stored
     * exactly as passed, so the subclass decides which mapped view fills each field.
     */
    protected ActivityOrderDetialBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.appcompat.widget.AppCompatButton cancelButton
        , MineCommonTitleBackBinding includedTitle
        , androidx.recyclerview.widget.RecyclerView orderDetailRecyclerview
        , androidx.appcompat.widget.AppCompatButton payButton
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        long currentTime = System.currentTimeMillis();
        this.cancelButton = cancelButton;
        this.includedTitle = includedTitle;
        this.orderDetailRecyclerview = orderDetailRecyclerview;
        this.payButton = payButton;
        if(System.currentTimeMillis()- currentTime > 100) Log.e("TimeLog", "com.evbero.mine.pkg.databinding.ActivityOrderDetialBinding.<init>(ActivityOrderDetialBinding.java:33) >>> [" + (System.currentTimeMillis()- currentTime)+"]ms ");
    }

    /**
     * Supplies DataBindingUtil's default component. When attachToRoot is true, the inflated layout
     * is added to root.
     */
    @NonNull
    public static ActivityOrderDetialBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        long currentTime = System.currentTimeMillis();
        ActivityOrderDetialBinding tmp = inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
        if(System.currentTimeMillis()- currentTime > 100) Log.e("TimeLog", "com.evbero.mine.pkg.databinding.ActivityOrderDetialBinding.inflate(ActivityOrderDetialBinding.java:43) >>> [" + (System.currentTimeMillis()- currentTime)+"]ms ");return tmp;
    }
    @NonNull
    @Deprecated
    public static ActivityOrderDetialBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        long currentTime = System.currentTimeMillis();
        // The cast holds only if the binding the library creates for this layout id is this type
        // or a subclass of it.
        ActivityOrderDetialBinding tmp = (ActivityOrderDetialBinding)inflateInternal(inflater, R.layout.activity_order_detial, root, attachToRoot, component);
        if(System.currentTimeMillis()- currentTime > 100) Log.e("TimeLog", "com.evbero.mine.pkg.databinding.ActivityOrderDetialBinding.inflate(ActivityOrderDetialBinding.java:57) >>> [" + (System.currentTimeMillis()- currentTime)+"]ms ");return tmp;
    }
    /**
     * Inflates with no parent, so the caller must attach the returned root view itself.
     */
    @NonNull
    public static ActivityOrderDetialBinding inflate(@NonNull LayoutInflater inflater) {
        long currentTime = System.currentTimeMillis();
        ActivityOrderDetialBinding tmp = inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
        if(System.currentTimeMillis()- currentTime > 100) Log.e("TimeLog", "com.evbero.mine.pkg.databinding.ActivityOrderDetialBinding.inflate(ActivityOrderDetialBinding.java:62) >>> [" + (System.currentTimeMillis()- currentTime)+"]ms ");return tmp;
    }
    @NonNull
    @Deprecated
    public static ActivityOrderDetialBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        long currentTime = System.currentTimeMillis();
        // A null parent with attachToRoot false means layout params from a parent are not applied
        // at inflation.
        ActivityOrderDetialBinding tmp = (ActivityOrderDetialBinding)inflateInternal(inflater, R.layout.activity_order_detial, null, false, component);
        if(System.currentTimeMillis()- currentTime > 100) Log.e("TimeLog", "com.evbero.mine.pkg.databinding.ActivityOrderDetialBinding.inflate(ActivityOrderDetialBinding.java:76) >>> [" + (System.currentTimeMillis()- currentTime)+"]ms ");return tmp;
    }
    /**
     * Wraps a view that was already inflated from this layout, using the default component.
     */
    @NonNull
    public static ActivityOrderDetialBinding bind(@NonNull View view) {
        long currentTime = System.currentTimeMillis();
        ActivityOrderDetialBinding tmp = bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
        if(System.currentTimeMillis()- currentTime > 100) Log.e("TimeLog", "com.evbero.mine.pkg.databinding.ActivityOrderDetialBinding.bind(ActivityOrderDetialBinding.java:80) >>> [" + (System.currentTimeMillis()- currentTime)+"]ms ");return tmp;
    }
    @NonNull
    @Deprecated
    public static ActivityOrderDetialBinding bind(@NonNull View view, @Nullable Object component) {
        long currentTime = System.currentTimeMillis();
        // ViewDataBinding.bind maps the existing view tree for the given layout id instead of
        // inflating a new one, and the cast has the same requirement as in inflate.
        ActivityOrderDetialBinding tmp = (ActivityOrderDetialBinding)bind(component, view, R.layout.activity_order_detial);
        if(System.currentTimeMillis()- currentTime > 100) Log.e("TimeLog", "com.evbero.mine.pkg.databinding.ActivityOrderDetialBinding.bind(ActivityOrderDetialBinding.java:92) >>> [" + (System.currentTimeMillis()- currentTime)+"]ms ");return tmp;
    }
}
