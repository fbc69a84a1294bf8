/*
 * Abstract typed binding for the activity_mine_feedback layout, exposing the layout's views as
 * final fields plus a bindable feedback view model. Static inflate and bind factories name the
 * layout resource and delegate to ViewDataBinding, which builds the concrete subclass. Overloads
 * without a component pass DataBindingUtil's default component. Setting the view model is left to
 * the subclass.
 */
package com.evbero.mine.pkg.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.evbero.mine.pkg.R;
import com.evbero.mine.pkg.feedback.FeedBackViewModel;

public abstract class ActivityMineFeedbackBinding extends ViewDataBinding {

    /**
     * Holds whatever the subclass setter stored. It stays null until setViewmodel runs, and
     * getViewmodel returns it unchanged.
     */
    @Bindable
    protected FeedBackViewModel mViewmodel;

    /**
     * The view references are assigned once, in the constructor, from the inflated layout and
     * never change afterwards.
     */
    public final AppCompatTextView loginBtn;
    public final ConstraintLayout mineClTitle;
    public final EditText mineFeedbackEd;
    public final AppCompatEditText mineFeedbackPhone;
    public final TextView mineFeedbackTvTag1;
    public final TextView mineFeedbackTvTag2;
    public final ImageView minePublicIvClose;
    public final TextView minePublicTvTitle;
    public final TextView mineTvFeedbackCount;
    public final RecyclerView recyclerView;
    /**
     * The subclass passes each view already cast, in this parameter order. _localFieldCount tells
     * the base class how many observed local fields to track.
     */
    protected ActivityMineFeedbackBinding(Object _bindingComponent, View _root, int _localFieldCount,
        AppCompatTextView loginBtn, ConstraintLayout mineClTitle, EditText mineFeedbackEd,
        AppCompatEditText mineFeedbackPhone, TextView mineFeedbackTvTag1,
        TextView mineFeedbackTvTag2, ImageView minePublicIvClose, TextView minePublicTvTitle,
        TextView mineTvFeedbackCount, RecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.loginBtn = loginBtn;
        this.mineClTitle = mineClTitle;
        this.mineFeedbackEd = mineFeedbackEd;
        this.mineFeedbackPhone = mineFeedbackPhone;
        this.mineFeedbackTvTag1 = mineFeedbackTvTag1;
        this.mineFeedbackTvTag2 = mineFeedbackTvTag2;
        this.minePublicIvClose = minePublicIvClose;
        this.minePublicTvTitle = minePublicTvTitle;
        this.mineTvFeedbackCount = mineTvFeedbackCount;
        this.recyclerView = recyclerView;
    }

    /**
     * The implementation decides whether storing the model also schedules a rebind.
     */
    public abstract void setViewmodel(@Nullable FeedBackViewModel viewmodel);

    @Nullable
    public FeedBackViewModel getViewmodel() {
        return mViewmodel;
    }

    @NonNull
    public static ActivityMineFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityMineFeedbackBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // inflateInternal inflates activity_mine_feedback and returns the binding created for its
        // root. The layout ID is what fixes the concrete type behind the cast.
        return ViewDataBinding.<ActivityMineFeedbackBinding>inflateInternal(inflater, R.layout.activity_mine_feedback, null, false, component);
    }
    @NonNull
    public static ActivityMineFeedbackBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Same as the four-argument form with the default component. When attachToRoot is true,
        // the inflated root is added to root.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityMineFeedbackBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityMineFeedbackBinding>inflateInternal(inflater, R.layout.activity_mine_feedback, root, attachToRoot, component);
    }

    @Nullable
    public static ActivityMineFeedbackBinding bind(@NonNull View view) {
        // Binds a view that is already inflated instead of inflating a new one, using the default
        // component.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Nullable
    @Deprecated
    public static ActivityMineFeedbackBinding bind(@NonNull View view,@Nullable Object component) {
        // The cast is valid only because R.layout.activity_mine_feedback decides which binding
        // class the lookup produces.
        return (ActivityMineFeedbackBinding)bind(component, view, R.layout.activity_mine_feedback);
    }
}
