/*
 * Gives typed access to the views of layout R.layout.activity_mine_purchaserecord: a nested
 * MinePublicHeadBinding and a RecyclerView, both assigned once in the constructor. The short
 * inflate and bind overloads pass DataBindingUtil.getDefaultComponent() to deprecated variants
 * that take an explicit binding component. Those variants hand the actual work, with this layout
 * id, to ViewDataBinding.inflateInternal or ViewDataBinding.bind. Every method times itself and
 * logs under "TimeLog" when it takes more than 100 ms.
 */
package com.evbero.mine.pkg.databinding;

import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.evbero.mine.pkg.R;

/**
 * Abstract, so callers obtain instances through the static inflate and bind factories below, which
 * get them from the data binding library.
 */
public abstract class ActivityMinePurchaserecordBinding extends ViewDataBinding {
  /**
   * Nested binding object for a child layout, annotated non-null and set once by the constructor.
   */
  @NonNull
  public final MinePublicHeadBinding minePurchaseHead;

  /**
   * The list view from the layout, also set once by the constructor.
   */
  @NonNull
  public final RecyclerView minePurchaseList;

  /**
   * The binding component, root view and local field count are passed straight to ViewDataBinding,
   * and the two views are stored as given.
   */
  protected ActivityMinePurchaserecordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MinePublicHeadBinding minePurchaseHead, RecyclerView minePurchaseList) {
    // Java requires the super call first, so the timing below starts after it and covers only the
    // two field assignments.
    super(_bindingComponent, _root, _localFieldCount);
    long startTime = System.currentTimeMillis();
    this.minePurchaseHead = minePurchaseHead;
    this.minePurchaseList = minePurchaseList;
    long endTime = System.currentTimeMillis();
    long duration = endTime - startTime;
    if (duration > 100) {
    Log.e("TimeLog", "com.evbero.mine.pkg.databinding.ActivityMinePurchaserecordBinding.<init>(ActivityMinePurchaserecordBinding.java:25) >>> [" + duration + "]ms ");
    }
  }

  /**
   * The root supplies the parent for layout parameters, and attachToRoot decides whether the
   * inflated view is added to it. The call forwards to the component variant with the default
   * component.
   */
  @NonNull
  public static ActivityMinePurchaserecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    long startTime = System.currentTimeMillis();
    ActivityMinePurchaserecordBinding binding = inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    long duration = System.currentTimeMillis() - startTime;
    if (duration > 100) {
      Log.e("TimeLog", "com.evbero.mine.pkg.databinding.ActivityMinePurchaserecordBinding.inflate(ActivityMinePurchaserecordBinding.java:33) >>> [" + duration + "]ms ");
    }
    return binding;
  }

  @Deprecated
  @NonNull
  public static ActivityMinePurchaserecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    long startTime = System.currentTimeMillis();
    // The layout id ties this binding to activity_mine_purchaserecord; inflateInternal inflates
    // that layout and builds the matching binding.
    ActivityMinePurchaserecordBinding binding = ViewDataBinding.<ActivityMinePurchaserecordBinding>inflateInternal(inflater, R.layout.activity_mine_purchaserecord, root, attachToRoot, component);
    long duration = System.currentTimeMillis() - startTime;
    if (duration > 100) {
      Log.e("TimeLog", "com.evbero.mine.pkg.databinding.ActivityMinePurchaserecordBinding.inflate(ActivityMinePurchaserecordBinding.java:47) >>> [" + duration + "]ms ");
    }
    return binding;
  }

  /**
   * Inflates with no parent and without attaching, through the two-argument variant and the
   * default component.
   */
  @NonNull
  public static ActivityMinePurchaserecordBinding inflate(@NonNull LayoutInflater inflater) {
    long startTime = System.currentTimeMillis();
    ActivityMinePurchaserecordBinding binding = inflate(inflater, DataBindingUtil.getDefaultComponent());
    long duration = System.currentTimeMillis() - startTime;
    if (duration > 100) {
      Log.e("TimeLog", "com.evbero.mine.pkg.databinding.ActivityMinePurchaserecordBinding.inflate(ActivityMinePurchaserecordBinding.java:52) >>> [" + duration + "]ms ");
    }
    return binding;
  }

  @Deprecated
  @NonNull
  public static ActivityMinePurchaserecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    long startTime = System.currentTimeMillis();
    // A null root with false suits a view that the caller attaches later, for example with
    // setContentView.
    ActivityMinePurchaserecordBinding binding = ViewDataBinding.<ActivityMinePurchaserecordBinding>inflateInternal(inflater, R.layout.activity_mine_purchaserecord, null, false, component);
    long duration = System.currentTimeMillis() - startTime;
    if (duration > 100) {
      Log.e("TimeLog", "com.evbero.mine.pkg.databinding.ActivityMinePurchaserecordBinding.inflate(ActivityMinePurchaserecordBinding.java:66) >>> [" + duration + "]ms ");
    }
    return binding;
  }

  /**
   * Wraps a view already inflated from this layout, using the default component.
   */
  public static ActivityMinePurchaserecordBinding bind(@NonNull View view) {
    long startTime = System.currentTimeMillis();
    ActivityMinePurchaserecordBinding binding = bind(view, DataBindingUtil.getDefaultComponent());
    long duration = System.currentTimeMillis() - startTime;
    if (duration > 100) {
      Log.e("TimeLog", "com.evbero.mine.pkg.databinding.ActivityMinePurchaserecordBinding.bind(ActivityMinePurchaserecordBinding.java:70) >>> [" + duration + "]ms ");
    }
    return binding;
  }

  @Deprecated
  public static ActivityMinePurchaserecordBinding bind(@NonNull View view,
      @Nullable Object component) {
    long startTime = System.currentTimeMillis();
    // The static ViewDataBinding.bind returns the base type, so this cast relies on the view
    // having come from this layout id.
    ActivityMinePurchaserecordBinding binding = (ActivityMinePurchaserecordBinding)bind(component, view, R.layout.activity_mine_purchaserecord);
    long duration = System.currentTimeMillis() - startTime;
    if (duration > 100) {
      Log.e("TimeLog", "com.evbero.mine.pkg.databinding.ActivityMinePurchaserecordBinding.bind(ActivityMinePurchaserecordBinding.java:83) >>> [" + duration + "]ms ");
    }
    return binding;
  }
}
