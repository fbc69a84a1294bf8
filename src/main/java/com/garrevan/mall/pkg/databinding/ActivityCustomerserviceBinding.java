/*
 * Abstract binding for the activity_customerservice layout. It exposes a ConstraintLayout, the buy
 * TextView and its FrameLayout background, the included title, two ImageViews and a description
 * TextView as final fields. It also holds one bindable CustomerEntity named data. The static
 * inflate and bind overloads all end in ViewDataBinding.inflateInternal or bind with
 * R.layout.activity_customerservice. A concrete subclass such as
 * ActivityCustomerserviceBindingImpl fills the fields and implements setData so the views refresh
 * from the entity.
 */
package com.garrevan.mall.pkg.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garrevan.mall.pkg.R;
import com.garrevan.mall.pkg.entity.CustomerEntity;
import com.evbero.common.databinding.CommonTitleBackBinding;

public abstract class ActivityCustomerserviceBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final TextView goodsTvBuy;

  @NonNull
  public final FrameLayout goodsVBg;

  @NonNull
  public final CommonTitleBackBinding includedTitle;

  @NonNull
  public final ImageView ivErcode;

  @NonNull
  public final ImageView tvCsIcon;

  @NonNull
  public final TextView tvDes;

  /**
   * The customer variable read by the subclass's executeBindings; null is allowed and binds null
   * texts and image URLs.
   */
  @Bindable
  protected CustomerEntity mData;

  /**
   * The fields are assigned once here, from views the subclass has already located.
   */
  protected ActivityCustomerserviceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout constraintLayout, TextView goodsTvBuy, FrameLayout goodsVBg,
      CommonTitleBackBinding includedTitle, ImageView ivErcode, ImageView tvCsIcon, TextView tvDes) {
    super(_bindingComponent, _root, _localFieldCount);
    this.constraintLayout = constraintLayout;
    this.goodsTvBuy = goodsTvBuy;
    this.goodsVBg = goodsVBg;
    this.includedTitle = includedTitle;
    this.ivErcode = ivErcode;
    this.tvCsIcon = tvCsIcon;
    this.tvDes = tvDes;
  }

  /**
   * ActivityCustomerserviceBindingImpl stores the entity, marks it dirty and schedules a rebind
   * rather than updating the views at once.
   */
  public abstract void setData(@Nullable CustomerEntity data);

  @Nullable
  public CustomerEntity getData() {
    return mData;
  }

  @NonNull
  public static ActivityCustomerserviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCustomerserviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, the view is returned unattached and root only lends layout
    // parameters.
    return ViewDataBinding.<ActivityCustomerserviceBinding>inflateInternal(inflater, R.layout.activity_customerservice, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCustomerserviceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCustomerserviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so no container layout parameters apply.
    return ViewDataBinding.<ActivityCustomerserviceBinding>inflateInternal(inflater, R.layout.activity_customerservice, null, false, component);
  }

  public static ActivityCustomerserviceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCustomerserviceBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from this layout; the layout id picks the binding class before
    // the cast.
    return (ActivityCustomerserviceBinding)bind(component, view, R.layout.activity_customerservice);
  }
}
