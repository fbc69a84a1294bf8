/*
 * Declares the view references and the two bindable variables for the fragment_verify_new_phone
 * layout, plus factory methods that inflate the layout or bind an existing view. The six view
 * fields are fixed once, in the constructor, from views that a subclass passes in. Each overload
 * without a component fills in DataBindingUtil's default component and delegates to its deprecated
 * counterpart.
 */
package com.evbero.mine.pkg.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evbero.mine.pkg.R;
import com.evbero.mine.pkg.changephone.ChangePhoneViewModel;
import com.evbero.mine.pkg.changephone.fragment.VerifyNewPhoneFragment;

public abstract class FragmentVerifyNewPhoneBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout mineAccountLlSmscode;
    @NonNull
    public final LinearLayout mineAccountLlUserphone;
    @NonNull
    public final AppCompatTextView mineAccountTvUserphone;
    @NonNull
    public final AppCompatButton mineBtnLoginOut;
    @NonNull
    public final AppCompatEditText mineSmsInput;
    @NonNull
    public final TextView tvHint;
    /**
     * Read by getViewmodel and getClick. Nothing in this class assigns them, so they stay null
     * until a subclass's setViewmodel or setClick runs.
     */
    @Bindable
    protected ChangePhoneViewModel mViewmodel;
    @Bindable
    protected VerifyNewPhoneFragment.ProxyClick mClick;
    /**
     * _localFieldCount is the number of observable fields a subclass may register for change
     * tracking. The view arguments are stored exactly as given.
     */
    protected FragmentVerifyNewPhoneBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayout mineAccountLlSmscode, LinearLayout mineAccountLlUserphone,
        AppCompatTextView mineAccountTvUserphone, AppCompatButton mineBtnLoginOut,
        AppCompatEditText mineSmsInput, TextView tvHint) {
        super(_bindingComponent, _root, _localFieldCount);
        this.mineAccountLlSmscode = mineAccountLlSmscode;
        this.mineAccountLlUserphone = mineAccountLlUserphone;
        this.mineAccountTvUserphone = mineAccountTvUserphone;
        this.mineBtnLoginOut = mineBtnLoginOut;
        this.mineSmsInput = mineSmsInput;
        this.tvHint = tvHint;
    }
    public abstract void setViewmodel(@Nullable ChangePhoneViewModel viewmodel);
    @Nullable
    public ChangePhoneViewModel getViewmodel() {
        return mViewmodel;
    }
    public abstract void setClick(@Nullable VerifyNewPhoneFragment.ProxyClick click);
    @Nullable
    public VerifyNewPhoneFragment.ProxyClick getClick() {
        return mClick;
    }
    @NonNull
    public static FragmentVerifyNewPhoneBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentVerifyNewPhoneBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Passes the layout id so that the binding for fragment_verify_new_phone is created.
        // attachToRoot decides whether the inflated view is added to root.
        return ViewDataBinding.<FragmentVerifyNewPhoneBinding>inflateInternal(inflater, R.layout.fragment_verify_new_phone, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentVerifyNewPhoneBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentVerifyNewPhoneBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and attachToRoot false, so the caller must add the returned root
        // view to a container itself.
        return ViewDataBinding.<FragmentVerifyNewPhoneBinding>inflateInternal(inflater, R.layout.fragment_verify_new_phone, null, false, component);
    }
    public static FragmentVerifyNewPhoneBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentVerifyNewPhoneBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds a view that is already inflated. The cast relies on the binding made for
        // fragment_verify_new_phone being a FragmentVerifyNewPhoneBinding.
        return (FragmentVerifyNewPhoneBinding)bind(component, view, R.layout.fragment_verify_new_phone);
    }
}
