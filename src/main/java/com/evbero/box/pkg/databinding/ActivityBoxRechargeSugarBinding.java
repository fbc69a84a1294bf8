/*
 * Abstract binding type for the recharge sugar layout, offering static factories that either
 * inflate that layout or attach to a view already inflated from it. Every overload ends in the
 * data binding library with the layout's resource id, and the shorter ones supply the default
 * component. The type declares no view fields or variables of its own.
 */
package com.evbero.box.pkg.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evbero.box.pkg.R;

public abstract class ActivityBoxRechargeSugarBinding extends ViewDataBinding {

	protected ActivityBoxRechargeSugarBinding(Object _bindingComponent, View _root, int _localFieldCount
	) {
		// Passes the local field count straight through; the concrete class passes 0.
		super(_bindingComponent, _root, _localFieldCount);
	}

	@NonNull
	public static ActivityBoxRechargeSugarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
		// Forwards to the four-argument overload using the component from
		// DataBindingUtil.getDefaultComponent().
		return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
	}

	@NonNull
	@Deprecated
	public static ActivityBoxRechargeSugarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
		// When attachToParent is true the inflated root is added to parent; the binding is
		// returned either way.
		return ViewDataBinding.inflateInternal(inflater, R.layout.activity_box_recharge_sugar, parent, attachToParent, component);
	}

	@NonNull
	public static ActivityBoxRechargeSugarBinding inflate(@NonNull LayoutInflater inflater) {
		return inflate(inflater, DataBindingUtil.getDefaultComponent());
	}

	@NonNull
	@Deprecated
	public static ActivityBoxRechargeSugarBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
		// Inflates with no parent and no attach, so the caller must place the returned root in a
		// view hierarchy itself.
		return ViewDataBinding.<ActivityBoxRechargeSugarBinding>inflateInternal(inflater, R.layout.activity_box_recharge_sugar, null, false, component);
	}

	public static ActivityBoxRechargeSugarBinding bind(@NonNull View view) {
		// Uses the default component, as the inflate overloads do.
		return bind(view, DataBindingUtil.getDefaultComponent());
	}

	@Deprecated
	public static ActivityBoxRechargeSugarBinding bind(@NonNull View view, @Nullable Object component) {
		// The cast relies on the view having been inflated from activity_box_recharge_sugar.
		return (ActivityBoxRechargeSugarBinding)bind(component, view, R.layout.activity_box_recharge_sugar);
	}
}
