/*
 * Declares the views of the activity_friend_invitation layout: the binding of an included title, a
 * filter icon, a tab bar and a ViewPager2, each set once in the constructor. It declares no
 * bindable variables. The static inflate and bind methods build the binding through
 * ViewDataBinding with the default component and cast it to this type.
 */
package com.evbero.mine.pkg.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.evbero.mine.pkg.R;

public abstract class ActivityFriendInvitationBinding extends ViewDataBinding {
    /**
     * Binding of the included title layout; its own views are reached through it.
     */
    @NonNull
    public final MineCommonTitleBackBinding commonTitle;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView ivFilter;
    @NonNull
    public final com.google.android.material.tabs.TabLayout tabCustomLayout;
    @NonNull
    public final androidx.viewpager2.widget.ViewPager2 viewPager2;

    /**
     * The views arrive already found in the inflated layout, and _localFieldCount gives the number
     * of observable slots the subclass tracks.
     */
    protected ActivityFriendInvitationBinding(Object _bindingComponent, View _root, int _localFieldCount
        , MineCommonTitleBackBinding commonTitle
        , androidx.appcompat.widget.AppCompatImageView ivFilter
        , com.google.android.material.tabs.TabLayout tabCustomLayout
        , androidx.viewpager2.widget.ViewPager2 viewPager2
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.commonTitle = commonTitle;
        this.ivFilter = ivFilter;
        this.tabCustomLayout = tabCustomLayout;
        this.viewPager2 = viewPager2;
    }

    @NonNull
    public static ActivityFriendInvitationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true the inflated root is added to root; with false, root only
        // supplies layout parameters.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityFriendInvitationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ActivityFriendInvitationBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_friend_invitation, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityFriendInvitationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityFriendInvitationBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is given, so the root view gets no parent's layout parameters.
        return (ActivityFriendInvitationBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_friend_invitation, null, false, component);
    }
    /**
     * Wraps a view already inflated from this layout instead of inflating a new one.
     */
    public static ActivityFriendInvitationBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityFriendInvitationBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityFriendInvitationBinding)bind(component, view, R.layout.activity_friend_invitation);
    }

}
