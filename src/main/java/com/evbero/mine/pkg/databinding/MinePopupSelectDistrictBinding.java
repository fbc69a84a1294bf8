/*
 * Base type for the district popup layout's binding. It exposes the close image, tab layout and
 * ViewPager2 as public final fields and has no data variable. The constructor only stores the
 * three views it is handed. The inflate and bind overloads all end in the library's
 * inflateInternal or bind with mine_popup_select_district. They pass the default component when
 * the caller gives none.
 */
package com.evbero.mine.pkg.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import androidx.viewpager2.widget.ViewPager2;
import com.google.android.material.tabs.TabLayout;
import android.widget.ImageView;
import com.evbero.mine.pkg.R;

/**
 * Binding for mine_popup_select_district: close button, one tab per level and the level pages.
 */
public abstract class MinePopupSelectDistrictBinding extends ViewDataBinding {
  @NonNull
  public final ImageView mineIvPopupClose;

  @NonNull
  public final TabLayout mineTabLayout;

  /**
   * The pager's adapter and pages are not set here; this class only exposes the view for the
   * popup's code to fill.
   */
  @NonNull
  public final ViewPager2 mineVpDistrict;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks. The subclass passes
   * 0, as this layout observes nothing.
   */
  protected MinePopupSelectDistrictBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView mineIvPopupClose,
      TabLayout mineTabLayout,
      ViewPager2 mineVpDistrict) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mineIvPopupClose = mineIvPopupClose;
    this.mineTabLayout = mineTabLayout;
    this.mineVpDistrict = mineVpDistrict;
  }

  @NonNull
  public static MinePopupSelectDistrictBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // This passes the default component to the four-argument overload, which does the inflating.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MinePopupSelectDistrictBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With a parent and attachToRoot false, the root takes layout params from the parent but is
    // not added to it.
    return ViewDataBinding.<MinePopupSelectDistrictBinding>inflateInternal(inflater, R.layout.mine_popup_select_district, root, attachToRoot, component);
  }

  @NonNull
  public static MinePopupSelectDistrictBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MinePopupSelectDistrictBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root's layout_ attributes have nothing to build params from, so the code
    // that shows the popup decides its size.
    return ViewDataBinding.<MinePopupSelectDistrictBinding>inflateInternal(inflater, R.layout.mine_popup_select_district, null, false, component);
  }

  public static MinePopupSelectDistrictBinding bind(@NonNull View view) {
    // bind expects a view that is already the root of this layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MinePopupSelectDistrictBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because the layout id selects the binding class built for
    // mine_popup_select_district.
    return (MinePopupSelectDistrictBinding)bind(component, view, R.layout.mine_popup_select_district);
  }
}
