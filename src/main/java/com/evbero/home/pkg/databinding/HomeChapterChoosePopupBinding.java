/*
 * Declares the views and two bindable variables, a TheaterSpineViewModel and a StoryInfoEntity,
 * for the chapter-choice popup. The views are a title, a radio group, two radio buttons and a
 * RecyclerView. Concrete subclasses implement setVm and setStoryInfo, and the getters return
 * whatever value was last stored, or null. The static inflate and bind factories all use the
 * home_chapter_choose_popup layout; the overloads without a component pass DataBindingUtil's
 * default component, while the deprecated overloads take it explicitly.
 */
package com.evbero.home.pkg.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.evbero.home.pkg.R;
import com.evbero.home.pkg.entity.story.spine.StoryInfoEntity;
import com.evbero.home.pkg.theater.spine.TheaterSpineViewModel;

public abstract class HomeChapterChoosePopupBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.RadioButton homeRbCcpJump;
    @NonNull
    public final android.widget.RadioButton homeRbCcpRestart;
    @NonNull
    public final android.widget.RadioGroup homeRgCcpReadType;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView homeRvChapterChoose;
    @NonNull
    public final android.widget.TextView homeTvCcpTitle;
    /**
     * Holds the popup's view model; it is null until setVm runs.
     */
    @Bindable
    protected TheaterSpineViewModel mVm;
    /**
     * Holds the story data for the popup; it is null until setStoryInfo runs.
     */
    @Bindable
    protected StoryInfoEntity mStoryInfo;

    /**
     * Stores each view argument unchanged in its matching field; the subclass supplies the views
     * after resolving the layout.
     */
    protected HomeChapterChoosePopupBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.RadioButton homeRbCcpJump
        , android.widget.RadioButton homeRbCcpRestart
        , android.widget.RadioGroup homeRgCcpReadType
        , androidx.recyclerview.widget.RecyclerView homeRvChapterChoose
        , android.widget.TextView homeTvCcpTitle
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.homeRbCcpJump = homeRbCcpJump;
        this.homeRbCcpRestart = homeRbCcpRestart;
        this.homeRgCcpReadType = homeRgCcpReadType;
        this.homeRvChapterChoose = homeRvChapterChoose;
        this.homeTvCcpTitle = homeTvCcpTitle;
    }
    /**
     * An implementation is expected to store the view model in mVm so getVm returns it.
     */
    public abstract void setVm(@Nullable TheaterSpineViewModel Vm);
    @Nullable
    public TheaterSpineViewModel getVm() {
        return mVm;
    }
    /**
     * An implementation is expected to store the story info in mStoryInfo so getStoryInfo returns
     * it.
     */
    public abstract void setStoryInfo(@Nullable StoryInfoEntity StoryInfo);
    @Nullable
    public StoryInfoEntity getStoryInfo() {
        return mStoryInfo;
    }

    @NonNull
    public static HomeChapterChoosePopupBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Passes the default component; when attachToRoot is true, the popup view is added to
        // root.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static HomeChapterChoosePopupBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<HomeChapterChoosePopupBinding>inflateInternal(inflater, R.layout.home_chapter_choose_popup, root, attachToRoot, component);
    }
    @NonNull
    public static HomeChapterChoosePopupBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static HomeChapterChoosePopupBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // The popup is inflated with no parent and is not attached, so the caller must add the
        // returned root view itself.
        return androidx.databinding.ViewDataBinding.<HomeChapterChoosePopupBinding>inflateInternal(inflater, R.layout.home_chapter_choose_popup, null, false, component);
    }
    public static HomeChapterChoosePopupBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static HomeChapterChoosePopupBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // This works only for a view inflated from home_chapter_choose_popup, because the result
        // is cast to this type.
        return (HomeChapterChoosePopupBinding)bind(component, view, R.layout.home_chapter_choose_popup);
    }
}
