/*
 * Wraps the goods detail screen layout: it holds the laid-out views and a GoodsDetailViewModel,
 * and offers static factories that inflate the layout or bind an existing view. Each factory
 * either fills in DataBindingUtil.getDefaultComponent() and calls its matching overload, or calls
 * ViewDataBinding.inflateInternal or bind with R.layout.activity_goods_detail and casts the
 * result. The constructor and every method time their own body with System.currentTimeMillis and
 * log an error under tag "TimeLog" when it takes more than 100 ms.
 */
package com.evbero.home.pkg.databinding;

import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.evbero.home.pkg.R;
import com.evbero.home.pkg.goods.detail.GoodsDetailViewModel;

/**
 * Abstract, with setVm abstract, so any instance is a subclass that supplies how the view model is
 * applied to the views.
 */
public abstract class ActivityGoodsDetailBinding extends ViewDataBinding {
  @NonNull
  public final ImageView goodsIvDetailBg;

  @NonNull
  public final ImageView goodsIvDetailShare;

  @NonNull
  public final RecyclerView goodsRvDetail;

  @NonNull
  public final TextView goodsTvBuy;

  @NonNull
  public final TextView goodsTvPrice;

  @NonNull
  public final View goodsVBg;

  @NonNull
  public final ImageView ivBack;

  /**
   * Read as-is by getVm, so it stays null until something assigns it.
   */
  @Bindable
  protected GoodsDetailViewModel mVm;

