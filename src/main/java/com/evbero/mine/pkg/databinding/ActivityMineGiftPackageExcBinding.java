/*
 * Abstract typed binding for the activity_mine_gift_package_exc layout. It exposes the layout's
 * views, a nested binding for the included title bar, and two bindable variables: a view model and
 * a click proxy. The getters return whatever the concrete subclass's setters stored. Static
 * inflate and bind factories name the layout resource and delegate to ViewDataBinding, and the
 * overloads without a component use DataBindingUtil's default component.
 */
package com.evbero.mine.pkg.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.evbero.common.databinding.CommonTitleBackBinding;
import com.evbero.mine.pkg.R;
import com.lihang.ShadowLayout;

public abstract class ActivityMineGiftPackageExcBinding extends ViewDataBinding {

    /**
     * Null until setViewModel runs; getViewModel returns it unchanged.
     */
    @Bindable
    protected com.evbero.mine.pkg.giftpackageex.GiftPackageExcViewModel mViewModel;
    /**
     * The subclass reads this proxy when the bound view is clicked, so while it is null a click
     * does nothing.
     */
    @Bindable
    protected com.evbero.mine.pkg.giftpackageex.GiftPackageExcActivity.ProxyClick mClick;

    public final AppCompatImageView cardBg;
    public final AppCompatEditText exEditText;
    public final AppCompatTextView exHintTv;
    public final ShadowLayout exShadow;
    public final TextView exTitle;
    public final AppCompatImageView inBgGift;
    /**
     * A binding, not a view. It wraps the included title layout and keeps its own pending bindings
     * and lifecycle owner.
     */
    public final CommonTitleBackBinding includedTitle;
    public final AppCompatTextView preTv;
    /**
     * The views arrive already cast, in this order. _localFieldCount tells the base class how many
     * observed fields to track: the subclass passes 1, for includedTitle.
     */
    protected ActivityMineGiftPackageExcBinding(Object _bindingComponent, View _root, int _localFieldCount,
        AppCompatImageView cardBg, AppCompatEditText exEditText, AppCompatTextView exHintTv,
        ShadowLayout exShadow, TextView exTitle, AppCompatImageView inBgGift,
        CommonTitleBackBinding includedTitle, AppCompatTextView preTv) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cardBg = cardBg;
        this.exEditText = exEditText;
        this.exHintTv = exHintTv;
        this.exShadow = exShadow;
        this.exTitle = exTitle;
        this.inBgGift = inBgGift;
        this.includedTitle = includedTitle;
        this.preTv = preTv;
    }

    /**
     * The implementation decides whether storing the model schedules a rebind.
     */
    public abstract void setViewModel(@Nullable com.evbero.mine.pkg.giftpackageex.GiftPackageExcViewModel viewModel);

    @Nullable
    public com.evbero.mine.pkg.giftpackageex.GiftPackageExcViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * The implementation stores the proxy and may mark it dirty for the next rebind.
     */
    public abstract void setClick(@Nullable com.evbero.mine.pkg.giftpackageex.GiftPackageExcActivity.ProxyClick click);

    @Nullable
    public com.evbero.mine.pkg.giftpackageex.GiftPackageExcActivity.ProxyClick getClick() {
        return mClick;
    }

    @NonNull
    public static ActivityMineGiftPackageExcBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityMineGiftPackageExcBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // inflateInternal inflates activity_mine_gift_package_exc and returns the binding for its
        // root, which the layout ID determines.
        return ViewDataBinding.<ActivityMineGiftPackageExcBinding>inflateInternal(inflater, R.layout.activity_mine_gift_package_exc, null, false, component);
    }
    @NonNull
    public static ActivityMineGiftPackageExcBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Same as the four-argument form with the default component. When attachToRoot is true,
        // the root is added to root.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityMineGiftPackageExcBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityMineGiftPackageExcBinding>inflateInternal(inflater, R.layout.activity_mine_gift_package_exc, root, attachToRoot, component);
    }

    @Nullable
    public static ActivityMineGiftPackageExcBinding bind(@NonNull View view) {
        // Binds a view that is already inflated instead of inflating a new one, using the default
        // component.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Nullable
    @Deprecated
    public static ActivityMineGiftPackageExcBinding bind(@NonNull View view,@Nullable Object component) {
        // The cast is valid because the layout ID determines which binding class is found for the
        // view.
        return (ActivityMineGiftPackageExcBinding)bind(component, view, R.layout.activity_mine_gift_package_exc);
    }
}
