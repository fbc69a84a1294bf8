/*
 * Declares the binding for the mine_item_ex_package_gift layout. It exposes the item's
 * ShadowLayout and title text view as final fields and holds one bindable CodeAward, whose setter
 * the subclass implements. The static inflate and bind methods create or attach a binding for that
 * layout, and the shorter forms pass the default DataBindingComponent on to the deprecated ones.
 */
package com.evbero.mine.pkg.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evbero.mine.pkg.R;
import com.evbero.mine.pkg.entity.CodeAward;
import com.lihang.ShadowLayout;

public abstract class MineItemExPackageGiftBinding extends ViewDataBinding {
  @NonNull
  public final ShadowLayout itemShadowLayout;

  @NonNull
  public final AppCompatTextView itemTitle;

  @Bindable
  protected CodeAward mData;

  /**
   * The subclass passes in both views after locating them in the inflated tree; being final, they
   * are set once here.
   */
  protected MineItemExPackageGiftBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ShadowLayout itemShadowLayout, AppCompatTextView itemTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemShadowLayout = itemShadowLayout;
    this.itemTitle = itemTitle;
  }

  public abstract void setData(@Nullable CodeAward Data);

  @Nullable
  public CodeAward getData() {
    // Returns the last CodeAward given to setData, null until then.
    return mData;
  }

  @NonNull
  public static MineItemExPackageGiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MineItemExPackageGiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // With attachToRoot false, root only supplies layout parameters and the caller adds the item
    // view itself.
    return ViewDataBinding.<MineItemExPackageGiftBinding>inflateInternal(inflater, R.layout.mine_item_ex_package_gift, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static MineItemExPackageGiftBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MineItemExPackageGiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.<MineItemExPackageGiftBinding>inflateInternal(inflater, R.layout.mine_item_ex_package_gift, null, false, bindingComponent);
  }

  @NonNull
  public static MineItemExPackageGiftBinding bind(@NonNull View view) {
    // Attaches to a view already inflated from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MineItemExPackageGiftBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    return (MineItemExPackageGiftBinding)bind(bindingComponent, view, R.layout.mine_item_ex_package_gift);
  }
}
