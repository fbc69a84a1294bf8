/*
 * Declares the binding for the physical-goods layout R.layout.home_goods_physical_binder, exposing
 * its goods image view, and offers static factories that either inflate that layout or attach to
 * an already inflated view. The convenience overloads fill in the default component from
 * DataBindingUtil and delegate to the deprecated overloads that take an explicit component, which
 * hand the work to ViewDataBinding. Every constructor and factory times itself with
 * System.currentTimeMillis and logs through Log.e under the TimeLog tag when a call takes more
 * than 100 ms, without touching the result.
 */
package com.evbero.home.pkg.databinding;

import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evbero.common.widget.NiceImageView;
import com.evbero.home.pkg.R;

/**
 * 实物商品布局的绑定类
 */
public abstract class HomeGoodsPhysicalBinderBinding extends ViewDataBinding {
    /**
     * Goods picture view, passed in by the subclass constructor from the mapped views and fixed
     * for the life of the binding.
     */
    @NonNull
    public final NiceImageView homeIvGoodsImage;

    /**
     * Stores the image view after the superclass has recorded the root and the count of observed
     * fields; the timing around the assignment only logs and never changes construction.
     */
    protected HomeGoodsPhysicalBinderBinding(Object _bindingComponent, View _root, int _localFieldCount
            , NiceImageView homeIvGoodsImage) {
        super(_bindingComponent, _root, _localFieldCount);
        long st = System.currentTimeMillis();
        this.homeIvGoodsImage = homeIvGoodsImage;
        long ed = System.currentTimeMillis();
        if (ed - st > 100) Log.e("TimeLog", "com.evbero.home.pkg.databinding.HomeGoodsPhysicalBinderBinding.<init>(HomeGoodsPhysicalBinderBinding.java:22) >>> [" + (ed - st) + "]ms ");
    }

    @NonNull
    public static HomeGoodsPhysicalBinderBinding inflate(@NonNull LayoutInflater inflater) {
        long st = System.currentTimeMillis();
        HomeGoodsPhysicalBinderBinding ret = inflate(inflater, DataBindingUtil.getDefaultComponent());
        long ed = System.currentTimeMillis();
        if (ed - st > 100) Log.e("TimeLog", "com.evbero.home.pkg.databinding.HomeGoodsPhysicalBinderBinding.inflate(HomeGoodsPhysicalBinderBinding.java:48) >>> [" + (ed - st) + "]ms ");
        return ret;
    }

    /**
     * The root and attachToRoot are passed unchanged to the four-argument overload, together with
     * the default component.
     */
    @NonNull
    public static HomeGoodsPhysicalBinderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        long st = System.currentTimeMillis();
        HomeGoodsPhysicalBinderBinding ret = inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
        long ed = System.currentTimeMillis();
        if (ed - st > 100) Log.e("TimeLog", "com.evbero.home.pkg.databinding.HomeGoodsPhysicalBinderBinding.inflate(HomeGoodsPhysicalBinderBinding.java:29) >>> [" + (ed - st) + "]ms ");
        return ret;
    }

    @NonNull
    @Deprecated
    public static HomeGoodsPhysicalBinderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        long st = System.currentTimeMillis();
        // inflateInternal inflates the fixed layout id and builds the binding for it; the type
        // argument sets the returned type.
        HomeGoodsPhysicalBinderBinding ret = ViewDataBinding.<HomeGoodsPhysicalBinderBinding>inflateInternal(inflater, R.layout.home_goods_physical_binder, root, attachToRoot, component);
        long ed = System.currentTimeMillis();
        if (ed - st > 100) Log.e("TimeLog", "com.evbero.home.pkg.databinding.HomeGoodsPhysicalBinderBinding.inflate(HomeGoodsPhysicalBinderBinding.java:43) >>> [" + (ed - st) + "]ms ");
        return ret;
    }

    @NonNull
    @Deprecated
    public static HomeGoodsPhysicalBinderBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        long st = System.currentTimeMillis();
        // Same path as the three-flag overload, but with a null root and attachToRoot false, so
        // the returned root view has no parent.
        HomeGoodsPhysicalBinderBinding ret = ViewDataBinding.<HomeGoodsPhysicalBinderBinding>inflateInternal(inflater, R.layout.home_goods_physical_binder, null, false, component);
        long ed = System.currentTimeMillis();
        if (ed - st > 100) Log.e("TimeLog", "com.evbero.home.pkg.databinding.HomeGoodsPhysicalBinderBinding.inflate(HomeGoodsPhysicalBinderBinding.java:62) >>> [" + (ed - st) + "]ms ");
        return ret;
    }

    /**
     * Binds a view that was already inflated from this layout, using the default component instead
     * of an explicit one.
     */
    public static HomeGoodsPhysicalBinderBinding bind(@NonNull View view) {
        long st = System.currentTimeMillis();
        HomeGoodsPhysicalBinderBinding ret = bind(view, DataBindingUtil.getDefaultComponent());
        long ed = System.currentTimeMillis();
        if (ed - st > 100) Log.e("TimeLog", "com.evbero.home.pkg.databinding.HomeGoodsPhysicalBinderBinding.bind(HomeGoodsPhysicalBinderBinding.java:66) >>> [" + (ed - st) + "]ms ");
        return ret;
    }

    @Deprecated
    public static HomeGoodsPhysicalBinderBinding bind(@NonNull View view,
            @Nullable Object component) {
        long st = System.currentTimeMillis();
        // The inherited static bind looks up the binding for this layout id and the given view;
        // the cast relies on that layout mapping to this binding class.
        HomeGoodsPhysicalBinderBinding ret = (HomeGoodsPhysicalBinderBinding)bind(component, view, R.layout.home_goods_physical_binder);
        long ed = System.currentTimeMillis();
        if (ed - st > 100) Log.e("TimeLog", "com.evbero.home.pkg.databinding.HomeGoodsPhysicalBinderBinding.bind(HomeGoodsPhysicalBinderBinding.java:79) >>> [" + (ed - st) + "]ms ");
        return ret;
    }
}
