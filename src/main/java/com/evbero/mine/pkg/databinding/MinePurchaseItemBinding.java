/*
 * Declares the typed view holder for the mine_purchase_item layout: one ImageView and five
 * AppCompatTextViews, handed in once by a subclass constructor and kept final. The static inflate
 * and bind methods are thin routes into ViewDataBinding. The overloads without a component fill in
 * DataBindingUtil.getDefaultComponent() and delegate to the deprecated overloads that take one.
 * Those pass R.layout.mine_purchase_item, so the data binding library builds the matching concrete
 * binding. Each method logs under TimeLog when it takes over 100 ms.
 */
package com.evbero.mine.pkg.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.evbero.mine.pkg.R;

public abstract class MinePurchaseItemBinding extends ViewDataBinding {
    @NonNull
    public final ImageView minePurchaseItemIvImg;
    @NonNull
    public final AppCompatTextView minePurchaseItemTvDateTag;
    @NonNull
    public final AppCompatTextView minePurchaseItemTvDesc;
    @NonNull
    public final AppCompatTextView minePurchaseItemTvName;
    @NonNull
    public final AppCompatTextView minePurchaseItemTvPrice;
    @NonNull
    public final AppCompatTextView minePurchaseItemTvPriceTag;

    /**
     * _localFieldCount goes straight to ViewDataBinding and sizes the table of observed fields a
     * subclass uses.
     */
    protected MinePurchaseItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView minePurchaseItemIvImg, AppCompatTextView minePurchaseItemTvDateTag,
        AppCompatTextView minePurchaseItemTvDesc, AppCompatTextView minePurchaseItemTvName,
        AppCompatTextView minePurchaseItemTvPrice, AppCompatTextView minePurchaseItemTvPriceTag) {
        super(_bindingComponent, _root, _localFieldCount);
        long l1 = System.currentTimeMillis();
        this.minePurchaseItemIvImg = minePurchaseItemIvImg;
        this.minePurchaseItemTvDateTag = minePurchaseItemTvDateTag;
        this.minePurchaseItemTvDesc = minePurchaseItemTvDesc;
        this.minePurchaseItemTvName = minePurchaseItemTvName;
        this.minePurchaseItemTvPrice = minePurchaseItemTvPrice;
        this.minePurchaseItemTvPriceTag = minePurchaseItemTvPriceTag;
        long l10 = System.currentTimeMillis() - l1;
        if (l10 > 100) {
            android.util.Log.e("TimeLog", "com.evbero.mine.pkg.databinding.MinePurchaseItemBinding.<init>(MinePurchaseItemBinding.java:40) >>> [" + l10 + "]ms ");
        }
    }

    @NonNull
    public static MinePurchaseItemBinding inflate(@NonNull LayoutInflater inflater) {
        long l1 = System.currentTimeMillis();
        MinePurchaseItemBinding minePurchaseItemBinding = inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
        long l4 = System.currentTimeMillis() - l1;
        if (l4 > 100) {
            android.util.Log.e("TimeLog", "com.evbero.mine.pkg.databinding.MinePurchaseItemBinding.inflate(MinePurchaseItemBinding.java:71) >>> [" + l4 + "]ms ");
        }
        return minePurchaseItemBinding;
    }

    @NonNull
    public static MinePurchaseItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        long l1 = System.currentTimeMillis();
        MinePurchaseItemBinding minePurchaseItemBinding = inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
        long l5 = System.currentTimeMillis() - l1;
        if (l5 > 100) {
            android.util.Log.e("TimeLog", "com.evbero.mine.pkg.databinding.MinePurchaseItemBinding.inflate(MinePurchaseItemBinding.java:52) >>> [" + l5 + "]ms ");
        }
        return minePurchaseItemBinding;
    }

    @NonNull
    @Deprecated
    public static MinePurchaseItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        long l1 = System.currentTimeMillis();
        // inflateInternal inflates the layout resource and returns the binding that the library's
        // mapper builds for it, typed as this class.
        MinePurchaseItemBinding minePurchaseItemBinding = ViewDataBinding.<MinePurchaseItemBinding>inflateInternal(inflater, R.layout.mine_purchase_item, root, attachToRoot, component);
        long l6 = System.currentTimeMillis() - l1;
        if (l6 > 100) {
            android.util.Log.e("TimeLog", "com.evbero.mine.pkg.databinding.MinePurchaseItemBinding.inflate(MinePurchaseItemBinding.java:66) >>> [" + l6 + "]ms ");
        }
        return minePurchaseItemBinding;
    }

    @NonNull
    @Deprecated
    public static MinePurchaseItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        long l1 = System.currentTimeMillis();
        // Behaves like the four-argument form with a null root and attachToRoot false.
        MinePurchaseItemBinding minePurchaseItemBinding = ViewDataBinding.<MinePurchaseItemBinding>inflateInternal(inflater, R.layout.mine_purchase_item, null, false, component);
        long l4 = System.currentTimeMillis() - l1;
        if (l4 > 100) {
            android.util.Log.e("TimeLog", "com.evbero.mine.pkg.databinding.MinePurchaseItemBinding.inflate(MinePurchaseItemBinding.java:85) >>> [" + l4 + "]ms ");
        }
        return minePurchaseItemBinding;
    }

    /**
     * Binds a view that is already inflated instead of inflating a new one.
     */
    public static MinePurchaseItemBinding bind(@NonNull View view) {
        long l1 = System.currentTimeMillis();
        MinePurchaseItemBinding minePurchaseItemBinding = bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
        long l4 = System.currentTimeMillis() - l1;
        if (l4 > 100) {
            android.util.Log.e("TimeLog", "com.evbero.mine.pkg.databinding.MinePurchaseItemBinding.bind(MinePurchaseItemBinding.java:89) >>> [" + l4 + "]ms ");
        }
        return minePurchaseItemBinding;
    }

    @Deprecated
    public static MinePurchaseItemBinding bind(@NonNull View view, @Nullable Object component) {
        long l1 = System.currentTimeMillis();
        // ViewDataBinding.bind looks up the binding for this layout id. The cast assumes the view
        // was inflated from mine_purchase_item.
        MinePurchaseItemBinding minePurchaseItemBinding = (MinePurchaseItemBinding)bind(component, view, R.layout.mine_purchase_item);
        long l5 = System.currentTimeMillis() - l1;
        if (l5 > 100) {
            android.util.Log.e("TimeLog", "com.evbero.mine.pkg.databinding.MinePurchaseItemBinding.bind(MinePurchaseItemBinding.java:101) >>> [" + l5 + "]ms ");
        }
        return minePurchaseItemBinding;
    }
}