  protected ActivityGoodsDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView goodsIvDetailBg, ImageView goodsIvDetailShare, RecyclerView goodsRvDetail,
      TextView goodsTvBuy, TextView goodsTvPrice, View goodsVBg, ImageView ivBack) {
    // Java requires the super call first, so the timing below leaves out the base-class setup.
    super(_bindingComponent, _root, _localFieldCount);
    long shadow$_starttime = System.currentTimeMillis();
    this.goodsIvDetailBg = goodsIvDetailBg;
    this.goodsIvDetailShare = goodsIvDetailShare;
    this.goodsRvDetail = goodsRvDetail;
    this.goodsTvBuy = goodsTvBuy;
    this.goodsTvPrice = goodsTvPrice;
    this.goodsVBg = goodsVBg;
    this.ivBack = ivBack;
    long shadow$_endtime = System.currentTimeMillis();
    long m_time_diff = shadow$_endtime - shadow$_starttime;
    // The check is strictly greater than: a 100 ms run is silent, and a run with start 1000 and
    // end 1101 gives 101 and is logged.
    if(m_time_diff > 100) {
        Log.e("TimeLog", "com.evbero.home.pkg.databinding.ActivityGoodsDetailBinding.<init>(ActivityGoodsDetailBinding.java:48) >>> [" + m_time_diff + "]ms ");
    }  }

  /**
   * A nullable argument is allowed by the annotation, so implementations must handle a null view
   * model.
   */
  public abstract void setVm(@Nullable GoodsDetailViewModel vm);

  @Nullable
  public GoodsDetailViewModel getVm() {
    long shadow$_starttime = System.currentTimeMillis();
    GoodsDetailViewModel m_return_n_final = mVm;
    // The elapsed time comes from the wall clock, so a clock change during the call can skew the
    // figure.
    long m_time_diff = System.currentTimeMillis() - shadow$_starttime;
    if(m_time_diff > 100L) {
        Log.e("TimeLog", "com.evbero.home.pkg.databinding.ActivityGoodsDetailBinding.getVm(ActivityGoodsDetailBinding.java:62) >>> [" + m_time_diff + "]ms ");
    }
    return  m_return_n_final;
  }

  @NonNull
  public static ActivityGoodsDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    long shadow$_starttime = System.currentTimeMillis();
    // Timing nests: a slow inflate is logged once by the overload it calls and again here, since
    // this total includes that call.
    ActivityGoodsDetailBinding m_return_n_final = inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    long m_time_diff = System.currentTimeMillis() - shadow$_starttime;
    if(m_time_diff > 100L) {
        Log.e("TimeLog", "com.evbero.home.pkg.databinding.ActivityGoodsDetailBinding.inflate(ActivityGoodsDetailBinding.java:68) >>> [" + m_time_diff + "]ms ");
    }
    return  m_return_n_final;
  }

  @Deprecated
  @NonNull
  public static ActivityGoodsDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    long shadow$_starttime = System.currentTimeMillis();
    // The cast assumes the layout's binding is of this class; a mismatched layout would fail with
    // ClassCastException.
    ActivityGoodsDetailBinding m_return_n_final = (ActivityGoodsDetailBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_goods_detail, parent, attachToParent, component);
    long m_time_diff = System.currentTimeMillis() - shadow$_starttime;
    if(m_time_diff > 100L) {
        Log.e("TimeLog", "com.evbero.home.pkg.databinding.ActivityGoodsDetailBinding.inflate(ActivityGoodsDetailBinding.java:82) >>> [" + m_time_diff + "]ms ");
    }
    return  m_return_n_final;
  }

  @NonNull
  public static ActivityGoodsDetailBinding inflate(@NonNull LayoutInflater inflater) {
    long shadow$_starttime = System.currentTimeMillis();
    // Delegates to the two-argument overload, which inflates with no parent.
    ActivityGoodsDetailBinding m_return_n_final = inflate(inflater, DataBindingUtil.getDefaultComponent());
    long m_time_diff = System.currentTimeMillis() - shadow$_starttime;
    if(m_time_diff > 100L) {
        Log.e("TimeLog", "com.evbero.home.pkg.databinding.ActivityGoodsDetailBinding.inflate(ActivityGoodsDetailBinding.java:87) >>> [" + m_time_diff + "]ms ");
    }
    return  m_return_n_final;
  }

  @Deprecated
  @NonNull
  public static ActivityGoodsDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    long shadow$_starttime = System.currentTimeMillis();
    // With a null parent and attachToParent false, the root view comes back unattached, and the
    // caller must add it to a hierarchy.
    ActivityGoodsDetailBinding m_return_n_final = (ActivityGoodsDetailBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_goods_detail, null, false, component);
    long m_time_diff = System.currentTimeMillis() - shadow$_starttime;
    if(m_time_diff > 100L) {
        Log.e("TimeLog", "com.evbero.home.pkg.databinding.ActivityGoodsDetailBinding.inflate(ActivityGoodsDetailBinding.java:101) >>> [" + m_time_diff + "]ms ");
    }
    return  m_return_n_final;
  }

  @NonNull
  public static ActivityGoodsDetailBinding bind(@NonNull View view) {
    long shadow$_starttime = System.currentTimeMillis();
    // For binding a view already inflated from this layout, using the default component.
    ActivityGoodsDetailBinding m_return_n_final = bind(view, DataBindingUtil.getDefaultComponent());
    long m_time_diff = System.currentTimeMillis() - shadow$_starttime;
    if(m_time_diff > 100L) {
        Log.e("TimeLog", "com.evbero.home.pkg.databinding.ActivityGoodsDetailBinding.bind(ActivityGoodsDetailBinding.java:105) >>> [" + m_time_diff + "]ms ");
    }
    return  m_return_n_final;
  }

  @Deprecated
  @NonNull
  public static ActivityGoodsDetailBinding bind(@NonNull View view, @Nullable Object component) {
    long shadow$_starttime = System.currentTimeMillis();
    // The layout id is passed so the base class can check that the view matches this layout before
    // the cast.
    ActivityGoodsDetailBinding m_return_n_final = (ActivityGoodsDetailBinding)bind(component, view, R.layout.activity_goods_detail);
    long m_time_diff = System.currentTimeMillis() - shadow$_starttime;
    if(m_time_diff > 100L) {
        Log.e("TimeLog", "com.evbero.home.pkg.databinding.ActivityGoodsDetailBinding.bind(ActivityGoodsDetailBinding.java:117) >>> [" + m_time_diff + "]ms ");
    }
    return  m_return_n_final;
  }
}
